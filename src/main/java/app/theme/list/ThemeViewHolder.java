package app.theme.list;

import android.view.View;

import androidx.recyclerview.widget.v1_2;

import app.binding.ThemeCardBinding;

import builder.FactoryBuilder;

import cache.CacheStrategyFactory;

public final class ThemeViewHolder extends v1_2 {
    public final ThemeAdapter adapter;
    public final ThemeCardBinding binding;
    public final CacheStrategyFactory options;

    public ThemeViewHolder(ThemeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ThemeCardBinding bind = ThemeCardBinding.bind(itemView);
        this.binding = bind;
        // The options are built once here and reused on every bind, not rebuilt per item.
        FactoryBuilder newBuilder = new FactoryBuilder(1);
        newBuilder.enabled = true;
        this.options = new CacheStrategyFactory(newBuilder.value, true);
    }
}
