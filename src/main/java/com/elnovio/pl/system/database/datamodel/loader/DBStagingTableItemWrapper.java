package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.datamodel.DBStagingTable;

import gw.pl.staging.entity.LoadOperation;

/**
 * Wrapper class to store info for an individual entity in a step.
 * Holds the DBStagingTable and the LoadOperation for tracking on the step.
 */
class DBStagingTableItemWrapper {
  private DBStagingTable _stagingTable;
  private LoadOperation _loadOperation;

  /**
   * Both values are stored as given and never reassigned, so a null load operation stays null for
   * the wrapper's lifetime.
   */
  protected DBStagingTableItemWrapper(DBStagingTable stagingTable, LoadOperation loadOperation) {
    _stagingTable = stagingTable;
    _loadOperation = loadOperation;
  }

  public LoadOperation getLoadOperation() {
    return _loadOperation;
  }

  public DBStagingTable getStagingTable() {
    return _stagingTable;
  }

}
