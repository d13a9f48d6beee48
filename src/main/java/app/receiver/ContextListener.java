package app.receiver;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.billing.PrefsStore;
import app.di.ViewModelComponent;

import com.jalmezo.callscreen.ui.MainActivity;

/**
 * Runs when the activity's context becomes available, before its onCreate goes on. Kind 3 injects
 * MainActivity from its activity component, once.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final MainActivity activity;
    public final int kind;

    public ContextListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivity mainActivity = this.activity;
        if (!mainActivity.injected) {
            mainActivity.injected = true;
            ViewModelComponent component = (ViewModelComponent) mainActivity.generatedComponent();
            mainActivity.prefUtil = (PrefsStore) component.appComponent.preferencesProvider.get();
        }
    }
}
