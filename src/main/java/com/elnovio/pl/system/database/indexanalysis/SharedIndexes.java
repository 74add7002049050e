/*
 * Holds a list of column-based indexes that belong together and serves as the base for the prefix
 * and key-column groupings.
 */
package com.elnovio.pl.system.database.indexanalysis;

import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;

import java.util.ArrayList;
import java.util.List;

public class SharedIndexes {
    private List<DBColumnBasedIndex> _indexes = new ArrayList<DBColumnBasedIndex>();

    public SharedIndexes(List<DBColumnBasedIndex> indexes) {
        // The given list is kept, not copied, so addIndex and addIndexes change the caller's list
        // and need it to accept additions.
        _indexes = indexes;
    }

    public List<DBColumnBasedIndex> getIndexes() {
        return _indexes;
    }

    public void addIndex(DBColumnBasedIndex index) {
        _indexes.add(index);
    }

    public void addIndexes(List<DBColumnBasedIndex> indexes) {
        _indexes.addAll(indexes);
    }
}
