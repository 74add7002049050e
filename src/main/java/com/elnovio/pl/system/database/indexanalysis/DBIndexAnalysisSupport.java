/*
 * Declares four index-analysis queries over the database data model; each returns an
 * ArrayListMultimap from a table to the groups of indexes on that table which the check flagged.
 */
package com.elnovio.pl.system.database.indexanalysis;

import com.google.common.collect.ArrayListMultimap;
import com.elnovio.pl.system.database.datamodel.DBTable;

public interface DBIndexAnalysisSupport {
    ArrayListMultimap<DBTable, PossiblyRedundantBackingFKIndex> getPossiblyRedundantBackingFKIndexes();

    ArrayListMultimap<DBTable, SharedPrefixIndexes> getIndexesWithSharedPrefixes();

    ArrayListMultimap<DBTable, SharedKeyColumnIndexes> getIndexesWithSharedKeyColumns();

    ArrayListMultimap<DBTable, SharedIndexes> getIndexesWithoutDescriptions();
}
