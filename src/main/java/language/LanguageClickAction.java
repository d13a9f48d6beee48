/*
 * Zero-argument click handler bound to a LanguageFragment, whose variant picks between saving the
 * chosen language and popping back to the main theme screen. Saving reads the fragment's
 * languages, languageCodes, selectedIndex, preference store, loading dialog and interstitial ad
 * manager. It then either opens the main activity directly or returns after posting delayed work
 * on the main looper once an ad is ready or being loaded. invoke runs perform and returns Unit.
 */
package language;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import app.billing.AppState;
import app.billing.PrefsStore;

import com.jalmezo.callscreen.model.Language;
import com.jalmezo.callscreen.ui.language.LanguageFragment;
import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.Unit;

import java.util.Iterator;

import app.callbacks.AdStateListener;

import app.ads3.InterstitialAdManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import counters.RetryCounter;

import runnables.DelayedRunnable;

import views.ViewFinder;

public final class LanguageClickAction extends Lambda implements Function0 {

	public final int variant;

	public final LanguageFragment fragment;

	public LanguageClickAction(LanguageFragment languageFragment, int variant) {
		super(0);
		this.variant = variant;
		this.fragment = languageFragment;
	}

	// Variant 0 saves the selected language; any other variant leaves the screen.
	public final void perform() {
		LanguageFragment languageFragment = this.fragment;
		switch (this.variant) {
			case 0:
				AppState.logEvent("cp1_Language_Save_Click");
				// Finds the first item marked selected; obj stays null when none is, and then
				// nothing is saved or opened.
				Iterator it = languageFragment.languages.iterator();
				Object obj;
				while (true) {
					if (!it.hasNext()) {
						obj = null;
						break;
					}
					obj = it.next();
					if (((Language) obj).isSelect()) {
						break;
					}
				}
				if (((Language) obj) != null) {
					// The code is taken by selectedIndex, not from the found item, so
					// languageCodes must line up with languages and the index must be in range, or
					// get throws.
					String languageCode = (String) languageFragment.languageCodes.get(languageFragment.selectedIndex);
					PrefsStore prefsStore = languageFragment.prefUtil;
					// commit writes synchronously, so the new language is stored before any
					// navigation below.
					prefsStore.editor.putString("LANGUAGE", languageCode).commit();
					// Premium users skip ads entirely: the dialog is dismissed, any exception from
					// dismiss is ignored, and control falls through to openMainActivity.
					if (prefsStore.isPremium()) {
						try {
							Dialog dialog = languageFragment.loadingDialog;
							if (dialog != null) {
								dialog.dismiss();
							}
						} catch (Exception unused) {
						}
					} else {
						InterstitialAdManager interstitialAdManager = languageFragment.admobInterstitialAds;
						interstitialAdManager.getClass();
						boolean canShowAd = InterstitialAdManager.canShowAd();
						// A pending forceNextLoad flag is consumed once and replaces the show
						// check with the load check.
						if (AppState.forceNextLoad) {
							AppState.forceNextLoad = false;
							canShowAd = InterstitialAdManager.canLoadAd();
						}
						if (canShowAd) {
							// An ad is loaded and none is on screen: show the loading dialog, post
							// DelayedScreenStep to run after 1000 ms, and return without opening
							// the main activity here.
							if (InterstitialAdManager.isAdLoaded() && !AppState.isAdShowing) {
								Dialog dialog3 = languageFragment.loadingDialog;
								// True only when a dialog exists and is not already showing.
								if ((dialog3 == null || dialog3.isShowing()) ? false : true) {
									Dialog dialog4 = languageFragment.loadingDialog;
									if (dialog4 != null) {
										dialog4.show();
									}
								}
								new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.DelayedScreenStep(14, languageFragment), 1000L);
								return;
							}
							Dialog dialog5 = languageFragment.loadingDialog;
							if ((dialog5 == null || dialog5.isShowing()) ? false : true) {
								Dialog dialog6 = languageFragment.loadingDialog;
								if (dialog6 != null) {
									dialog6.show();
								}
							}
							// No ad is loaded yet: request a preload and post a DelayedRunnable
							// immediately with the fragment, handler and a fresh RetryCounter;
							// this path also returns without opening the main activity itself.
							interstitialAdManager.preloadAd(languageFragment.getActivity(), prefsStore.isPremium(), true, new AdStateListener(8));
							RetryCounter ref = new RetryCounter();
							Handler handler = new Handler(Looper.getMainLooper());
							handler.postDelayed(new DelayedRunnable(languageFragment, handler, ref, 10, 0), 0L);
							return;
						}
						try {
							Dialog dialog7 = languageFragment.loadingDialog;
							if (dialog7 != null) {
								dialog7.dismiss();
							}
						} catch (Exception unused3) {
						}
						// Ads are not allowed now: the dialog is dismissed, pendingAdRetry is
						// cleared, and control falls through to open the main activity.
						AppState.pendingAdRetry = false;
					}
					languageFragment.openMainActivity();
				}
				return;
			default:
				AppState.logEvent("scLanguage_CLICK_exit");
				// Passing false for inclusive keeps mainThemeFragment on the back stack as the new
				// top destination.
				ViewFinder.findNavController(languageFragment).popBackStack(R.id.mainThemeFragment, false);
				return;
		}
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		perform();
		return unit;
	}
}
