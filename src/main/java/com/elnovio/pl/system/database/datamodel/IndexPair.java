/*
 * Pairs an index schema read from the database with its matching data-model index; both are set in
 * the constructor and only read afterwards.
 */
package com.elnovio.pl.system.database.datamodel;

public final class IndexPair {
  private ColumnBasedIndexSchema _dbIndex;
  private DBColumnBasedIndex _dataModelIndex;

  public IndexPair(ColumnBasedIndexSchema dbIndex, DBColumnBasedIndex dataModelIndex) {
    this._dbIndex = dbIndex;
    this._dataModelIndex = dataModelIndex;
  }

  public ColumnBasedIndexSchema getDbIndex() {
    return _dbIndex;
  }

  public DBColumnBasedIndex getDataModelIndex() {
    return _dataModelIndex;
  }
}
