/*
 * Runnables posted by the splash screen, with caseId choosing the step. 0 shows the no-internet
 * dialog only while the network is flagged unavailable; 1 navigates on; 2 shows the ad or
 * navigates. 3 handles the network becoming available and starts progress and loading; 4 shows the
 * dialog without checking the flag. Any other value hides the loading view, navigates, and queues
 * case 1. Exceptions from showing or dismissing the dialog are swallowed, so they never stop the
 * flow.
 */
package app.splash;

import android.util.Log;
import android.view.View;

import app.binding.FragmentSplashBinding;

import com.jalmezo.callscreen.ui.splash.SplashFragment;



import kotlin.jvm.internal.Intrinsics;

public final class SplashRunnable implements Runnable {
    public final int caseId;
    public final SplashFragment splashFragment;

    public SplashRunnable(SplashFragment splashFragment, int i10) {
        this.caseId = i10;
        this.splashFragment = splashFragment;
    }

    @Override
    public final void run() {
        int i10 = this.caseId;
        SplashFragment splashFragment = this.splashFragment;
        switch (i10) {
            case 0:
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                if (!splashFragment.networkAvailable) {
                    Log.d("TAGHDYDNNNXXMMX", "xxxx1");
                    try {
                        // The isShowing check keeps repeated posts from showing the same dialog
                        // twice.
                        if (!splashFragment.getNoInternetDialog().isShowing()) {
                            splashFragment.getNoInternetDialog().show();
                        }
                    } catch (Exception e) {
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                splashFragment.goToNextScreen();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                splashFragment.showAdOrNavigate();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                // The flag is set before the dialog is dismissed, so a case 0 run arriving
                // afterwards no longer shows the dialog.
                splashFragment.networkAvailable = true;
                try {
                    splashFragment.getNoInternetDialog().dismiss();
                } catch (Exception e) {
                }
                ((FragmentSplashBinding) splashFragment.getBinding()).pbLoading.setMax(splashFragment.maxProgress);
                // Divisor 210 sets the label scale: progress 10500 displays as 50%, and 21000 as
                // 100%.
                splashFragment.progressDivisor = 210;
                splashFragment.startProgress();
                splashFragment.getHomeViewModel().loadAll();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                try {
                    if (!splashFragment.getNoInternetDialog().isShowing()) {
                        splashFragment.getNoInternetDialog().show();
                    }
                } catch (Exception e) {
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                View viewLoading = ((FragmentSplashBinding) splashFragment.getBinding()).viewLoading;
                Intrinsics.checkNotNullExpressionValue(viewLoading, "binding.viewLoading");
                viewLoading.setVisibility(View.GONE);
                splashFragment.goToNextScreen();
                // A second navigation is queued in pending actions in addition to the immediate
                // one.
                splashFragment.getPendingActions().add(new SplashRunnable(splashFragment, 1));
                return;
        }
    }
}
