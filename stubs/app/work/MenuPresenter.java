/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package app.work;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** Opens the submenu of an item of its menu. */
public class MenuPresenter {
    public final MenuBuilder menu;

    public MenuPresenter(MenuBuilder menu) {
        this.menu = menu;
    }

    public boolean expandMenuItem(MenuItem item, Object presenter, int flags) {
        return menu.performItemAction(item, flags);
    }
}
