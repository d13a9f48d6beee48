/*
 * Runnable whose action code picks the work. Code 1 marks the user premium, resets two AppState
 * fields, and restarts the app by starting its own launch intent from the stored activity, then
 * finishing that activity. Any other code does nothing. It reads static state held in
 * BillingState, so any step whose prefs store or activity is still null is skipped.
 */
package app.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.billing.BillingState;
import app.billing.PrefsStore;

import app.billing.AppState;

public final class AppRestarter implements Runnable {
    public final int action;

    public AppRestarter(int i) {
        this.action = i;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 1:
                PrefsStore prefsStore = BillingState.listener;
                if (prefsStore != null) {
                    prefsStore.editor.putBoolean("isPremium", true).apply();
                }
                // Both resets happen whether or not the premium flag could be saved.
                AppState.wrappedContext = null;
                AppState.TMP_fromTrial = false;
                Context activity = BillingState.activity;
                Intent intent = null;
                String packageName = activity != null ? activity.getPackageName() : null;
                // The launch intent stays null unless a package name and a package manager were
                // both available.
                if (packageName != null) {
                    Context activity2 = BillingState.activity;
                    if (activity2 != null) {
                        PackageManager packageManager = activity2.getPackageManager();
                        if (packageManager != null) {
                            intent = packageManager.getLaunchIntentForPackage(packageName);
                        }
                    }
                }
                if (intent != null) {
                    // The flag value is added to the launch intent before it is started.
                    intent.addFlags(335577088);
                }
                Activity activity3 = BillingState.activity;
                if (activity3 != null) {
                    activity3.startActivity(intent);
                }
                Activity activity4 = BillingState.activity;
                if (activity4 != null) {
                    // The current activity is finished only after the launch request has been made
                    // from it.
                    activity4.finish();
                    return;
                }
                return;
            default:
                // Any other action does nothing.
                return;
        }
    }
}
