/*
 * Shows a grid of call-button styles. initViews creates a ThemeListAdapter with the injected Glide
 * RequestManager, refills the shared buttons list with one CallButton per style number, and
 * submits it. API 26 and above gets 48 entries named by JSON file, while older levels get 22
 * entries holding drawable ids resolved by name. glide must be assigned before initViews runs.
 */
package app.button;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ScreenCallback;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.allenor.BaseHiltFragment;
import app.allenor.ContextLambda;
import app.binding.FrameListBinding;
import app.theme.ui.ThemeListAdapter;

import com.bumptech.glide.RequestManager;
import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.util.WrapContentGridLayoutManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class ButtonListFragment extends BaseHiltFragment {
    public ThemeListAdapter adapter;
    /**
     * Must be set before initViews, which otherwise throws through Kotlin's uninitialized-property
     * check.
     */
    public RequestManager glide;
    public Function2 onThemeSelected = ContextLambda.NO_OP_NAMED_BUTTON_SECOND;
    /**
     * Kept across initViews calls and cleared before each refill, so entries never pile up twice.
     */
    public final ArrayList buttons = new ArrayList();

    public ButtonListFragment() {
        super(ButtonBindingInflater.INSTANCE, 2);
    }

    @Override
    public final void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        RequestManager glide = this.glide;
        // Stays null when the fragment has no activity, and the RecyclerView then receives a null
        // layout manager.
        WrapContentGridLayoutManager wrapContentGridLayoutManager = null;
        if (glide != null) {
            ScreenCallback callback = new ScreenCallback(6, this);
            this.adapter = new ThemeListAdapter(glide, callback, 0);
            FrameListBinding binding = (FrameListBinding) getBinding();
            FragmentActivity activity = getActivity();
            if (activity != null) {
                wrapContentGridLayoutManager = new WrapContentGridLayoutManager(activity);
            }
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setLayoutManager(wrapContentGridLayoutManager);
            recyclerView.setAdapter(this.adapter);
            ArrayList arrayList = this.buttons;
            arrayList.clear();
            // API 26+ uses JSON animation files, older versions use drawable resources.
            if (Build.VERSION.SDK_INT >= 26) {
                // Counts down, so the list runs from style 48 to style 1. For i = 5 the entry
                // refers to answer_5.json and cancel_5.json.
                for (int i = 48; i > 0; i--) {
                    String answerFile = "answer_" + i + ".json";
                    String cancelFile = "cancel_" + i + ".json";
                    arrayList.add(new CallButton(i, 0, 0, answerFile, cancelFile, true, false, 6, null));
                }
            } else {
                // For i2 = 3, the entry holds the ids of the drawables named answer_3 and
                // cancel_3, looked up through resolveDrawableId.
                for (int i2 = 22; i2 > 0; i2--) {
                    arrayList.add(new CallButton(i2, resolveDrawableId("answer_" + i2), resolveDrawableId("cancel_" + i2), (String) null, (String) null, false, false, 24, null));
                }
            }
            Log.d("taGhyujJmM", arrayList.toString());
            ListAdapter listAdapter = this.adapter;
            if (listAdapter != null) {
                // Submits the same ArrayList instance that later calls clear and refill.
                listAdapter.submitList(arrayList);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("glide");
        throw null;
    }

    @Override
    public final void initListeners(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Looks up a drawable by name in the activity's package through getIdentifier, which yields 0
     * when no drawable has that name. Without an activity or its resources, the null check on a
     * null Integer throws instead of returning an id.
     */
    public final int resolveDrawableId(String name) {
        String packageName;
        Resources resources;
        Context context = getActivity();
        String noPackage = null;
        if (context == null || (resources = context.getResources()) == null) {
            Integer num = null;
            Intrinsics.checkNotNull(num);
            return num.intValue();
        }
        Context activity = getActivity();
        if (activity != null) {
            packageName = activity.getPackageName();
        } else {
            packageName = noPackage;
        }
        Integer valueOf = Integer.valueOf(resources.getIdentifier(name, "drawable", packageName));
        Intrinsics.checkNotNull(valueOf);
        return valueOf.intValue();
    }
}
