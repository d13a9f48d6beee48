/*
 * Refreshes the category cache from a remote source and then emits the cached categories. The
 * primary remote source is tried first. If anything on that path throws, the secondary downloader
 * goes through the same steps. If that also throws, an event is logged and the current cache
 * contents are still emitted as success.
 */
package app.category.sync

import android.util.Log
import app.billing.AppState
import app.billing.LoadingResult
import app.billing.Result
import app.billing.SuccessResult
import app.cache.dao.CacheCallable
import com.jalmezo.callscreen.room.model.CategoryCacheEntity
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.flow.FlowCollector

class SyncCategoryCache(
    private val repository: ThemeRepository,
    private val collector: FlowCollector<Result>,
) {

    suspend operator fun invoke() {
        collector.emit(LoadingResult.INSTANCE)
        try {
            val sysData = repository.remoteSource.getAllCategories()
            sysData.let{ dat->
                val listCate = repository.dataStore.mapToDomainList(dat)

                // Each mapped category is written by its own CoroutinesRoom call inside its own
                // transaction, so earlier rows stay written if a later write fails.
                listCate.forEach { it ->
                    CoroutinesRoom.execute(
                        repository.cache.database, true,
                        CacheCallable(
                            repository.cache, 0,
                            CategoryCacheEntity(it.id, it.name, it.url)
                        )
                    )
                }

                // The emitted list is read back from the cache, so it can also hold categories
                // cached before this sync, since nothing here deletes rows.
                val categories = repository.cache.getAllCategories()
                val categoryList = repository.collectionMapper.mapFromEntityList(categories)
                collector.emit(SuccessResult(categoryList))
            }




        } catch (e: Exception) {
            // Primary source failed: try the secondary remote source
            try {
                // This path also runs when the primary path failed partway through, after some of
                // its rows were already written to the cache.
                val sysData = repository.remoteDownloader.getAllCategories()

                sysData.let{ dat->
                    val listCate = repository.dataStore.mapToDomainList(dat)
                    listCate.forEach { it ->
                        CoroutinesRoom.execute(
                            repository.cache.database, true,
                            CacheCallable(
                                repository.cache, 0,
                                CategoryCacheEntity(it.id, it.name, it.url)
                            )
                        )
                    }
                    val categories = repository.cache.getAllCategories()
                    val categoryList = repository.collectionMapper.mapFromEntityList(categories)
                    collector.emit(SuccessResult(categoryList))
                }

        }catch (e : Exception){

                // Both sources failed: report and serve what is cached
                AppState.logEvent(
                    "Sever_error_category_" + e.message
                )
                // A failure while reading the cache here is not caught and propagates out of
                // invoke.
                val categories = repository.cache.getAllCategories()
                val categoryList = repository.collectionMapper.mapFromEntityList(categories)

                collector.emit(SuccessResult(categoryList))
                Log.e("TBVAHHAAHAHAH", "sysData123: error "+ e.message )
            }
        }

    }

}
