/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package app.work;

/** A cascading menu popup; ignoreClose is raised while one of its dropdowns closes. */
public class MenuPopup {
    public boolean ignoreClose;
}
