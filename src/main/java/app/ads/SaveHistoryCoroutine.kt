package app.ads

import androidx.room.CoroutinesRoom
import app.cache.dao.CacheCallable
import com.jalmezo.callscreen.model.History
import com.jalmezo.callscreen.room.model.HistoryCacheEntity
import com.jalmezo.callscreen.ui.HomeViewModel

internal suspend fun HomeViewModel.saveHistoryCoroutine(parameters: History)  {
    // Runs inside a Room transaction. CacheCallable gets operation code 2 and a HistoryCacheEntity
    // holding every History field.
    CoroutinesRoom.execute(mainRepository.dao.database, true, CacheCallable(mainRepository.dao, 2, HistoryCacheEntity(parameters.id, parameters.url, parameters.answer, parameters.cancel, parameters.type, parameters.jsonAnswer, parameters.jsonCancel, parameters.isAnimation)))
}
