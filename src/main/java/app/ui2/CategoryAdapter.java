/*
 * Shows the category grid used inside onboarding. Each cell is bound with a selection marker, a
 * Glide-loaded thumbnail with a grey placeholder, and the category name. Selection state lives in
 * a static map keyed by category id, which every instance shares, so it outlasts rebinding and a
 * new adapter. Cell clicks are debounced and passed to ActionTask kind 1, which reaches back into
 * onCategoryClick. Lists are diffed by ItemDiffCallback type 0, which compares categories by id.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import android.view.ViewGroup;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jalmezo.callscreen.model.Category;
import com.jalmezo.callscreentheme.colortheme.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.RoundedIconBinding;
import app.ui.ActionTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import extensions.ViewUtils;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.List;

public final class CategoryAdapter extends ListAdapter {
    /**
     * Receives the clicked Category. OnboardingAdapter supplies it as a CategorySelectAction
     * wrapping itself.
     */
    public final Function1 clickListener;
    public final RequestManager requestManager;

    public CategoryAdapter(RequestManager requestManager, Function1 clickListener) {
        // Type 0 makes the diff treat two categories as the same item when their ids match.
        super(new ItemDiffCallback(0));
        this.requestManager = requestManager;
        this.clickListener = clickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            Object item = getCurrentList().get(position);
            Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
            Category category = (Category) item;
            // A cell shows the marker only when the map holds its id with a value equal to that
            // id. A missing key, or a different value, hides the marker.
            Integer selectedId = (Integer) CategoryAdapter.selectedIds.get(category.getId());
            int category_id = category.getId();

            // Handle selection indicator
            RoundedIconBinding binding = categoryViewHolder.binding;
            if (selectedId != null && selectedId == category_id) {
                ImageView ivChoose = (ImageView) binding.primaryView;
                Intrinsics.checkNotNullExpressionValue(ivChoose, "ivChoose");
                ViewUtils.show(ivChoose);
            }else{
                // Both branches set visibility explicitly, so a recycled holder does not keep the
                // marker from the category it showed before.
                ImageView ivChoose = (ImageView) binding.primaryView;
                Intrinsics.checkNotNullExpressionValue(ivChoose, "ivChoose");
                ivChoose.setVisibility(View.GONE);
            }

            // Reached through the holder's adapter, which is this same adapter instance.
            RequestManager requestManager = categoryViewHolder.adapter.requestManager;
            ((RequestBuilder) requestManager.load(category.getUrl()).placeholder(R.color.color_grey_text_non_item)).into((RoundedImageView) binding.icon);

            binding.title.setText(category.getName());

            View view = categoryViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");

            // The 500 ms debounce drops repeat taps on the same cell. The task receives the
            // category, its binding and this adapter so it can update selection and the marker.
            ViewUtils.setDebouncedClickListener(view, 500L,  new ActionTask(category, binding, categoryViewHolder.adapter, 1));

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int layoutRes) {
        Intrinsics.checkNotNullParameter(container, "parent");
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // Passing false leaves attaching the view to the RecyclerView itself.
        View view = inflater.inflate(R.layout.item_category, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…_category, parent, false)");

        return new CategoryViewHolder(this, view);
    }

    /**
     * Static, so it is shared by every CategoryAdapter, and this class never clears it.
     */
    public static final LinkedHashMap selectedIds = new LinkedHashMap();

    /**
     * The same map under the name ActionTask's click toggle reads.
     */
    public static final LinkedHashMap selectedCategories = selectedIds;

    @Override
    public final void submitList(List list) {
        // ListAdapter receives the result of toList rather than the caller's own list object, so
        // later edits to that object do not reach the list being diffed.
        super.submitList(CollectionsKt.toList(list));
    }

    /**
     * A category cell was clicked (ActionTask kind 1, after the selection toggled): the listener
     * the onboarding adapter gave is told which one.
     */
    public final void onCategoryClick(Category category) {
        this.clickListener.invoke(category);
    }
}
