/*
 * Holds one onboarding page, keeping its image-and-title binding and the owning adapter, whose
 * context is used to load the page image.
 */
package app.ui2;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContainerBinding;

public final class OnboardingViewHolder extends RecyclerView.ViewHolder {
    public final OnboardingAdapter adapter;
    public final ContainerBinding binding;

    public OnboardingViewHolder(OnboardingAdapter adapter, ContainerBinding binding) {
        super((RelativeLayout) binding.rootView);

        this.adapter = adapter;
        this.binding = binding;
    }
}
