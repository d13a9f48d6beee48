package app.cache.dao;

import adapter.InsertAdapter;

import android.os.CancellationSignal;

import com.google.android.gms.internal.ads.wh1;

import coroutines.Continuation;

import room.Database;
import room.RoomQuery;

public final class CategoryDao {

    public final Database database;
    public final InsertAdapter insertionAdapter;

    public CategoryDao(Database roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new InsertAdapter(this, roomDatabase, 7);
    }


    /**
     * Kind 1 makes CacheCallable map rows to CategoryCacheEntity and release this query when done.
     */
    public final Object getAllCategories(Continuation continuation) {
        RoomQuery acquire = RoomQuery.acquire(0, "SELECT * FROM category");
        // The new CancellationSignal is not kept, so this call does not cancel the query.
        return wh1.b(this.database, new CancellationSignal(), new CacheCallable(this, 1, acquire), continuation);
    }

}
