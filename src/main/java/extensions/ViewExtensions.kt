package extensions

import android.content.Context
import android.view.View

/** Kotlin forms of ViewUtils for the Kotlin screens. */
fun isNetworkAvailable(context: Context): Boolean = ViewUtils.isNetworkAvailable(context)

/** Runs action on a click, ignoring clicks within 500 ms of the last handled one. */
fun View.setOnSafeClickListener(action: () -> Unit) = ViewUtils.setSafeClickListener(this, action)
