package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.datamodel.AbstractStagingColumn;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.SubTypeStagingColumn;

/**
 * Class defined with some implementation that the DBStagingTableLoaderSupport and
 * DBStagingTableUnloaderSupport functionalities share.
 */
public abstract class DBStagingTableLoaderSupportBase {
  protected DBStagingTable _stagingTable;
  protected String _name;
  protected DBTable _dbTable;
  protected SubTypeStagingColumn _subTypeStagingColumn;
  protected AbstractStagingColumn[] _allColumns;

  /**
   * These values are read once here, so later changes to the staging table's columns or names are
   * not seen by subclasses.
   */
  public DBStagingTableLoaderSupportBase(DBStagingTable stagingTable) {
    _stagingTable = stagingTable;
    _allColumns = _stagingTable.getAllColumns();
    _name = _stagingTable.getName();
    _subTypeStagingColumn = _stagingTable.getSubTypeColumn();
    _dbTable = _stagingTable.getDBTable();
  }

  /**
   * Builds the qualified "staging_table.column"-type name
   *
   * @param exposedName exposed table name (alias or table name)
   * @param columnName possibly-unqualified column name
   * @return the qualified column representation
   */
  protected String getQualifiedName(String exposedName, String columnName) {
    // Example: exposedName "t" and columnName "ID" give "t.ID"; the result is not quoted or
    // escaped.
    return exposedName + "." + columnName;
  }

}
