/*
 * Inflates the history layout and checks that nine required child views exist, then builds a
 * FragmentHistoryBinding from the root and four of them. It is a three-argument function object
 * (inflater, parent, attach flag), so a fragment base class can inflate any binding the same way.
 * A missing view stops inflation with a NullPointerException that names that view's resource.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.jalmezo.callscreentheme.colortheme.R;

import databinding.FragmentHistoryBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import views.ViewFinder;

public final class HistoryBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance is enough because the object holds no state.
     */
    public static final HistoryBindingInflater BINDING_INFLATER = new HistoryBindingInflater();

    public HistoryBindingInflater() {
        // Arity 3 and the inflate signature describe the static FragmentHistoryBinding method this
        // object stands for.
        super(3, FragmentHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentHistoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // The attach flag must be a non-null Boolean, since a null here fails on unboxing.
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflation never attaches directly; when attach is true the view is added to the parent
        // afterwards, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_history, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // missingId is advanced before each lookup, so when the chain stops it names the first
        // view not found; for example, if rvHistory is absent, the message reports rvHistory's
        // resource name.
        int missingId = R.id.clEmpty;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.clEmpty);
        if (constraintLayout != null) {
            missingId = R.id.ivBack;
            if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.ivBack)) != null) {
                missingId = R.id.ivEmpty;
                if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.ivEmpty)) != null) {
                    missingId = R.id.ivListTheme;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivListTheme);
                    if (imageView != null) {
                        missingId = R.id.ivTheme;
                        if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.ivTheme)) != null) {
                            missingId = R.id.rlToolbar;
                            if (((RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.rlToolbar)) != null) {
                                missingId = R.id.rvHistory;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rvHistory);
                                if (recyclerView != null) {
                                    missingId = R.id.tvCreate;
                                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvCreate);
                                    if (textView != null) {
                                        missingId = R.id.tvEmpty;
                                        if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tvEmpty)) != null) {
                                            // ivBack, ivEmpty, ivTheme, rlToolbar and tvEmpty are
                                            // only checked for presence and are not stored in the
                                            // binding.
                                            return new FragmentHistoryBinding((ConstraintLayout) inflate, constraintLayout, imageView, recyclerView, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
