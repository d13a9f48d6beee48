package adapters

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.billing.PrefsStore
import com.bumptech.glide.RequestManager
import com.jalmezo.callscreen.model.CallButton

/** The other-version home screen's grid of answer/decline pairs, shown from the list it is given. */
class ThemeAdapter(
    val lifecycle: Lifecycle,
    items: List<CallButton>,
    val context: Context,
    val prefUtil: PrefsStore,
    glide: RequestManager,
    onClick: (CallButton) -> Unit
) : CallButtonAdapter(glide, onClick) {
    init {
        submitList(items.toList())
    }
}
