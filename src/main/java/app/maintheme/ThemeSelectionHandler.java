/*
 * Reacts to a theme picked in one of the theme lists: it stores the chosen theme source and call
 * button on the fragment, logs the click and refreshes the theme view. Ids 0 to 2 receive the
 * source as a String, and any other id receives a Theme and takes its URL. In every branch
 * adLoaded is reset to false before the refresh.
 */
package app.maintheme;

import app.billing.AppState;
import app.helper.ViewFinder;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.model.Theme;
import com.jalmezo.callscreen.ui.theme.MainThemeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThemeSelectionHandler extends Lambda implements Function2 {
    public final int actionId;
    public final MainThemeFragment fragment;

    public ThemeSelectionHandler(MainThemeFragment mainThemeFragment, int i) {
        super(2);
        this.actionId = i;
        this.fragment = mainThemeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        MainThemeFragment mainThemeFragment = this.fragment;
        switch (i) {
            case 0:
                // Arguments are untyped from Function2; a caller that passes the wrong types for
                // this id fails with ClassCastException.
                String url = (String) obj;
                CallButton callButton = (CallButton) obj2;
                AppState.logEvent("cp1_Main_ChooseTheme_Click");
                mainThemeFragment.callButton = callButton;
                // This field holds the theme source that ThemeFragmentCallback later tests for an
                // https prefix to choose between the preview and the local flow.
                mainThemeFragment.lastCollapsiblePosition = url;
                // Cleared on every new choice, so the flag never carries over from the previously
                // chosen theme.
                mainThemeFragment.adLoaded = false;
                ViewFinder.refreshTheme(mainThemeFragment);
                return unit;
            case 1:
                String str2 = (String) obj;
                CallButton callButton2 = (CallButton) obj2;
                AppState.logEvent("cp1_Main_ChooseTheme_Click");
                mainThemeFragment.lastCollapsiblePosition = str2;
                mainThemeFragment.callButton = callButton2;
                mainThemeFragment.adLoaded = false;
                ViewFinder.refreshTheme(mainThemeFragment);
                return unit;
            case 2:
                String str3 = (String) obj;
                CallButton callButton3 = (CallButton) obj2;
                AppState.logEvent("cp1_Main_ChooseTheme_Click");
                mainThemeFragment.lastCollapsiblePosition = str3;
                mainThemeFragment.callButton = callButton3;
                mainThemeFragment.adLoaded = false;
                ViewFinder.refreshTheme(mainThemeFragment);
                return unit;
            default:
                Theme theme = (Theme) obj;
                CallButton callButton4 = (CallButton) obj2;
                AppState.logEvent("cp1_Main_ChooseTheme_Click");
                // The theme's URL goes into the same field the String cases set, so later code
                // treats both kinds of selection alike.
                String themeUrl = theme.getUrl();
                mainThemeFragment.lastCollapsiblePosition = themeUrl;
                mainThemeFragment.adLoaded = false;
                mainThemeFragment.callButton = callButton4;
                ViewFinder.refreshTheme(mainThemeFragment);
                return unit;
        }
    }
}
