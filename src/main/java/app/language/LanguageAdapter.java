/*
 * Binds each Language of the given list to a row and attaches one click handler to each row it
 * creates. The check mark comes from each Language's isSelect flag at bind time, not from
 * selectedLanguageName. A new selection therefore shows only after the list's items are updated
 * and the rows are bound again.
 */
package app.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.UiActionLambda;

import com.jalmezo.callscreen.model.Language;
import com.jalmezo.callscreentheme.colortheme.R;

import extensions.ViewUtils;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Rows of the language list: the name and a check on the selected one. A row click
 * (UiActionLambda 7) keeps the row's name in selectedLanguageName and hands its position to
 * onLanguageSelected (LanguageFragmentLambda variant 1).
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {
    public final List languages;
    public final Function1 onLanguageSelected;
    public String selectedLanguageName = "";

    public LanguageAdapter(List languages, Function1 onLanguageSelected) {
        this.languages = languages;
        this.onLanguageSelected = onLanguageSelected;
    }

    @Override
    public final LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        LanguageViewHolder holder = new LanguageViewHolder(view);
        // The listener is attached once, when the holder is made, not on each bind, so it stays
        // with the holder as RecyclerView reuses it for other positions.
        ViewUtils.setOnClick(view, new UiActionLambda(this, 7, holder));
        return holder;
    }

    @Override
    public final void onBindViewHolder(LanguageViewHolder holder, int position) {
        // The raw list is cast item by item, so any entry that is not a Language fails here with a
        // ClassCastException.
        Language language = (Language) this.languages.get(position);
        holder.tvName.setText(language.getName());
        holder.ivCheck.setImageResource(language.isSelect() ? R.drawable.ic_check_oval : R.drawable.ic_un_check_oval);
    }

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }
}
