package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.datamodel.DBStagingTable;

import gw.pl.staging.entity.LoadOperation;

/**
 * Wrapper class to store info for DBStagingTable. Holds the DBStagingTable
 * and the LoadOperation for tracking on the step.
 */
public class DBStagingTableClearOverwrittenWrapper extends DBStagingTableItemWrapper {

  /**
   * Only the base wrapper's staging table and load operation are held; this type marks the
   * overwritten-clearing step.
   */
  public DBStagingTableClearOverwrittenWrapper(DBStagingTable stagingTable, LoadOperation operation) {
    super(stagingTable, operation);
  }

}
