package tables;

/**
 * A column as SchemaDelegate describes it (primary key position, origin, name, type, default,
 * not-null), handed on to Room's own androidx.room.util.TableInfo.Column.
 */
public final class Column {
    public final androidx.room.util.TableInfo.Column column;

    public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.column = new androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
