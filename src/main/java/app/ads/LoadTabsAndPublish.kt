package app.ads

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.jalmezo.callscreen.ui.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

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
        secondDeferred.await()
        firstDeferred.await()
        Log.d("TAGCBBVNVN", "bbb" + secondItems)
        // Setting LiveData value requires the main thread, so callers must run this on Main.
        model.themesLiveData.value = firstItems
        model.historiesLiveData.value = secondItems
    }
}
