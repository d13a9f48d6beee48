/* Stand-in for a gallery row holder of another version of the app that only app/ui/ActionTask.kt's kind 2 names. */
package app.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MediaViewHolder extends RecyclerView.ViewHolder {
    public MediaViewHolder(View itemView) {
        super(itemView);
    }
}
