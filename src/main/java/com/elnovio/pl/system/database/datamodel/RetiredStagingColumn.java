/*
 * Staging column for the retired value of a staging row, linked to the row's id and public id
 * staging columns and typed like its source column. Its insert-select value is a searched CASE
 * expression built by the database support. It yields the id column's insert-select expression
 * where the qualified staging value is not zero, and 0 otherwise.
 */
package com.elnovio.pl.system.database.datamodel;

import com.google.gdata.util.common.base.Pair;

import java.util.ArrayList;
import java.util.List;

public class RetiredStagingColumn extends AbstractStagingColumn {
  private IDStagingColumn _idStagingColumn;
  private PublicIDStagingColumn _publicIDStagingColumn;

  RetiredStagingColumn(DBStagingTable stagingTable,
                       SourceColumn sourceColumn,
                       IDStagingColumn idStagingColumn,
                       PublicIDStagingColumn publicIDStagingColumn) {
    super(stagingTable, sourceColumn, true);
    setDataType(sourceColumn.getDataType());
    _idStagingColumn = idStagingColumn;
    _publicIDStagingColumn = publicIDStagingColumn;
  }

  public String getInsertSelectString(LoaderIntegrityCheckContainerContext lvcc, String tableAlias) {
    final String when = getQualifiedName(_stagingTable.getName()) + " <> 0 ";

    List<Pair> searchThenPairs = new ArrayList< Pair >();
    // Example: a staged value of 5 selects the id expression, while 0 falls through to the literal
    // 0. The id column's expression is requested with a null table alias.
    searchThenPairs.add(new Pair(when
            , _idStagingColumn.getInsertSelectString(lvcc, null)));
    return getDb().getDBSupport().buildSearchedCaseExpression(searchThenPairs, "0");
  }

  /**
   * Returns a constant expression; no uniqueness check is made for this column.
   */
  public String getUniquenessIntegrityCheckAgainstSourceTableString(LoaderIntegrityCheckContainerContext lvcc) {
    return "0";
  }
}
