package app.listeners;

/**
 * Listener handed to the interstitial show call; InterstitialFullScreenCallback forwards each
 * full-screen content event of the ad to it.
 */
public interface AdFlowListener {
    void onAdClicked();

    void onAdDismissed();

    void onAdFailedToShow();

    void onAdImpression();

    void onAdShowed();
}
