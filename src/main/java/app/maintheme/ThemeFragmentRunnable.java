/*
 * Runs one of two follow-up steps for ThemeFragment, chosen by action. Action 0 finishes a
 * download: it dismisses the loading dialog and replaces the fragment's theme with a copy that
 * points at the downloaded file. It then passes that theme's id to the view model through
 * ThemeTotal and hands the theme and call button to the fragment's callback. Any other action
 * hides the progress bar.
 */
package app.maintheme;

import android.view.View;

import app.binding.FragmentThemeBinding;

import kotlin.jvm.internal.Intrinsics;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.model.Theme;
import com.jalmezo.callscreen.ui.HomeViewModel;
import com.jalmezo.callscreen.ui.theme.ThemeFragment;


public final class ThemeFragmentRunnable implements Runnable {
    public final int action;
    public final ThemeFragment fragment;

    public ThemeFragmentRunnable(ThemeFragment themeFragment, int i) {
        this.action = i;
        this.fragment = themeFragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "$this_downloadFile");
                fragment.loadingDialog.dismiss();
                Theme theme = fragment.theme;
                if (theme != null) {
                    // A copy with the downloaded file (label) as its url is passed on, so the view
                    // model and callback see the file while the lists keep the server's url.
                    fragment.theme = new Theme(theme.getId(), fragment.label, theme.getThumb(), theme.getIdCategory(), theme.getType(), theme.getTotal());
                }
                // Read from the field again so that the copy made above, not the old theme,
                // reaches the view model and callback.
                Theme downloadedTheme = fragment.theme;
                if (downloadedTheme != null) {
                    HomeViewModel homeViewModel = fragment.getHomeViewModel();
                    int id = downloadedTheme.getId();
                    ThemeTotal.launchLoadItemAt(homeViewModel, id);
                    CallButton callButton = fragment.callButton;
                    if (callButton != null) {
                        // Without a call button the view model still gets the id, but the callback
                        // is skipped.
                        fragment.callback.invoke(downloadedTheme, callButton);
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "$this_getAllCategory");
                View loadingView = ((FragmentThemeBinding) fragment.getBinding()).pbLoading;
                Intrinsics.checkNotNullExpressionValue(loadingView, "binding.pbLoading");
                // GONE also removes the bar from layout, unlike INVISIBLE.
                loadingView.setVisibility(View.GONE);
                return;
        }
    }
}
