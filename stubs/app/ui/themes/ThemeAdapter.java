/* Stand-in for a theme adapter of another version of the app that only app/ui/ActionTask.kt's kind 4 names
   (nothing in this app creates that kind): the click it forwards. */
package app.ui.themes;

public class ThemeAdapter {
    public void onButtonClick(Object theme, Object callButton) {
    }
}
