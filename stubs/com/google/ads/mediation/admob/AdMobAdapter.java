/*
 * Stand-in for the AdMob mediation adapter class (com.google.ads.mediation.admob.AdMobAdapter) of
 * the Google Mobile Ads SDK, which is not served. The app only names the class as the key of the
 * extras bundle it adds to an AdRequest (collapsible banners).
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
