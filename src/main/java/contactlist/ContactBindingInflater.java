/*
 * Kotlin function object that inflates the contact screen layout and wraps it in a
 * FragmentContactBinding. invoke takes a LayoutInflater, a parent group and an attach flag. It
 * checks that each required child view exists and throws a NullPointerException naming the first
 * missing id. The shared INSTANCE lets callers pass this as a three-argument binding factory.
 */
package contactlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentContactBinding;

import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import views.ViewFinder;

public final class ContactBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ContactBindingInflater INSTANCE = new ContactBindingInflater();

    public ContactBindingInflater() {
        // Arity 3, the owner class, the name and the signature describe
        // FragmentContactBinding.inflate to Kotlin's function-reference support. invoke does not
        // read them.
        super(3, FragmentContactBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentContactBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with attachToRoot false so the inflated root itself is returned. Attaching is
        // done by hand below when the flag is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_contact, viewGroup, false);
        if (booleanValue) {
            // viewGroup must be non-null when the flag is true, or this call throws.
            viewGroup.addView(inflate);
        }
        // i always holds the id currently being checked, so the exception below names the first
        // view that was not found.
        int i = R.id.edSearch;
        EditText editText = (EditText) ViewFinder.findChildViewById(inflate, R.id.edSearch);
        if (editText != null) {
            i = R.id.ivBackPreview;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivBackPreview);
            if (imageView != null) {
                i = R.id.ivBg;
                // ivBg, ivSearch, rlSearch and rlToolbarPreview are only checked for presence. The
                // binding does not keep them.
                if (ViewFinder.findChildViewById(inflate, R.id.ivBg) != null) {
                    i = R.id.ivSearch;
                    if (ViewFinder.findChildViewById(inflate, R.id.ivSearch) != null) {
                        i = R.id.rlSearch;
                        if (ViewFinder.findChildViewById(inflate, R.id.rlSearch) != null) {
                            i = R.id.rlToolbarPreview;
                            if (ViewFinder.findChildViewById(inflate, R.id.rlToolbarPreview) != null) {
                                i = R.id.rvContact;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rvContact);
                                if (recyclerView != null) {
                                    i = R.id.tvApply;
                                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvApply);
                                    if (textView != null) {
                                        // The root is cast to ConstraintLayout, so the layout's
                                        // root must be one or this cast throws.
                                        return new FragmentContactBinding((ConstraintLayout) inflate, editText, imageView, recyclerView, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to rvContact is found but rvContact is missing, i is
        // R.id.rvContact, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
