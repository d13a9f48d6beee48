/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import encoding.Encoding;
import metrics.encoding.TransportContext;

import javax.inject.Provider;

public final class SQLiteEventStore {
    public static final Encoding EMPTY_ENCODING = new Encoding("proto");
    public final SQLiteDatabase database;
    public final SQLiteConfig config;
    public final Object clock;
    public final Provider namespaceProvider;

    public SQLiteEventStore(SQLiteDatabase database, SQLiteConfig config, Object clock, Provider namespaceProvider) {
        this.database = database;
        this.config = config;
        this.clock = clock;
        this.namespaceProvider = namespaceProvider;
    }

    public final SQLiteDatabase getDatabase() {
        return database;
    }

    public final Object runInTransaction(DatabaseTask task) {
        database.beginTransaction();
        try {
            Object result = task.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Finds a context row by backend name alone, the first match winning, unlike the library's
     * store, which also matches the context's priority and extras.
     */
    public static Long findContextId(SQLiteDatabase db, TransportContext context) {
        try (Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ?", new String[]{context.backendName}, null, null, null)) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }

    public static Object readCursor(Cursor cursor, DatabaseTask reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
