/*
 * One-argument callback for LanguageFragment whose variant selects between back-press handling and
 * list selection. Back-press handling logs the event and pops back to the main theme destination.
 * List selection marks exactly one language as selected and refreshes the list.
 */
package language;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.AppState;

import kotlin.jvm.internal.Intrinsics;

import com.jalmezo.callscreen.model.Language;
import com.jalmezo.callscreen.ui.language.LanguageFragment;
import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import views.ViewFinder;

public final class LanguageFragmentLambda extends Lambda implements Function1 {

	public final int variant;

	public final LanguageFragment fragment;

	public LanguageFragmentLambda(LanguageFragment languageFragment, int variant) {
		super(1);
		this.variant = variant;
		this.fragment = languageFragment;
	}

	// Variant 0 handles the back press; any other variant handles a language item selection.
	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		LanguageFragment languageFragment = this.fragment;
		switch (this.variant) {
			case 0:
				Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
				AppState.logEvent("scLanguage_BACK");
				ViewFinder.findNavController(languageFragment).popBackStack(R.id.mainThemeFragment, false);
				return unit;
			default:
				// obj is the clicked position; with 4 languages and position 2, only index 2 ends
				// up selected. An out-of-range position is still stored but leaves every item
				// unselected.
				int intValue = ((Number) obj).intValue();
				languageFragment.selectedIndex = intValue;
				ArrayList arrayList = languageFragment.languages;
				int size = arrayList.size();
				for (int i = 0; i < size; i++) {
					((Language) arrayList.get(i)).setSelect(i == intValue);
				}
				RecyclerView.Adapter adapter = languageFragment.languageAdapter;
				// The adapter must be assigned before any selection arrives; otherwise an
				// UninitializedPropertyAccessException is thrown.
				if (adapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
					throw null;
				}
				// A full refresh redraws both the previously selected row and the newly selected
				// one.
				adapter.notifyDataSetChanged();
				return unit;
		}
	}
}
