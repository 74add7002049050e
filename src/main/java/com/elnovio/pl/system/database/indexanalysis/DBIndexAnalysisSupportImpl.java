package com.elnovio.pl.system.database.indexanalysis;

import com.google.common.collect.ArrayListMultimap;
import com.elnovio.pl.system.database.DataModel;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBForeignKey;
import com.elnovio.pl.system.database.datamodel.DBKeyColumn;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.SourceColumn;

import gw.internal.ext.org.apache.commons.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DBIndexAnalysisSupportImpl implements DBIndexAnalysisSupport {
    /**
     * This method scans through the data model looking for FK columns on tables that have
     * *potentially* redundant indexes, i.e., backing indexes that may be superseded by a
     * multi-column index (based on the first column in the multi-column index). On non-retireable
     * tables a backing index is a non-unique single-column index on an FK column; on retireable
     * tables it is a two-column index of the FK column followed by the retired column.
     * Therefore we first build a map of backing indexes on each table keyed by their FK
     * column, and a map of all other such indexes on each table. Then we loop through each
     * foreign key with a backing index and check whether its column also starts another index on the
     * same table. If there is a match, we add an entry to the map that we return to the
     * caller to report redundancy.
     *
     * @return a PossiblyRedundantBackingFKIndex instance for every possibly redundant index, keyed by table
     */
    @Override
    public ArrayListMultimap<DBTable, PossiblyRedundantBackingFKIndex> getPossiblyRedundantBackingFKIndexes() {
        ArrayListMultimap<DBTable, PossiblyRedundantBackingFKIndex> possiblyRedundantBackingFKIndexesMap
            = ArrayListMultimap.create();
        DataModel dataModel = DatabaseDependencies.getDatabase().getDataModel();
        // Index names are synched to the on-disk names before scanning, so reported indexes carry
        // the names the database actually uses.
        dataModel.synchIndexNamesInDataModelToOnDiskNames(null, false);
        DBTable[] tables = dataModel.getDBTables();

        for (DBTable table : tables) {
            // Rebuilt for each table so indexes are only ever compared with others on the same
            // table.
            ArrayListMultimap<SourceColumn, DBColumnBasedIndex> nonBackingMap = ArrayListMultimap.create();
            Map<SourceColumn, DBColumnBasedIndex> backingMap = new HashMap<SourceColumn, DBColumnBasedIndex>();
            boolean retireable = table.getType().isRetireable();

            DBColumnBasedIndex[] indexes = table.getColumnBasedIndexes();
            for (DBColumnBasedIndex index : indexes) {
                DBKeyColumn[] columns = index.getKeyColumns();
                // Assumes every index has at least one key column; an empty key-column array would
                // throw here.
                SourceColumn firstColumn = (SourceColumn) columns[0].getDbColumn();

                // Ignore indexes whose first column isn't an FK column
                if (!firstColumn.isForeignKey()) {
                    continue;
                }

                // Ignore unique indexes on a single column
                if ((columns.length == 1) && index.isUnique()) {
                    continue;
                }

                // On retireable tables an index qualifies only if a retired column follows the
                // first column; indexes without one are dropped from both maps.
                if (retireable) {
                    // Ignore indexes that have no retired column after the first column
                    // (this will match something like "_arch_id, _retired").
                    int indexOfRetiredColumn = getIndexOfRetiredColumn(columns);
                    if (indexOfRetiredColumn == -1) {
                        continue;
                    }
                    // If this index is of the backing (arch_id, retired) form
                    if (columns.length == 2) {
                        // If two indexes have the backing form on the same column, the later one
                        // overwrites the earlier, so only one backing index per column is
                        // reported.
                        backingMap.put(firstColumn, index);
                    } else {
                        nonBackingMap.put(firstColumn, index);
                    }
                } else {
                    // If this index is a single-column index
                    if (columns.length == 1) {
                        backingMap.put(firstColumn, index);
                    } else {
                        nonBackingMap.put(firstColumn, index);
                    }
                }
            }

            // Skips the foreign-key scan for tables with no backing index, since nothing on them
            // can be reported.
            if (!backingMap.isEmpty()) {
                DBForeignKey[] foreignKeys = table.getAllForeignKeys();
                for (DBForeignKey foreignKey : foreignKeys) {
                    SourceColumn firstColumn = foreignKey.getReferencingColumn();
                    // Lookup is by referencing column, so an index counts as backing only when its
                    // first column is the referencing column of a declared foreign key.
                    DBColumnBasedIndex backingIndex = backingMap.get(firstColumn);
                    if (backingIndex == null) {
                        continue;
                    }

                    List<DBColumnBasedIndex> nonbackingIndexes = nonBackingMap.get(firstColumn);
                    // ArrayListMultimap.get returns an empty list for an absent key, never null;
                    // the emptiness check is what filters FKs with no replacement.
                    if (!CollectionUtils.isEmpty(nonbackingIndexes)) {
                        PossiblyRedundantBackingFKIndex prbfki =
                            new PossiblyRedundantBackingFKIndex(foreignKey, backingIndex);
                        for (DBColumnBasedIndex nonbackingIndex : nonbackingIndexes) {
                            prbfki.addCandidateReplacement(nonbackingIndex);
                        }
                        // One entry per foreign key; two foreign keys on the same column would
                        // each yield an entry sharing the same backing index.
                        possiblyRedundantBackingFKIndexesMap.put(table, prbfki);
                    }
                }
            }
        }

        return possiblyRedundantBackingFKIndexesMap;
    }

    /**
     * This method scans through all the tables in the data model looking for indexes that could potentially
     * be redundant.  The method builds an ArrayListMultimap<DBTable, SharedPrefixIndexes> object.  This
     * object contains all the indexes that have a shared prefix for all the indexes in the data model.
     *
     * This method looks at the first column in the index.  If two or more indexes start with an identical
     * first column, then a SharedPrefixIndexes object is created that contains a reference to the
     * DBColumn and all indexes for the column.  The table then gets a reference to the SharedPrefixIndexes
     * object.  Unique single-column indexes are not considered.
     *
     * @return all the indexes that share their first column with another index, keyed by table
     */
    @Override
    public ArrayListMultimap<DBTable, SharedPrefixIndexes> getIndexesWithSharedPrefixes() {
        ArrayListMultimap<DBTable, SharedPrefixIndexes> indexesWithSharedPrefixesMap
            = ArrayListMultimap.create();
        DataModel dataModel = DatabaseDependencies.getDatabase().getDataModel();
        dataModel.synchIndexNamesInDataModelToOnDiskNames(null, false);
        DBTable[] tables = dataModel.getDBTables();

        for (DBTable table : tables) {
            SharedPrefixIndexes sharedPrefixIndexes;
            ArrayListMultimap<SourceColumn, DBColumnBasedIndex> firstKeyColumnToIndexesMap
                = ArrayListMultimap.create();

            DBColumnBasedIndex[] indexes = table.getColumnBasedIndexes();
            for (DBColumnBasedIndex index : indexes) {
                DBKeyColumn[] columns = index.getKeyColumns();
                // Unlike the FK scan, any first column counts here, FK or not.
                SourceColumn firstColumn = (SourceColumn) columns[0].getDbColumn();

                // Ignore unique indexes on a single column
                if ((columns.length == 1) && index.isUnique()) {
                    continue;
                }

                // Grouping is by first column only; later columns may differ, e.g. (a, b) and (a,
                // c) both land under a.
                firstKeyColumnToIndexesMap.put(firstColumn, index);
            }

            for (SourceColumn column : firstKeyColumnToIndexesMap.keySet()) {
                List<DBColumnBasedIndex> dbColumnBasedIndexes = firstKeyColumnToIndexesMap.get(column);
                //check number of values for the key
                if (dbColumnBasedIndexes.size() > 1) {
                    // The list handed over is the multimap's live view for this key, not a copy.
                    sharedPrefixIndexes = new SharedPrefixIndexes(column, dbColumnBasedIndexes);
                    indexesWithSharedPrefixesMap.put(table, sharedPrefixIndexes);
                }
            }
        }

        return indexesWithSharedPrefixesMap;
    }


    /**
     * This method scans through all the tables in the data model looking for indexes that could potentially
     * be redundant.  The method builds an ArrayListMultimap<DBTable, SharedKeyColumnIndexes> object.  This
     * object contains all the indexes that share the same set of key columns in the data model.
     *
     * This method looks at the columns in the index.  All columns in the index are compared to any other index
     * on the table.  If two or more indexes have a matching set of columns (All columns are included), then
     * a SharedKeyColumnIndexes object is created that contains a reference of the all the columns.
     * The table then gets a reference to the SharedKeyColumnIndexes object.
     * Column order is not taken into account.
     *
     * @return all the indexes that have the same set of key columns as another index, keyed by table
     */
    @Override
    public ArrayListMultimap<DBTable, SharedKeyColumnIndexes> getIndexesWithSharedKeyColumns() {
        ArrayListMultimap<DBTable, SharedKeyColumnIndexes> indexesWithSharedKeyColumns
            = ArrayListMultimap.create();
        DataModel dataModel = DatabaseDependencies.getDatabase().getDataModel();

        dataModel.synchIndexNamesInDataModelToOnDiskNames(null, false);
        DBTable[] tables = dataModel.getDBTables();

        for (DBTable table : tables) {
            ArrayListMultimap<Set<DBColumn>, DBColumnBasedIndex> keyColumnsToIndexesMap
                = ArrayListMultimap.create();

            DBColumnBasedIndex[] indexes = table.getColumnBasedIndexes();
            for (DBColumnBasedIndex index : indexes) {
                DBKeyColumn[] indexKeyColumns = index.getKeyColumns();
                // A set drops order and duplicates, so (a, b) and (b, a) share a key and are
                // reported together.
                Set<DBColumn> keyColumns = new HashSet<DBColumn>();
                for (DBKeyColumn keyColumn : indexKeyColumns) {
                    keyColumns.add(keyColumn.getDbColumn());
                }
                // The set is used as a multimap key, so it must not be changed after this put or
                // its hash would no longer match.
                keyColumnsToIndexesMap.put(keyColumns, index);
            }
            // Unlike the prefix scan, unique single-column indexes are included here.
            for (Set<DBColumn> keyColumns : keyColumnsToIndexesMap.keySet()) {

                List<DBColumnBasedIndex> dbColumnBasedIndexes = keyColumnsToIndexesMap.get(keyColumns);
                //check number of values for the key
                if (dbColumnBasedIndexes.size() > 1) {
                    SharedKeyColumnIndexes sharedKeyColumnIndexes =
                        new SharedKeyColumnIndexes(keyColumns, dbColumnBasedIndexes);
                    indexesWithSharedKeyColumns.put(table, sharedKeyColumnIndexes);
                }
            }
        }
        return indexesWithSharedKeyColumns;
    }

    /**
     * This method scans through all the tables in the data model looking for indexes without descriptions.  The
     * method builds an ArrayListMultimap<DBTable, SharedIndexes> object.  This
     * object contains all the indexes that don't have descriptions in the data model.
     * <p/>
     * This method looks at the description field in the index.  If a description does not exist,
     * then the index is added as a member of the SharedIndexes object.
     * The table then gets a reference to the SharedIndexes object.
     * <p/>
     * Indexes to look for, any indexes where the description is null.
     *
     * @return all the indexes that have a missing description, keyed by table
     */
    @Override
    public ArrayListMultimap<DBTable, SharedIndexes> getIndexesWithoutDescriptions() {
        ArrayListMultimap<DBTable, SharedIndexes> indexesWithoutDescriptions
            = ArrayListMultimap.create();

        DataModel dataModel = DatabaseDependencies.getDatabase().getDataModel();
        dataModel.synchIndexNamesInDataModelToOnDiskNames(null, false);
        DBTable[] tables = dataModel.getDBTables();

        for (DBTable table : tables) {
            List<DBColumnBasedIndex> indexes = new ArrayList<DBColumnBasedIndex>();
            for (DBColumnBasedIndex index : table.getColumnBasedIndexes()) {
                //These are the indexes that don't have descriptions
                if (index.getDescription() == null) {
                    indexes.add(index);
                }
            }
            // Tables whose indexes all have descriptions get no entry; each reported table gets
            // exactly one SharedIndexes.
            if (indexes.size() > 0) {
                indexesWithoutDescriptions.put(table, new SharedIndexes(indexes));
            }
        }
        return indexesWithoutDescriptions;
    }

    /**
     * Returns the position of the first column that maps to a retired column. The search
     * starts at position 1, skipping the first column. If no such column exists, returns -1.
     */
    private int getIndexOfRetiredColumn(DBKeyColumn[] columns) {
        for (int ctr = 1; ctr < columns.length; ctr++) {
            SourceColumn col = (SourceColumn) columns[ctr].getDbColumn();
            if (col.mapsToRetiredColumn()) {
                return ctr;
            }
        }
        return -1;
    }
}
