/*
 * Collects fetchCategoriesSuspend() through a ResultDispatcher built with 0 and block.
 */
package app.ads

import com.jalmezo.callscreen.ui.HomeViewModel

suspend fun loadFirstTab(model: HomeViewModel, block: (Any?) -> Unit) {
    model.mainRepository.fetchCategoriesSuspend().collect(ResultDispatcher(0, block))
}
