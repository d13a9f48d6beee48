/*
 * The view-binding interface under the decompiled name the bindings of app/binding implement:
 * b() is their root view, which getRoot() hands on, so they are androidx ViewBindings.
 */
package f2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
