package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.datamodel.DBStagingTable;

import gw.pl.staging.entity.LoadOperation;

import java.util.List;

/**
 * Wrapper class to store info for the list of integrity checks for a given
 * DB table.
 */
public class DBStagingTableIntegrityCheckWrapper extends DBStagingTableItemWrapper {
  private List<IntegrityCheckWrapper> _icWrappers;

  /**
   * The list is stored as passed, not copied, so later changes by the caller show through
   * getICWrappers.
   */
  public DBStagingTableIntegrityCheckWrapper(DBStagingTable stagingTable, LoadOperation op, List<IntegrityCheckWrapper> icWrappers) {
    super(stagingTable, op);
    _icWrappers = icWrappers;
  }

  public List<IntegrityCheckWrapper> getICWrappers() {
    return _icWrappers;
  }

}
