/*
 * Holds one theme card row: binds its views through ThemeCardBinding and builds a cross-fade
 * factory once per holder for the adapter's image loads.
 */
package app.theme.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.ThemeCardBinding;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;


public final class ThemeViewHolder extends ViewHolder {
    public final ThemeAdapter adapter;
    public final ThemeCardBinding binding;
    public final DrawableCrossFadeFactory options;

    public ThemeViewHolder(ThemeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ThemeCardBinding bind = ThemeCardBinding.bind(itemView);
        this.binding = bind;
        // Cross-fade is enabled so the placeholder fades out as the loaded image appears.
        DrawableCrossFadeFactory.Builder newBuilder = new DrawableCrossFadeFactory.Builder();
        newBuilder.setCrossFadeEnabled(true);
        this.options = newBuilder.build();
    }
}
