package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.datamodel.DBStagingTable;

import gw.pl.staging.entity.LoadOperation;

import java.util.List;

/**
 * Wrapper class to store info for the list of load callbacks for a given
 * DB table.
 */
public class DBStagingTableLoadCallbackWrapper extends DBStagingTableItemWrapper {
  private List _lcWrappers;

  /**
   * The list is untyped and stored as passed; its getter is named getICWrappers even though it
   * holds load-callback wrappers.
   */
  public DBStagingTableLoadCallbackWrapper(DBStagingTable stagingTable, LoadOperation op, List lcWrappers) {
    super(stagingTable, op);
    _lcWrappers = lcWrappers;
  }

  public List getICWrappers() {
    return _lcWrappers;
  }

}
