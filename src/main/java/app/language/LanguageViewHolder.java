/*
 * Keeps a row's two child views, found once when the holder is made, so binding a reused row needs
 * no further lookups.
 */
package app.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.callscreentheme.colortheme.R;

/**
 * One row of item_language: the language name and its check mark.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final TextView tvName;
    public final ImageView ivCheck;

    public LanguageViewHolder(View view) {
        super(view);
        this.tvName = view.findViewById(R.id.tvLanguageName);
        this.ivCheck = view.findViewById(R.id.ivLanguageCheck);
    }
}
