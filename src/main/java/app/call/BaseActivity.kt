package app.call

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.billing.PrefsStore
import app.di.AppComponent
import com.jalmezo.callscreen.MyApplication
import com.jalmezo.callscreen.service.BatteryChargerActivity
import com.jalmezo.callscreen.ui.CallActivity

/**
 * Base of the activities shown over the lock screen: hands CallActivity and BatteryChargerActivity
 * the app's PrefsStore before their onCreate goes on.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
    }

    private fun inject() {
        val component = (application as MyApplication).generatedComponent() as AppComponent
        if (this is CallActivity) {
            prefUtil = component.preferencesProvider.get() as PrefsStore
        }
        if (this is BatteryChargerActivity) {
            prefUtil = component.preferencesProvider.get() as PrefsStore
        }
    }
}
