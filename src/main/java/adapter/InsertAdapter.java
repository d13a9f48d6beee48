/*
 * Supplies the SQL text and the field binding for Room inserts. kind picks one of three statements
 * in createQuery and the matching branch in bind, so both switches must agree: a new kind needs a
 * case in each. Room compiles the text from createQuery, then calls bind for each entity it
 * inserts. The placeholders are numbered from 1 and follow the column order written in each
 * statement.
 */
package adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalmezo.callscreen.room.model.CategoryCacheEntity;
import com.jalmezo.callscreen.room.model.HistoryCacheEntity;
import com.jalmezo.callscreen.room.model.ThemeCacheEntity;

/**
 * Insert statements of the theme database's DAOs; the kind picks the table: 7 category, 8 history,
 * any other theme. Categories and themes replace the row with the same id; history ids of 0 are
 * assigned by SQLite.
 */
public final class InsertAdapter extends EntityInsertionAdapter {
    public final int kind;
    public final Object owner;

    public InsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 7:
                return "INSERT OR REPLACE INTO `category` (`id`,`name`,`url`) VALUES (?,?,?)";
            case 8:
                // Unlike the category and theme statements, OR ABORT makes a non-zero history id
                // that already exists fail the insert instead of replacing the row.
                return "INSERT OR ABORT INTO `history` (`id`,`url`,`answer`,`cancel`,`type`,`jsonAnswer`,`jsonCancel`,`isAnimation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `theme` (`id`,`url`,`thumb`,`idCategory`,`type`,`total`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // For kind 7, id binds to 1, name to 2 and url to 3, matching the category column list.
        switch (this.kind) {
            case 7:
                CategoryCacheEntity category = (CategoryCacheEntity) entity;
                statement.bindLong(1, category.getId());
                // Category and theme fields are bound directly with no null checks. The history
                // fields that may be null go through bindText and bindInt.
                statement.bindString(2, category.getName());
                statement.bindString(3, category.getUrl());
                return;
            case 8:
                HistoryCacheEntity history = (HistoryCacheEntity) entity;
                // Binding an id of 0 here is what lets nullif in the statement hand the key to
                // SQLite.
                statement.bindLong(1, history.getId());
                bindText(statement, 2, history.getUrl());
                bindInt(statement, 3, history.getAnswer());
                bindInt(statement, 4, history.getCancel());
                bindInt(statement, 5, history.getType());
                bindText(statement, 6, history.getJsonAnswer());
                bindText(statement, 7, history.getJsonCancel());
                // The Boolean is stored as an integer: true gives 1, false gives 0, and null stays
                // NULL.
                Boolean animation = history.isAnimation();
                bindInt(statement, 8, animation == null ? null : Integer.valueOf(animation.booleanValue() ? 1 : 0));
                return;
            default:
                bindTheme(statement, (ThemeCacheEntity) entity);
        }
    }

    /**
     * Positions 1 to 6 follow the theme column list: id, url, thumb, idCategory, type, total.
     */
    public static void bindTheme(SupportSQLiteStatement statement, ThemeCacheEntity theme) {
        statement.bindLong(1, theme.getId());
        statement.bindString(2, theme.getUrl());
        statement.bindString(3, theme.getThumb());
        statement.bindLong(4, theme.getIdCategory());
        statement.bindLong(5, theme.getType());
        statement.bindLong(6, theme.getTotal());
    }

    /**
     * Binds SQL NULL for a missing string and the text otherwise.
     */
    public static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Binds SQL NULL for a missing value; otherwise the int is widened to the long that bindLong
     * takes.
     */
    public static void bindInt(SupportSQLiteStatement statement, int index, Integer value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.intValue());
        }
    }
}
