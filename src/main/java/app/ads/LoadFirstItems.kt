/*
 * Collects syncCategoryCache() through a LogSysDataCollector built with 0 and items.
 */
package app.ads

import com.jalmezo.callscreen.ui.HomeViewModel

suspend fun loadFirstItems(model: HomeViewModel, items: List<Any?>) {
    model.mainRepository.syncCategoryCache()
        .collect(LogSysDataCollector(0, items))
}
