/*
 * Room data access for the category table: inserts go through the held insertion adapter, and
 * getAllCategories runs a select of every category as a suspending call whose work is a
 * CacheCallable of kind 1.
 */
package app.cache.dao;

import adapter.InsertAdapter;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.jalmezo.callscreen.room.model.CategoryCacheEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class CategoryDao {

    public final RoomDatabase database;
    public final InsertAdapter insertionAdapter;

    public CategoryDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new InsertAdapter(this, roomDatabase, 7);
    }


    /**
     * A new query is acquired on each call and released by the callable after reading; the
     * CancellationSignal lets coroutine cancellation stop the running query.
     */
    public final Object getAllCategories(Continuation<? super List<CategoryCacheEntity>> continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM category", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new CacheCallable(this, 1, acquire), continuation);
    }

}
