package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.j_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k0_2;
import androidx.recyclerview.widget.v1_2;

import com.bumptech.glide.m_2;
import com.bumptech.glide.o_2;
import com.jalmezo.callscreen.model.Category;
import com.jalmezo.callscreentheme.colortheme.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.RoundedIconBinding;
import app.ui.ActionTask;
import checks.Intrinsics;
import collections.CollectionUtils;
import extensions.ViewUtils;
import functions.Function1;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Category grid adapter that marks the selected category with a check image.
 */
public final class CategoryAdapter extends k0_2 {
    public final Function1 clickListener;
    public final o_2 requestManager;

    public CategoryAdapter(o_2 requestManager, j_2 clickListener) {
        // Diff type 0 here; OnboardingAdapter passes 1 for its own items.
        super(new ItemDiffCallback(0));
        this.requestManager = requestManager;
        this.clickListener = clickListener;
    }

    @Override
    public final void e(v1_2 holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            Object item = c.f.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
            Category category = (Category) item;
            // Selection lives in the static map keyed by category id. A cell counts as selected
            // only when the stored value equals its own id.
            Integer selectedId = (Integer) CategoryAdapter.selectedIds.get(category.getId());
            int category_id = category.getId();

            // Handle selection indicator
            RoundedIconBinding binding = categoryViewHolder.binding;
            // Both branches set visibility because holders are recycled. Without the else, a
            // reused cell would keep a stale check mark.
            if (selectedId != null && selectedId == category_id) {
                ImageView ivChoose = (ImageView) binding.imageView;
                Intrinsics.checkNotNullExpressionValue(ivChoose, "ivChoose");
                ViewUtils.show(ivChoose);
            }else{
                ImageView ivChoose = (ImageView) binding.imageView;
                Intrinsics.checkNotNullExpressionValue(ivChoose, "ivChoose");
                ivChoose.setVisibility(8);
            }

            o_2 requestManager = categoryViewHolder.adapter.requestManager;
            ((m_2) requestManager.p(category.getUrl()).r(R.color.color_grey_text_non_item)).I((RoundedImageView) binding.iconView);

            binding.titleText.setText(category.getName());

            View view = categoryViewHolder.a;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");

            // Set on every bind so a click acts on this position's current category, not one left
            // from an earlier bind of the recycled view.
            ViewUtils.setDebouncedClickListener(view, 500L,  new ActionTask(category, binding, categoryViewHolder.adapter, 1));

        }
    }

    @Override
    public final v1_2 f(RecyclerView container, int layoutRes) {
        Intrinsics.checkNotNullParameter(container, "parent");
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // attachToRoot must stay false; RecyclerView attaches item views itself.
        View view = inflater.inflate(R.layout.item_category, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…_category, parent, false)");

        return new CategoryViewHolder(this, view);
    }

    /**
     * Static, so the selection is shared by every CategoryAdapter and outlives any one instance.
     * LinkedHashMap keeps insertion order.
     */
    public static final LinkedHashMap selectedIds = new LinkedHashMap();

    @Override
    public final void k(List list) {
        super.k(CollectionUtils.toList(list));
    }
}
