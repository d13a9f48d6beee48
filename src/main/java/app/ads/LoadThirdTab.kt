/*
 * Logs a debug marker, then collects logCategoryFetch() through a ResultDispatcher built with 2
 * and the callback. The class wraps that call as a suspend lambda taking a CoroutineScope.
 */
package app.ads

import android.util.Log
import com.jalmezo.callscreen.ui.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadThirdTab(model: HomeViewModel, block: (Any?) -> Unit) {
    Log.d("TABCBBNNVNV", "xxxxmmm")
    model.mainRepository.logCategoryFetch().collect(ResultDispatcher(2, block))
}

/** loadThirdTab as the coroutine HomeViewModel launches. */
class LoadThirdTab(
    private val model: HomeViewModel,
    private val block: (Any?) -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadThirdTab(model, block)
}
