/*
 * Runs a raw query over the history table through Room's coroutine executor, maps the rows with
 * the repository's scheduler mapper, and emits loading, then success or error, to the collector.
 */
package app.category.sync

import android.os.CancellationSignal
import app.billing.ErrorResult
import app.billing.LoadingResult
import app.billing.Result
import app.billing.SuccessResult
import app.cache.dao.CacheCallable
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.FlowCollector

class FetchHistoryQuery(
    private val repository: ThemeRepository,
    private val collector: FlowCollector<Result>,
) {
    suspend operator fun invoke() {
        collector.emit(LoadingResult.INSTANCE)
        try {
            // The query has no bind arguments, so the argument count passed is zero.
            val roomSQL = RoomSQLiteQuery.acquire("SELECT * FROM history", 0)
            val cancellationSignal = CancellationSignal()
            val callable =
                CacheCallable(repository.dao, 3, roomSQL)
            val items =
                CoroutinesRoom.execute(repository.dao.database, false, cancellationSignal, callable)
            val historyItems =
                repository.scheduler.mapFromEntityList(items)

            collector.emit(SuccessResult(historyItems))
        } catch (e: Exception) {
            collector.emit(ErrorResult(e))
        }
    }
}
