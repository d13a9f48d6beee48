/*
 * Wraps the exit screen's inflation as a three-argument Kotlin function reference. A generic base
 * fragment can call it with an inflater, a parent and an attach flag and get back the binding. The
 * shared INSTANCE carries no state.
 */
package exitscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates fragment_exit for ExitFragment (BaseBindingFragment calls it with attach false).
 */
public final class ExitBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ExitBindingInflater INSTANCE = new ExitBindingInflater();

    public ExitBindingInflater() {
        // The arity 3, the owning class, the method name and its JVM signature describe this
        // reference to the Kotlin runtime; 0 is the flags value.
        super(3, FragmentExitBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentExitBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterObj, Object parentObj, Object attachObj) {
        LayoutInflater inflater = (LayoutInflater) inflaterObj;
        ViewGroup parent = (ViewGroup) parentObj;
        // Unboxing throws NullPointerException when the flag arrives as null.
        boolean attach = ((Boolean) attachObj).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Always inflating with false returns the inflated root itself rather than the parent, so
        // the ConstraintLayout cast below holds either way. When attach is true, parent must not
        // be null or addView throws.
        View inflate = inflater.inflate(R.layout.fragment_exit, parent, false);
        if (attach) {
            parent.addView(inflate);
        }
        return new FragmentExitBinding((ConstraintLayout) inflate);
    }
}
