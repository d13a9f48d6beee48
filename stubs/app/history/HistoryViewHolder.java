/* Stand-in for a history row holder of another version of the app that only app/ui/ActionTask.kt's kind 3 names. */
package app.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HistoryViewHolder extends RecyclerView.ViewHolder {
    public HistoryViewHolder(View itemView) {
        super(itemView);
    }
}
