/*
 * Reads all categories from the local cache, maps them, and emits loading, then either success
 * with the mapped list or an error, to the supplied collector.
 */
package app.category.sync

import app.billing.ErrorResult
import app.billing.LoadingResult
import app.billing.Result
import app.billing.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

class FetchCategoriesSuspend(
    private val repository: ThemeRepository,
    private val collector: FlowCollector<Result>,
) {
    suspend operator fun invoke() {
        collector.emit(LoadingResult.INSTANCE)
        try {
            val categories = repository.cache.getAllCategories()
            val categoryList =
                repository.collectionMapper.mapFromEntityList(categories)
            collector.emit(SuccessResult(categoryList))
        } catch (e: Exception) {
            // A failure in either the cache read or the mapping ends in this error result.
            collector.emit(ErrorResult(e))
        }
    }
}
