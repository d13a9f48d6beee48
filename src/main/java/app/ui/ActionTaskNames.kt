package app.ui

import adapters.CustomerAdapter
import android.view.View
import app.binding.RoundedIconBinding
import app.ui.themes.ThemePagerAdapter
import com.jalmezo.callscreen.model.CallButton
import com.jalmezo.callscreen.model.Media
import com.jalmezo.callscreen.model.Theme
import contactlist.ContactAdapter

/** The check mark of a category cell, under the name ActionTask reads (RoundedIconBinding.primaryView). */
val RoundedIconBinding.ivChoose: View
    get() = primaryView

/** A history-mode ContactAdapter's click handler (its items), under the name ActionTask reads. */
val ContactAdapter.onHistoryClick: Any?
    get() = items

/** A gallery item's click, under the name ActionTask calls (the adapter's onItemClick). */
fun CustomerAdapter.onMediaClick(media: Media, position: Int) {
    onItemClick.invoke(media, position)
}

/** A theme and button pair's click, under the name ActionTask calls (the pager's onItemClick). */
fun ThemePagerAdapter.onButtonClick(theme: Theme, button: CallButton) {
    onItemClick.invoke(theme, button)
}
