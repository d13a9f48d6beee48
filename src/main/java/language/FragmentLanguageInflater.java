/*
 * Inflates the language-screen layout and binds its required child views into a
 * FragmentLanguageBinding. It is exposed as a singleton three-argument Kotlin function reference
 * (INSTANCE), so callers can pass it wherever a Function3 of inflater, parent and attach flag is
 * expected. The layout is always inflated detached and then added to the parent by hand when the
 * flag is true. Each required view is then looked up in turn, and the first one that is absent
 * aborts with a NullPointerException naming that view's resource.
 */
package language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.FragmentLanguageBinding;

import kotlin.jvm.internal.Intrinsics;

import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import views.ViewFinder;

public final class FragmentLanguageInflater extends FunctionReferenceImpl implements Function3 {

	public static final FragmentLanguageInflater INSTANCE = new FragmentLanguageInflater();

	public FragmentLanguageInflater() {
		// The arity of 3 and the owner class, name and JVM signature describe the referenced
		// inflate function to Kotlin's function-reference support.
		super(3, FragmentLanguageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentLanguageBinding;", 0);
	}

	@Override
	public final Object invoke(Object inflaterObj, Object parentObj, Object attachObj) {
		LayoutInflater p0 = (LayoutInflater) inflaterObj;
		ViewGroup viewGroup = (ViewGroup) parentObj;
		// Unboxing the attach flag throws if it is null; the parent is not null-checked, so it may
		// be null only when the flag is false.
		boolean booleanValue = ((Boolean) attachObj).booleanValue();
		Intrinsics.checkNotNullParameter(p0, "p0");
		// Passing false makes inflate return the inflated layout itself rather than the parent,
		// which the binding below needs as its root.
		View inflate = p0.inflate(R.layout.fragment_language, viewGroup, false);
		if (booleanValue) {
			viewGroup.addView(inflate);
		}
		// Each required view is looked up in turn; the id of the first missing one is reported.
		int id = R.id.circularSeekBar;
		ProgressBar progressBar = (ProgressBar) ViewFinder.findView(inflate, R.id.circularSeekBar);
		if (progressBar != null) {
			id = R.id.flAdsBanner;
			FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(inflate, R.id.flAdsBanner);
			if (frameLayout != null) {
				id = R.id.ic_save;
				TextView textView = (TextView) ViewFinder.findView(inflate, R.id.ic_save);
				if (textView != null) {
					id = R.id.img_bg;
					AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(inflate, R.id.img_bg);
					if (appCompatImageView != null) {
						id = R.id.rv;
						RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, R.id.rv);
						if (recyclerView != null) {
							id = R.id.toolbar;
							RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(inflate, R.id.toolbar);
							if (relativeLayout != null) {
								id = R.id.tvApply;
								TextView textView2 = (TextView) ViewFinder.findView(inflate, R.id.tvApply);
								if (textView2 != null) {
									id = R.id.tvExit;
									TextView textView3 = (TextView) ViewFinder.findView(inflate, R.id.tvExit);
									if (textView3 != null) {
										id = R.id.viewLoading;
										ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(inflate, R.id.viewLoading);
										if (constraintLayout != null) {
											// Only these seven values are kept; the progress bar,
											// image and toolbar lookups serve purely as presence
											// checks.
											return new FragmentLanguageBinding((ConstraintLayout) inflate, frameLayout, textView, recyclerView, textView2, textView3, constraintLayout);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Here id holds the id of the first lookup that returned null; for example, a missing
		// ic_save leaves id at R.id.ic_save, and its full resource name goes into the message.
		String resourceName = inflate.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
