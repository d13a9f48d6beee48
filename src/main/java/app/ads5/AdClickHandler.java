/*
 * Sends an ad click's destination URL either to the ad object or, when there is none, to each URL
 * template in the options, and reports whether navigation should be held back. Both methods share
 * one readiness test: the ad object's g.F flag or the options' A flag.
 */
package app.ads5;

import adutil.ScreenStateHolder;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.pu;
import com.google.android.gms.internal.ads.ru;

import java.util.Collections;
import java.util.List;

public final class AdClickHandler {
    public final Context context;
    public final ru adObject;
    public final ms adOptions;
    public boolean clickBlocked;

    public AdClickHandler(Context ctx, ru ad) {
        context = ctx;
        adObject = ad;
        adOptions = new ms(Collections.emptyList(), false);
    }

    public final void openClickUrl(String url) {
        // Nothing happens at all unless that readiness test passes.
        if ((adObject != null && ((pu) adObject).g.F) || adOptions.A) {
            // A null URL becomes an empty string, so the encoding below never receives null.
            String target = url != null ? url : "";
            // The ad object takes precedence: once it gets the URL the method returns, so the
            // templates are skipped even when A is also set.
            if (adObject != null) {
                ((pu) adObject).a(target, null, 3);
                return;
            }
            if (adOptions.A) {
                List<String> urls = adOptions.B;
                if (urls != null) {
                    for (String raw : urls) {
                        if (!TextUtils.isEmpty(raw)) {
                            // The URL is percent-encoded before it replaces {NAVIGATION_URL}, and
                            // each non-empty template is opened once with its own substitution;
                            // empty or null entries are skipped.
                            String encoded = Uri.encode(target);
                            String resolved = raw.replace("{NAVIGATION_URL}", encoded);
                            AdServices services = AdServices.instance;
                            ScreenStateHolder state = services.utils;
                            ScreenStateHolder.openUrl(context, "", resolved);
                        }
                    }
                }
            }
        }
    }

    /**
     * Blocked when the readiness test fails or clickBlocked is set; for example, with no ad object
     * and A false it returns true whatever clickBlocked holds.
     */
    public final boolean isNavigationBlocked() {
        boolean ready = (adObject != null && ((pu) adObject).g.F) || adOptions.A;
        return !ready || clickBlocked;
    }
}
