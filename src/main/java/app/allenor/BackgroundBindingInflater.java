/*
 * Inflates the background list layout and binds its progress bar and RecyclerView into a
 * ProgressListBinding, packaged as a three-argument function object; INSTANCE is a shared instance
 * that callers can pass around.
 */
package app.allenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.jvm.functions.Function3;
import app.binding.ProgressListBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import views.ViewFinder;

public final class BackgroundBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BackgroundBindingInflater INSTANCE = new BackgroundBindingInflater();

    public BackgroundBindingInflater() {
        // Arity 3, plus the owner class, name and signature strings that Kotlin reflection and
        // toString report for this reference.
        super(3, ProgressListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentBackgroundBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterObject, Object parentObject, Object attachObject) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObject;
        ViewGroup viewGroup = (ViewGroup) parentObject;
        boolean attachToParent = ((Boolean) attachObject).booleanValue();
        // Inflating with attach set to false returns the layout root itself; it is added to the
        // parent by hand below only when asked.
        View view = layoutInflater.inflate(R.layout.fragment_background, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // i holds the id being looked up, so the exception names the first view not found:
        // pbLoading if the spinner is absent, rvBackground if only the list is missing.
        int i = R.id.pbLoading;
        View progressView = ViewFinder.findChildViewById(view, R.id.pbLoading);
        if (progressView != null) {
            ProgressBar progressBar = (ProgressBar) progressView;
            i = R.id.rvBackground;
            View listView = ViewFinder.findChildViewById(view, R.id.rvBackground);
            if (listView != null) {
                return new ProgressListBinding((FrameLayout) view, progressBar, (RecyclerView) listView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
