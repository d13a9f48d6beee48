package app.cache.dao;

import adapter.InsertAdapter;

import room.Database;

/**
 * Rows are inserted through CacheCallable kind 2, inside a transaction.
 */
public final class HistoryDao {

    public final Database database;
    public final InsertAdapter insertionAdapter;

    public HistoryDao(Database roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new InsertAdapter(this, roomDatabase, 8);
    }
}
