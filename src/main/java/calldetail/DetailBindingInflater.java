/*
 * Function, shared through its single INSTANCE, that builds a DetailBinding from a LayoutInflater,
 * a parent ViewGroup and a Boolean attach flag. It inflates the root LinearLayout, attaches it
 * when asked, then resolves the eight child views through require in the order they go to the
 * DetailBinding constructor.
 */
package calldetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.jalmezo.callscreentheme.colortheme.R;

import databinding.DetailBinding;

import kotlin.jvm.functions.Function3;

/**
 * Inflates fragment_detail_call into a DetailBinding: (LayoutInflater, ViewGroup parent, Boolean
 * attachToParent). A view the layout lacks throws NullPointerException naming its id.
 */
public final class DetailBindingInflater implements Function3 {
    public static final DetailBindingInflater INSTANCE = new DetailBindingInflater();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Passing false makes inflate return the layout root itself, and attaching is done just
        // below. That step needs a non-null parent whenever p2 is true.
        View inflate = inflater.inflate(R.layout.fragment_detail_call, parent, false);
        if ((Boolean) p2) {
            parent.addView(inflate);
        }
        return new DetailBinding((LinearLayout) inflate,
                (TextView) require(inflate, R.id.dateText),
                (TextView) require(inflate, R.id.durationText),
                (FrameLayout) require(inflate, R.id.flAds),
                (ImageView) require(inflate, R.id.ivCall),
                (ImageView) require(inflate, R.id.ivHome),
                (ImageView) require(inflate, R.id.ivMessage),
                (TextView) require(inflate, R.id.nameText),
                (TextView) require(inflate, R.id.phoneText));
    }

    /**
     * The first missing id in argument order aborts the build, and by then the root may already
     * have been added to the parent.
     */
    private static View require(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
