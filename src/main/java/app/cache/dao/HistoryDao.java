/*
 * Holds the Room database and an insertion adapter for history rows, which CacheCallable uses for
 * its history insert job.
 */
package app.cache.dao;

import adapter.InsertAdapter;

import androidx.room.RoomDatabase;

public final class HistoryDao {

    public final RoomDatabase database;
    public final InsertAdapter insertionAdapter;

    public HistoryDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new InsertAdapter(this, roomDatabase, 8);
    }
}
