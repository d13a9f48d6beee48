/*
 * Holds the onboarding row that embeds the category grid. It keeps the binding whose recycler view
 * shows the grid, and the owning adapter so binding can reach its shared category adapter.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LinearListBinding;

public final class CategoryListViewHolder extends RecyclerView.ViewHolder {
    public final OnboardingAdapter adapter;
    public final LinearListBinding binding;

    public CategoryListViewHolder(OnboardingAdapter adapter, LinearListBinding binding) {
        super(binding.rootView);

        this.adapter = adapter;
        this.binding = binding;
    }

}
