package app.ads

import com.jalmezo.callscreen.ui.HomeViewModel

suspend fun loadSecondTab(model: HomeViewModel, block: (Any?) -> Unit) {
    // Suspends until the history flow completes, collected with ResultDispatcher index 1.
    model.mainRepository.fetchHistoryQuery().collect(ResultDispatcher(1, block))
}
