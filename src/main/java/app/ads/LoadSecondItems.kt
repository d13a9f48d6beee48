/*
 * Collects themeSyncCoroutine() through a LogSysDataCollector built with 1 and items.
 */
package app.ads

import com.jalmezo.callscreen.ui.HomeViewModel

suspend fun loadSecondItems(model: HomeViewModel, items: List<Any?>) {
    model.mainRepository.themeSyncCoroutine()
        .collect(LogSysDataCollector(1, items))
}
