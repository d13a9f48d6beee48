/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package app.work;

import androidx.appcompat.view.menu.MenuBuilder;

/** An open cascading submenu: the dropdown menu it shows. */
public class MenuState {
    public final MenuBuilder dropdown;

    public MenuState(MenuBuilder dropdown) {
        this.dropdown = dropdown;
    }
}
