/*
 * Stand-in for an ads/okhttp SDK internal that AppUtils' library helpers name (the decompiler merged
 * those helpers into AppUtils beside the app's dialogs): only the members AppUtils uses, so the
 * class compiles; nothing in the app calls those helpers.
 */
package app.logging;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** Click and impression URL patterns of the ads SDK. */
public final class AdUrlMatcher {
    public final List<Pattern> clickPatterns = new ArrayList<>();
    public final List<Pattern> impressionPatterns = new ArrayList<>();

    public static boolean matches(String url, List<Pattern> patterns, String rule) {
        for (Pattern pattern : patterns) {
            if (pattern.matcher(url).find()) {
                return true;
            }
        }
        return rule != null && !rule.isEmpty() && Pattern.compile(rule).matcher(url).find();
    }
}
