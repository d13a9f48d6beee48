package app.ui

import android.view.View
import app.binding.RoundedIconBinding
import contactlist.ContactAdapter

/** The check mark of a category cell, under the name ActionTask reads (RoundedIconBinding.primaryView). */
val RoundedIconBinding.ivChoose: View
    get() = primaryView

/** A history-mode ContactAdapter's click handler (its items), under the name ActionTask reads. */
val ContactAdapter.onHistoryClick: Any?
    get() = items
