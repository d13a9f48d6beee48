package app.category.sync

import app.cache.dao.CategoryDao
import app.cache.dao.HistoryDao
import app.cache.dao.ThemeDao
import app.call.CallManager
import app.network.JalmezoApi
import app.network.ListingApi
import app.scheduler.Scheduler
import app.theme.mapping.ThemeMapper
import com.google.android.gms.internal.ads.ir1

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
    val dataStore: ir1,
    val collectionMapper: CallManager,
    val scheduler: Scheduler
) {
    /**
     * Failures are swallowed, so callers cannot tell whether the total was sent.
     */
    suspend fun fetchRemote(total: Int) {
        try {
            remoteSource.updateTotal(total)
        } catch (ignored: Exception) {}
    }

}
