package app.cache.dao;

import adapter.InsertAdapter;

import android.os.CancellationSignal;

import com.google.android.gms.internal.ads.wh1;

import coroutines.Continuation;

import room.Database;
import room.RoomQuery;

import update.UpdateAdapter;

public final class ThemeDao {

    public final Database database;
    public final InsertAdapter insertionAdapter;
    public final UpdateAdapter updateAdapter;

    public ThemeDao(Database roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new InsertAdapter(this, roomDatabase, 9);
        this.updateAdapter = new UpdateAdapter(this, roomDatabase, 2);
    }


    /**
     * Kind 4 falls to the theme branch of CacheCallable.queryAll, which maps rows to
     * ThemeCacheEntity and releases this query.
     */
    public final Object getAllThemes(Continuation continuation) {
        RoomQuery acquire = RoomQuery.acquire(0, "SELECT * FROM theme");
        // The new CancellationSignal is not kept, so this call does not cancel the query.
        return wh1.b(this.database, new CancellationSignal(), new CacheCallable(this, 4, acquire), continuation);
    }

}
