/*
 * Records one leading column together with the indexes grouped under it, as the prefix-based kind
 * of SharedIndexes.
 */
package com.elnovio.pl.system.database.indexanalysis;

import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;

import java.util.List;

public class SharedPrefixIndexes extends SharedIndexes {
    private DBColumn _dbColumn;

    public SharedPrefixIndexes(DBColumn dbColumn, List<DBColumnBasedIndex> indexes) {
        super(indexes);
        _dbColumn = dbColumn;
    }

    public DBColumn getDbColumn() {
        return _dbColumn;
    }
}
