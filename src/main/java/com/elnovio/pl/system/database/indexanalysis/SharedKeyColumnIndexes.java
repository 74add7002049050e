/*
 * Pairs a set of key columns with the indexes grouped under it and renders the columns as a
 * comma-separated list of names.
 */
package com.elnovio.pl.system.database.indexanalysis;

import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;

import java.util.List;
import java.util.Set;

public class SharedKeyColumnIndexes extends SharedIndexes {
    private Set<DBColumn> _keyColumns;

    public SharedKeyColumnIndexes(Set<DBColumn> dbColumns, List<DBColumnBasedIndex> indexes) {
        super(indexes);
        _keyColumns = dbColumns;
    }

    public Set<DBColumn> getKeyColumns() {
        return _keyColumns;
    }

    /**
     * Puts ", " only between names, never at the end; columns A and B give "A, B" or "B, A",
     * following the set's iteration order, and an empty set gives "".
     */
    public String getKeyColumnNames() {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (DBColumn dbColumn : _keyColumns) {
            if (first) {
                first = false;
            } else {
                sb.append(", ");
            }
            sb.append(dbColumn.getName());
        }
        return sb.toString();
    }
}
