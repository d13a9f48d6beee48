package app.database.schema;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * WorkManager's database as SchemaDelegate variant 0 was written for. The served work-runtime
 * builds its own database with its own open delegate and never goes through SchemaDelegate, so
 * nothing creates this class; it holds the members variant 0 reads.
 */
public abstract class WorkDatabase_Impl extends RoomDatabase {
    public List<RoomDatabase.Callback> callbacks;
    public volatile SupportSQLiteDatabase mDatabase;

    public void internalInitialize(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
