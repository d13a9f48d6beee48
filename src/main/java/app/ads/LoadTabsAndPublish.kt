/*
 * Starts both item loads in parallel on the IO dispatcher within the view model's scope. It waits
 * for both, then publishes firstItems to themesLiveData and secondItems to historiesLiveData. The
 * lists handed to the loaders are the same instances that get published.
 */
package app.ads

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.jalmezo.callscreen.ui.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadTabsAndPublish(
    model: HomeViewModel,
    secondItems: List<Any?>,
    firstItems: List<Any?>
) {
    model.viewModelScope.let { scope ->
        val secondDeferred =
            scope.async(Dispatchers.IO) { loadSecondItems(model, secondItems) }
        val firstDeferred =
            scope.async(Dispatchers.IO) { loadFirstItems(model, firstItems) }
        // A failure in either load rethrows at its await, so neither LiveData is updated.
        secondDeferred.await()
        firstDeferred.await()
        Log.d("TAGCBBVNVN", "bbb" + secondItems)
        // Setting LiveData.value requires the main thread, so this function must resume on a
        // main-thread context.
        model.themesLiveData.value = firstItems
        model.historiesLiveData.value = secondItems
    }
}

/** loadTabsAndPublish as the coroutine HomeViewModel.loadAll launches. */
class LoadTabsAndPublish(
    private val model: HomeViewModel,
    private val secondItems: MutableList<Any?>,
    private val firstItems: MutableList<Any?>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadTabsAndPublish(model, secondItems, firstItems)
}
