/* Stand-in for a gallery adapter of another version of the app that only app/ui/ActionTask.kt's kind 2 names
   (nothing in this app creates that kind): the click it forwards. */
package app.media;

public class MediaAdapter {
    public void onMediaClick(Object media, int position) {
    }
}
