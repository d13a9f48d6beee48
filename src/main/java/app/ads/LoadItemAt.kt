package app.ads

import com.jalmezo.callscreen.ui.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadItemAt(model: HomeViewModel, index: Int) {
    // Any result of fetchRemote is ignored here.
    model.mainRepository.fetchRemote(index)
}

/** loadItemAt as a coroutine in the view model's scope (update_total after a download). */
class LoadItemAt(
    private val model: HomeViewModel,
    private val index: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadItemAt(model, index)
}
