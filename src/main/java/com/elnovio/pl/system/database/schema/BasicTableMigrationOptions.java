package com.elnovio.pl.system.database.schema;

/**
 * Immutable set of flags saying which post-migration steps to run on a table; all three are fixed
 * at construction.
 */
public class BasicTableMigrationOptions {
  private boolean _createPrimaryKey;
  private boolean _createIndexes;
  private boolean _updateStatistics;

  /**
   * @param createPrimaryKey if true, will create the primary key constraint on the table. Otherwise, will not
   * @param createIndexes if true, will create all indexes on the table. Otherwise, will not
   * @param updateStatistics  if true, will update statistics for the table. Otherwise, will not
   */
  public BasicTableMigrationOptions(boolean createPrimaryKey, boolean createIndexes, boolean updateStatistics) {
    // Each flag is independent, so any combination, including all false, is allowed.
    _createPrimaryKey = createPrimaryKey;
    _createIndexes = createIndexes;
    _updateStatistics = updateStatistics;
  }

  /**
   * @return if true, the primary key will be created, otherwise it will not
   */
  public boolean isCreatePrimaryKey() {
    return _createPrimaryKey;
  }

  /**
   * @return if true, all indexes will be created, otherwise none will
   */
  public boolean isCreateIndexes() {
    return _createIndexes;
  }

  /**
   * @return if true, statistics will be updated on the table, otherwise they will not
   */
  public boolean isUpdateStatistics() {
    return _updateStatistics;
  }
}
