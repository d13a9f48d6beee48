package tables;

import java.util.List;

/** An index as SchemaDelegate describes it (name, columns, unique), handed on to Room's TableInfo.Index. */
public final class Index {
    public final androidx.room.util.TableInfo.Index index;

    public Index(String name, List<String> columns, boolean unique) {
        this.index = new androidx.room.util.TableInfo.Index(name, unique, columns);
    }
}
