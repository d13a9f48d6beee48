/*
 * A ListAdapter of Media for the gallery grid. Items count as the same when their ids match, and
 * as unchanged when equals holds, so an item with the same id but changed content is rebound in
 * place. Binding loads getUri through Glide into the thumbnail. A tap calls the Kotlin Function2
 * with the item and its position.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalmezo.callscreen.model.Media;
import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.jvm.functions.Function2;

/**
 * The gallery grid: a thumbnail per image or video (videos marked); a tap hands the item and its
 * position to onItemClick.
 */
public final class CustomerAdapter extends ListAdapter<Media, CustomerAdapter.MediaViewHolder> {
    public final Function2 onItemClick;

    public CustomerAdapter(Function2 onItemClick) {
        super(new DiffUtil.ItemCallback<Media>() {
            @Override
            public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        Media media = getItem(position);
        // Each rebind starts a new Glide load into ivThumb, which replaces the request left from
        // the holder's previous item.
        Glide.with(holder.itemView).load(media.getUri()).into(holder.ivThumb);
        // Type 3 is the only value that shows ivVideo. Any other type hides it, which also clears
        // the mark on a recycled holder.
        holder.ivVideo.setVisibility(media.getType() == 3 ? View.VISIBLE : View.GONE);
        // The position is read when the tap happens, not when the row is bound, so it follows
        // later list changes. It is RecyclerView.NO_POSITION (-1) if the row is being removed.
        holder.itemView.setOnClickListener(v -> onItemClick.invoke(media, holder.getBindingAdapterPosition()));
    }

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivThumb;
        final ImageView ivVideo;

        /**
         * The two image views are looked up once per holder, not on every bind.
         */
        MediaViewHolder(View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.ivThumb);
            ivVideo = itemView.findViewById(R.id.ivVideo);
        }
    }
}
