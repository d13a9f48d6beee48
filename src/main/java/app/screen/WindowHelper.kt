package app.screen

import android.app.Activity

/**
 * Lets an activity show over the lock screen and turn the screen on (API 27 and up).
 */
object WindowHelper {
    @JvmStatic
    fun showOverLockscreen(activity: Activity) {
        activity.setShowWhenLocked(true)
        activity.setTurnScreenOn(true)
    }
}
