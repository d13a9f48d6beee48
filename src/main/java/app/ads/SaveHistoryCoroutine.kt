/*
 * Saves a History as a HistoryCacheEntity through Room's coroutine executor, running the write in
 * a transaction; SaveHistoryCoroutine wraps that call so it can be launched as a suspend lambda
 * taking a CoroutineScope.
 */
package app.ads

import androidx.room.CoroutinesRoom
import app.cache.dao.CacheCallable
import com.jalmezo.callscreen.model.History
import com.jalmezo.callscreen.room.model.HistoryCacheEntity
import com.jalmezo.callscreen.ui.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Each History field is copied positionally into HistoryCacheEntity, so the argument order must
 * match that entity's constructor; the call suspends until the CacheCallable finishes on the
 * database.
 */
internal suspend fun HomeViewModel.saveHistoryCoroutine(parameters: History)  {
    CoroutinesRoom.execute(mainRepository.dao.database, true, CacheCallable(mainRepository.dao, 2, HistoryCacheEntity(parameters.id, parameters.url, parameters.answer, parameters.cancel, parameters.type, parameters.jsonAnswer, parameters.jsonCancel, parameters.isAnimation)))
}

/** saveHistoryCoroutine as the coroutine HomeViewModel.saveHistory launches. */
class SaveHistoryCoroutine(
    private val model: HomeViewModel,
    private val history: History,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.saveHistoryCoroutine(history)
}
