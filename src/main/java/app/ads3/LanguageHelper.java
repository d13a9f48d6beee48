package app.ads3;

import com.jalmezo.callscreen.model.Language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The languages the language screen offers: names as shown, and their locale codes (stored as
 * LANGUAGE, applied by MainActivity.attachBaseContext) at the same index.
 */
public final class LanguageHelper {
    public static final String[] NAMES = {"English", "Español", "Français", "Português", "Deutsch"};
    public static final String[] CODES = {"en", "es", "fr", "pt", "de"};

    public final ArrayList getLanguages() {
        ArrayList languages = new ArrayList();
        for (String name : NAMES) {
            languages.add(new Language(name, false));
        }
        return languages;
    }

    public final List getLanguageCodes() {
        return new ArrayList(Arrays.asList(CODES));
    }
}
