/*
 * Backs the onboarding list, where each Onboarding item's own type picks its layout. Type 0 shows
 * an image page with a title. Any other type shows a row holding a RecyclerView, which displays a
 * grid of categories. Each OnboardingAdapter creates one CategoryAdapter and routes its clicks
 * back through CategorySelectAction wrapping this adapter. Every time a category row binds, that
 * grid adapter is reattached and given a copy of the fixed category list. Page images are loaded
 * with Glide from the stored context, while the request manager passed in is used only by the
 * category grid. Onboarding items are diffed by ItemDiffCallback type 1, which compares ids.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import android.view.ViewGroup;

import hilt.HiltContextWrapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jalmezo.callscreen.model.Category;
import com.jalmezo.callscreen.model.Onboarding;
import com.jalmezo.callscreentheme.colortheme.R;

import app.binding.ContainerBinding;
import app.binding.LinearListBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import views.ViewFinder;

import java.util.ArrayList;

public final class OnboardingAdapter extends ListAdapter {
    public final Context context;
    public final Function0 clickListener;
    public final CategoryAdapter categoryAdapter;
    /**
     * Fixed category list. Ids run from 1 to 12, then 14 and 15, and these ids are what selection
     * and diffing compare.
     */
    public final ArrayList categories;

    public OnboardingAdapter(RequestManager requestManager, HiltContextWrapper context, Function0 clickListener) {
        super(new ItemDiffCallback(1));
        this.context = context;
        this.clickListener = clickListener;
        // A single CategoryAdapter is created here and reused by every category row this adapter
        // binds.
        this.categoryAdapter = new CategoryAdapter(requestManager,new CategorySelectAction(OnboardingAdapter.this));
        this.categories = CollectionsKt.arrayListOf(new Category[]{new Category(1, "Trending", "https://cdn.example/app/Category/trending.jpg"), new Category(2, "Anime", "https://cdn.example/app/Category/anime.jpg"), new Category(3, "Cartoon", "https://cdn.example/app/Category/cartoon.jpg"), new Category(4, "Holiday", "https://cdn.example/app/Category/holiday.jpg"), new Category(5, "Neon", "https://cdn.example/app/Category/neon.jpg"), new Category(6, "Love", "https://cdn.example/app/Category/love.jpg"), new Category(7, "Kaleidoscope", "https://cdn.example/app/Kaleidoscope/Thumbnail/video12.png"), new Category(8, "Sport", "https://cdn.example/app/Category/sport.jpg"), new Category(9, "Galaxy", "https://cdn.example/app/Category/galaxy.jpg"), new Category(10, "Animal", "https://cdn.example/app/Category/animal.jpg"), new Category(11, "Emoji", "https://cdn.example/app/Category/emoji.jpg"), new Category(12, "Hero", "https://cdn.example/app/Category/hero.jpg"), new Category(14, "Premium", "https://cdn.example/app/Category/premium.jpg"),new Category(15, "Charging Animation", "")});
    }

    @Override
    public final int getItemViewType(int position) {
        // The item's own type value becomes the view type, so the check for 0 in
        // onCreateViewHolder picks the layout.
        return ((Onboarding)getCurrentList().get(position)).getType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof OnboardingViewHolder) {
            OnboardingViewHolder onboardingViewHolder =  (OnboardingViewHolder) holder;
            Object item = getCurrentList().get(position);
            Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");

            Onboarding onboarding = (Onboarding) item;
            Context context = onboardingViewHolder.adapter.context;
            // Uses Glide.with on the adapter's stored context rather than the request manager
            // passed to the constructor.
            Glide.with(context).load(onboarding.getImage()).into((ImageView) onboardingViewHolder.binding.content);
            ((TextView) onboardingViewHolder.binding.footer).setText(onboarding.getTitle());
        } else if (holder instanceof CategoryListViewHolder) {
            CategoryListViewHolder categoryListViewHolder = (CategoryListViewHolder) holder;

            Object item = getCurrentList().get(position);
            Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
            Onboarding onboarding = (Onboarding) item;

            RecyclerView rvCategory = categoryListViewHolder.binding.recyclerView;
            OnboardingAdapter adapter = categoryListViewHolder.adapter;
            // The adapter and a 3-column grid layout manager are set again on every bind, so a
            // recycled row always shows the shared category adapter.
            rvCategory.setAdapter(adapter.categoryAdapter);
            rvCategory.getContext();
            rvCategory.setLayoutManager(new GridLayoutManager(rvCategory.getContext(), 3));
            CategoryAdapter categoryAdapter = adapter.categoryAdapter;
            if (categoryAdapter != null) {
                // Passes a new mutable copy of the fixed list on each bind. Because the diff
                // compares ids, unchanged categories keep their cells.
                categoryAdapter.submitList(CollectionsKt.toMutableList((java.util.Collection) adapter.categories));
            }

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // 0 selects the onboarding page layout, and every other value selects the category row.
        if (viewType == 0) {
            View itemView = layoutInflater.inflate(R.layout.item_onboarding, parent, false);

            // id always names the view being looked up, so the exception below reports the first
            // one that is missing.
            int id = R.id.ivOnboard;
            ImageView onboardImage = (ImageView)ViewFinder.findChildViewById(itemView, R.id.ivOnboard);
            if (onboardImage != null) {
                id = R.id.tvTitle;
                TextView titleText = (TextView)ViewFinder.findChildViewById(itemView, R.id.tvTitle);
                if (titleText != null) {
                    ContainerBinding binding = new ContainerBinding((RelativeLayout)itemView, onboardImage, titleText, 3);
                    return new OnboardingViewHolder( this, binding);
                }
            }

            String missingId = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // Any non-zero view type gets this row, which must contain rvCategory or the method
            // throws with that view's resource name.
            View row = layoutInflater.inflate(R.layout.item_list_category, parent, false);
            RecyclerView rvCategory = (RecyclerView)ViewFinder.findChildViewById(row, R.id.rvCategory);
            if (rvCategory == null) {
                String missingId = row.getResources().getResourceName(R.id.rvCategory);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            LinearListBinding binding = new LinearListBinding((LinearLayout) row, rvCategory);
            return new CategoryListViewHolder(this, binding);
        }
    }

}
