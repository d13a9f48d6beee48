package dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import androidx.lifecycle.Lifecycle
import app.billing.PrefsStore
import com.jalmezo.callscreentheme.colortheme.R

/**
 * The call-theme dialog of the other-version edit screen: it offers syncing the theme now or
 * going premium, and is only shown while the screen is started.
 */
object CallThemeDialogs {
    fun show(
        context: Context,
        activity: Activity,
        lifecycle: Lifecycle,
        prefUtil: PrefsStore,
        onPremiumClicked: () -> Unit,
        onSyncNowClicked: () -> Unit
    ) {
        if (activity.isFinishing || !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        AlertDialog.Builder(context)
            .setMessage(if (prefUtil.isDark()) R.string.sync_theme_color else R.string.sync_theme)
            .setPositiveButton(R.string.other_sync_now) { _, _ -> onSyncNowClicked() }
            .setNegativeButton(R.string.other_premium) { _, _ -> onPremiumClicked() }
            .show()
    }
}
