/*
 * Handler-driven splash progress loop. Each run either adds 10 to the fragment's progress counter
 * and reposts itself after 10 ms, or, once a threshold is reached, leaves the splash screen.
 * caseId picks the variant: case 0 counts silently to 16000; case 1 updates the label and bar and
 * stops at maxProgress, taking the ad path when an interstitial is loaded; other cases update the
 * UI and time out at 3000. The counter lives on the fragment, so each variant continues from
 * whatever value is already there.
 */
package app.splash;

import android.os.Handler;

import app.billing.AppState;
import app.binding.FragmentSplashBinding;

import com.jalmezo.callscreen.ui.splash.SplashFragment;
import com.jalmezo.callscreentheme.colortheme.R;

public final class ProgressRunnable implements Runnable {
    public final int caseId;
    public final SplashFragment splashFragment;

    public ProgressRunnable(SplashFragment splashFragment, int i10) {
        this.caseId = i10;
        this.splashFragment = splashFragment;
    }

    @Override
    public final void run() {
        int i10 = this.caseId;
        SplashFragment splashFragment = this.splashFragment;
        switch (i10) {
            case 0: {
                int progress = splashFragment.progress;
                // At 10 per 10 ms tick, reaching 16000 takes 1600 posts, about 16 seconds plus
                // scheduling delay.
                if (progress >= 16000) {
                    splashFragment.goToNextScreen();
                } else {
                    progress += 10;
                    splashFragment.progress = progress;
                    splashFragment.handler.postDelayed(this, 10L);
                }
                return;
            }
            case 1: {
                FragmentSplashBinding binding = (FragmentSplashBinding) splashFragment.getBinding();
                // The percentage is integer division by the fragment's divisor; with a divisor of
                // 210, progress 10500 reads as 50%.
                String text = splashFragment.getString(R.string.loading) + splashFragment.progress / splashFragment.progressDivisor + "%";
                binding.tvLoading.setText(text);
                FragmentSplashBinding progressBinding = (FragmentSplashBinding) splashFragment.getBinding();
                progressBinding.pbLoading.setProgress(splashFragment.progress);
                int progress = splashFragment.progress;
                Handler handler = splashFragment.handler;
                if (progress >= splashFragment.maxProgress) {
                    if (splashFragment.interstitialAd != null) {
                        splashFragment.showAdOrNavigate();
                    } else {
                        // Without a loaded ad, the timeout is recorded, splash ads are disabled,
                        // and all work posted through this handler is cleared before navigating.
                        splashFragment.isTimedOut = true;
                        AppState.canShowSplashAd = false;
                        AppState.logEvent("scSplash_timeout");
                        handler.removeCallbacksAndMessages(null);
                        splashFragment.goToNextScreen();
                    }
                } else {
                    progress += 10;
                    splashFragment.progress = progress;
                    handler.postDelayed(this, 10L);
                }
                return;
            }
            default: {
                FragmentSplashBinding binding = (FragmentSplashBinding) splashFragment.getBinding();
                // The fixed divisor of 30 matches the 3000 threshold, so the label shows 100%
                // exactly when the timeout fires; progress 1500 shows 50%.
                String text = splashFragment.getString(R.string.loading) + splashFragment.progress / 30 + "%";
                binding.tvLoading.setText(text);
                FragmentSplashBinding progressBinding = (FragmentSplashBinding) splashFragment.getBinding();
                progressBinding.pbLoading.setProgress(splashFragment.progress);
                int progress = splashFragment.progress;
                Handler handler = splashFragment.handler;
                if (progress >= 3000) {
                    AppState.canShowSplashAd = false;
                    AppState.logEvent("scSplash_timeout");
                    splashFragment.isTimedOut = true;
                    handler.removeCallbacksAndMessages(null);
                    splashFragment.goToNextScreen();
                } else {
                    progress += 10;
                    splashFragment.progress = progress;
                    handler.postDelayed(this, 10L);
                }
                return;
            }
        }
    }
}
