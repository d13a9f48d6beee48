/*
 * Room data access for the theme table: the insertion and update adapters are used by
 * ThemeWriteTask inside transactions, and getAllThemes reads every theme as a suspending call.
 */
package app.cache.dao;

import adapter.InsertAdapter;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.jalmezo.callscreen.room.model.ThemeCacheEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import update.UpdateAdapter;

public final class ThemeDao {

    public final RoomDatabase database;
    public final InsertAdapter insertionAdapter;
    public final UpdateAdapter updateAdapter;

    public ThemeDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new InsertAdapter(this, roomDatabase, 9);
        this.updateAdapter = new UpdateAdapter(this, roomDatabase, 2);
    }


    /**
     * The query runs through CacheCallable kind 4, which queryAll maps to theme entities in its
     * default branch; the query is acquired per call and released after reading.
     */
    public final Object getAllThemes(Continuation<? super List<ThemeCacheEntity>> continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM theme", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new CacheCallable(this, 4, acquire), continuation);
    }

}
