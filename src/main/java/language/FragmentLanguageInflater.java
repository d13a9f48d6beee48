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

import b9.Intrinsics;

import com.jalmezo.callscreentheme.colortheme.R;

import rc.Function3;

import sc.g_2;

import viewutil.ViewFinder;

public final class FragmentLanguageInflater extends g_2 implements Function3 {

	public static final FragmentLanguageInflater INSTANCE = new FragmentLanguageInflater();

	public FragmentLanguageInflater() {
		// The arity 3 matches the three arguments of invoke; the string gives the inflate
		// signature this function stands for.
		super(3, FragmentLanguageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentLanguageBinding;");
	}

	@Override
	public final Object invoke(Object inflaterObj, Object parentObj, Object attachObj) {
		LayoutInflater p0 = (LayoutInflater) inflaterObj;
		ViewGroup viewGroup = (ViewGroup) parentObj;
		boolean booleanValue = ((Boolean) attachObj).booleanValue();
		Intrinsics.checkNotNullParameter(p0, "p0");
		// Inflating with attachToRoot false makes inflate return the layout root rather than the
		// parent. The root is then added by hand only when asked, so the binding always wraps the
		// root.
		View inflate = p0.inflate(R.layout.fragment_language, viewGroup, false);
		if (booleanValue) {
			viewGroup.addView(inflate);
		}
		// Each required view is looked up in turn; the id of the first missing one is reported.
		int id = R.id_2.circularSeekBar;
		ProgressBar progressBar = (ProgressBar) ViewFinder.findView(inflate, R.id_2.circularSeekBar);
		if (progressBar != null) {
			id = R.id_2.flAdsBanner;
			FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(inflate, R.id_2.flAdsBanner);
			if (frameLayout != null) {
				id = R.id_2.ic_save;
				TextView textView = (TextView) ViewFinder.findView(inflate, R.id_2.ic_save);
				if (textView != null) {
					id = R.id_2.img_bg;
					AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(inflate, R.id_2.img_bg);
					if (appCompatImageView != null) {
						id = R.id_2.rv;
						RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, R.id_2.rv);
						if (recyclerView != null) {
							id = R.id_2.toolbar;
							RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(inflate, R.id_2.toolbar);
							if (relativeLayout != null) {
								id = R.id_2.tvApply;
								TextView textView2 = (TextView) ViewFinder.findView(inflate, R.id_2.tvApply);
								if (textView2 != null) {
									id = R.id_2.tvExit;
									TextView textView3 = (TextView) ViewFinder.findView(inflate, R.id_2.tvExit);
									if (textView3 != null) {
										id = R.id_2.viewLoading;
										ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(inflate, R.id_2.viewLoading);
										if (constraintLayout != null) {
											// The layout root must be a ConstraintLayout, or this
											// cast throws ClassCastException.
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
		// At this point id still holds the last id assigned, which is the first view whose lookup
		// returned null, so the message names that view.
		String resourceName = inflate.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
