package app.ui2;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.v1_2;

import app.binding.ContainerBinding;

/**
 * Onboarding page holding one image and title; the item view is the binding's RelativeLayout.
 */
public final class OnboardingViewHolder extends v1_2 {
    public final OnboardingAdapter adapter;
    public final ContainerBinding binding;

    public OnboardingViewHolder(OnboardingAdapter adapter, ContainerBinding binding) {
        super((RelativeLayout) binding.container);

        this.adapter = adapter;
        this.binding = binding;
    }
}
