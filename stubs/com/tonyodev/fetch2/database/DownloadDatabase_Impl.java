package com.tonyodev.fetch2.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Stand-in (stubs/) for the Fetch2 download manager's database, which no registry serves: only the
 * members app/database/schema/SchemaDelegate (default variant) reads. Nothing in the app creates it.
 */
public abstract class DownloadDatabase_Impl extends RoomDatabase {
    public List<RoomDatabase.Callback> callbacks;
    public volatile SupportSQLiteDatabase mDatabase;

    public void internalInitialize(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
