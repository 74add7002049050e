package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.datamodel.DBStagingTable;

import gw.pl.staging.entity.LoadOperation;

/**
 * Carries only a staging table and load operation, like the other per-table step wrappers.
 */
public class DBStagingTableUpdateStatisticsWrapper extends DBStagingTableItemWrapper {

  public DBStagingTableUpdateStatisticsWrapper(DBStagingTable stagingTable, LoadOperation operation) {
    super(stagingTable, operation);
  }

}
