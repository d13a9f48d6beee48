/*
 * Loads all themes from the local source, converts them with ThemeMapper, and emits loading and
 * then success, logging each step under a debug tag.
 */
package app.category.sync

import android.util.Log
import app.billing.LoadingResult
import app.billing.Result
import app.billing.SuccessResult
import app.theme.mapping.ThemeMapper
import kotlinx.coroutines.flow.FlowCollector

class LogCategoryFetch(
    private val repository: ThemeRepository,
    private val collector: FlowCollector<Result>,
) {
    suspend operator fun invoke() {
        Log.d("TABCBBNNVNV", "xxxx")
        collector.emit(LoadingResult.INSTANCE)
        try {
            Log.d("TABCBBNNVNV", "xxxx1")
            val themes = repository.localSource.getAllThemes()
            Log.d("TABCBBNNVNV", themes.toString())
            val list = ThemeMapper.toThemeList(themes)
            collector.emit(SuccessResult(list))
        } catch (e: Exception) {
            // On failure only the message is logged, so the last value the collector receives
            // stays the loading result.
            Log.d("TABCBBNNVNV", e.message.toString())
        }

    }

}
