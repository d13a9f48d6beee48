package tables;

import java.util.List;

/** A foreign key as SchemaDelegate describes it, handed on to Room's TableInfo.ForeignKey. */
public final class ForeignKey {
    public final androidx.room.util.TableInfo.ForeignKey foreignKey;

    public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        this.foreignKey = new androidx.room.util.TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
