package adapters

import android.app.Activity
import androidx.lifecycle.Lifecycle
import app.billing.PrefsStore
import com.bumptech.glide.RequestManager
import com.jalmezo.callscreen.model.CallButton

/**
 * The other-version home screen's list of chosen pairs (selections, out of themes): a tap hands
 * the pair to onClick, then onSelected lets the screen scroll its grid back to the top.
 */
class ThemeListAdapter(
    val lifecycle: Lifecycle,
    val activity: Activity,
    val themes: List<CallButton>,
    selections: List<CallButton>,
    glide: RequestManager,
    val prefUtil: PrefsStore,
    onClick: (CallButton) -> Unit,
    onSelected: () -> Unit
) : CallButtonAdapter(glide, { onClick(it); onSelected() }) {
    init {
        submitList(selections.toList())
    }
}
