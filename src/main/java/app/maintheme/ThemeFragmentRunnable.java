package app.maintheme;

import android.view.View;

import app.ads.LoadItemAt;
import app.binding.FragmentThemeBinding;

import b9.b_2;

import com.bumptech.glide.d_2;
import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.model.Theme;
import com.jalmezo.callscreen.ui.HomeViewModel;
import com.jalmezo.callscreen.ui.theme.ThemeFragment;

import viewmodel.ViewModelScopes;

/**
 * Runnable for one of two ThemeFragment updates: code 0 finishes a download, and any other code
 * hides the loading spinner.
 */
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
                b_2.l(fragment, "$this_downloadFile");
                Theme theme = fragment.theme;
                if (theme != null) {
                    // The URL is set to label before the theme is passed on, so the view model and
                    // callback see the updated url.
                    theme.setUrl(fragment.label);
                }
                Theme downloadedTheme = fragment.theme;
                if (downloadedTheme != null) {
                    HomeViewModel homeViewModel = fragment.getHomeViewModel();
                    int id = downloadedTheme.getId();
                    // The view model receives the theme id before the callback. The callback fires
                    // only when callButton is set; otherwise the download is recorded but no
                    // callback is made.
                    d_2.x(ViewModelScopes.scope(homeViewModel), null, new LoadItemAt(homeViewModel, id, null), 3);
                    CallButton callButton = fragment.callButton;
                    if (callButton != null) {
                        fragment.callback.onDownloaded(downloadedTheme, callButton);
                        return;
                    }
                    return;
                }
                return;
            default:
                b_2.l(fragment, "$this_getAllCategory");
                View loadingView = ((FragmentThemeBinding) fragment.getBinding()).pbLoading;
                b_2.k(loadingView, "binding.pbLoading");
                // 8 equals View.GONE, so the spinner also stops taking up layout space.
                loadingView.setVisibility(8);
                return;
        }
    }
}
