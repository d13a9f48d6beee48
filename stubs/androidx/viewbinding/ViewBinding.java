// Stand-in for androidx.viewbinding.ViewBinding: the viewbinding AAR is not served here, so this
// interface, written from its callers, takes its place (a generated binding's root view).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
