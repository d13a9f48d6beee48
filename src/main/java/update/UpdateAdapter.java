package update;

import adapter.InsertAdapter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalmezo.callscreen.room.model.ThemeCacheEntity;

/**
 * Update statement of the theme table (ThemeWriteTask binds and runs it itself): every column is
 * set from the entity, matched on its id.
 */
public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;
    public final Object owner;

    public UpdateAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `theme` SET `id` = ?,`url` = ?,`thumb` = ?,`idCategory` = ?,`type` = ?,`total` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ThemeCacheEntity theme = (ThemeCacheEntity) entity;
        InsertAdapter.bindTheme(statement, theme);
        statement.bindLong(7, theme.getId());
    }
}
