/*
 * Collects fetchHistoryQuery() through a ResultDispatcher built with 1 and the callback. The class
 * wraps that call as a suspend lambda taking a CoroutineScope, so it can serve as a launched
 * coroutine body.
 */
package app.ads

import com.jalmezo.callscreen.ui.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadSecondTab(model: HomeViewModel, block: (Any?) -> Unit) {
    model.mainRepository.fetchHistoryQuery().collect(ResultDispatcher(1, block))
}

/** loadSecondTab as the coroutine HomeViewModel launches. */
class LoadSecondTab(
    private val model: HomeViewModel,
    private val block: (Any?) -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadSecondTab(model, block)
}
