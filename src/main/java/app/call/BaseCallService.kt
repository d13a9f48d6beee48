package app.call

import android.content.Intent
import android.telecom.Call
import android.telecom.InCallService
import app.billing.AppState
import app.billing.PrefsStore
import app.di.AppComponent
import com.jalmezo.callscreen.MyApplication
import com.jalmezo.callscreen.service.CallService
import com.jalmezo.callscreen.ui.CallActivity

/**
 * Base of CallService: hands it the app's PrefsStore before its onCreate runs, hangs up when the
 * notification's "end" button starts the service, and brings a call screen that is still shown
 * back to the front when a call is removed, where it finds no call and opens the after-call
 * details.
 */
abstract class BaseCallService : InCallService() {

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    private fun inject() {
        val component = (application as MyApplication).generatedComponent() as AppComponent
        (this as CallService).prefUtil = component.preferencesProvider.get() as PrefsStore
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "end") {
            CallRinger.currentCall?.disconnect()
        }
        return START_NOT_STICKY
    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        if (AppState.isCallShown) {
            val intent = Intent(this, CallActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
        }
    }
}
