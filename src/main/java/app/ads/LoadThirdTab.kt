package app.ads

import android.util.Log
import com.jalmezo.callscreen.ui.HomeViewModel

suspend fun loadThirdTab(model: HomeViewModel, block: (Any?) -> Unit) {
    Log.d("TABCBBNNVNV", "xxxxmmm")
    // Suspends until this flow completes, collected with ResultDispatcher index 2.
    model.mainRepository.logCategoryFetch().collect(ResultDispatcher(2, block))
}
