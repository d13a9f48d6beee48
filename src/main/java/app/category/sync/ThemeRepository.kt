package app.category.sync

import app.cache.dao.CategoryDao
import app.cache.dao.HistoryDao
import app.cache.dao.ThemeDao
import call.CallManager
import app.network.JalmezoApi
import app.network.ListingApi
import app.billing.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.scheduler.Scheduler
import app.theme.mapping.ThemeMapper

/**
 * Dependencies read by the syncThemes extension; this class does no syncing itself.
 */
class ThemeRepository(
    val localSource: ThemeDao,
    val cache: CategoryDao,
    val dao: HistoryDao,
    val remoteSource: JalmezoApi,
    val remoteDownloader: ListingApi,
    val themeMapper: CallManager,
    val entityMapper: ThemeMapper,
    val dataStore: CallManager,
    val collectionMapper: CallManager,
    val scheduler: Scheduler
) {
    /** Themes: primary server, else backup server, else the cached rows (ThemeSyncCoroutine.kt). */
    fun themeSyncCoroutine(): Flow<Result> = flow { syncThemes(this) }

    /** Categories: primary server, else backup server, else the cached rows. */
    fun syncCategoryCache(): Flow<Result> = flow { SyncCategoryCache(this@ThemeRepository, this)() }

    /** Categories from the cache only. */
    fun fetchCategoriesSuspend(): Flow<Result> = flow { FetchCategoriesSuspend(this@ThemeRepository, this)() }

    /** The history rows. */
    fun fetchHistoryQuery(): Flow<Result> = flow { FetchHistoryQuery(this@ThemeRepository, this)() }

    /** Themes from the cache only. */
    fun logCategoryFetch(): Flow<Result> = flow { LogCategoryFetch(this@ThemeRepository, this)() }

    /**
     * Failures are swallowed, so callers cannot tell whether the total was sent.
     */
    suspend fun fetchRemote(total: Int) {
        try {
            remoteSource.updateTotal(total)
        } catch (ignored: Exception) {}
    }

}
