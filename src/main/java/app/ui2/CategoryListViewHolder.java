package app.ui2;

import androidx.recyclerview.widget.v1_2;

import app.binding.LinearListBinding;

/**
 * Row holding the nested category grid; its item view is the binding's root.
 */
public final class CategoryListViewHolder extends v1_2 {
    public final OnboardingAdapter adapter;
    public final LinearListBinding binding;

    public CategoryListViewHolder(OnboardingAdapter adapter, LinearListBinding binding) {
        super(binding.root);

        this.adapter = adapter;
        this.binding = binding;
    }

}
