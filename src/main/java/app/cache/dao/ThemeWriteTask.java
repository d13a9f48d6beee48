/*
 * Performs one transactional write of a theme row through a ThemeDao, with kind choosing between
 * the insertion adapter and the update adapter. call hands the work to writeEntity, which opens a
 * transaction on the DAO's database, runs the adapter, marks success only after the write returns
 * and always ends the transaction. The result is always Unit; failures propagate as exceptions
 * after rollback.
 */
package app.cache.dao;

import com.jalmezo.callscreen.room.model.ThemeCacheEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import update.UpdateAdapter;

public final class ThemeWriteTask implements Callable {

    public final int kind;
    public final ThemeDao dao;
    public final ThemeCacheEntity entity;

    public ThemeWriteTask(ThemeDao dao, ThemeCacheEntity entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                writeEntity();
                return unit;
            default:
                writeEntity();
                return unit;
        }
    }

    // Kind 0 inserts the theme, any other kind updates it.
    public final Unit writeEntity() {
        int kind = this.kind;
        ThemeCacheEntity entity = this.entity;
        ThemeDao dao = this.dao;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                RoomDatabase insertDatabase = dao.database;
                // Success is marked only after insert returns; an exception skips that step and
                // endTransaction rolls back.
                insertDatabase.beginTransaction();
                try {
                    dao.insertionAdapter.insert(entity);
                    dao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    insertDatabase.endTransaction();
                }
            default:
                RoomDatabase updateDatabase = dao.database;
                updateDatabase.beginTransaction();
                try {
                    UpdateAdapter updateAdapter = dao.updateAdapter;
                    // The statement is released in the inner finally even if bind or
                    // executeUpdateDelete throws, so it is returned before the transaction ends.
                    SupportSQLiteStatement statement = updateAdapter.acquire();
                    try {
                        updateAdapter.bind(statement, entity);
                        // The number of affected rows is not checked, so updating a theme with no
                        // matching row still commits and returns normally.
                        statement.executeUpdateDelete();
                    } finally {
                        updateAdapter.release(statement);
                    }
                    updateDatabase.setTransactionSuccessful();
                    break;
                } finally {
                    updateDatabase.endTransaction();
                }
        }
        return unit;
    }
}
