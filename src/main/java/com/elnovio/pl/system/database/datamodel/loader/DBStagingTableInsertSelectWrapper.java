/*
 * Pairs a staging table with an insert/select wrapper, taking the load operation for the base
 * class from that wrapper's LoadInsertSelect.
 */
package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.datamodel.DBStagingTable;

/**
 * Wrapper class to store info for a DBStagingTable
 */
public class DBStagingTableInsertSelectWrapper extends DBStagingTableItemWrapper {
  private InsertSelectWrapper _isWrapper;

  public DBStagingTableInsertSelectWrapper(DBStagingTable stagingTable, InsertSelectWrapper wrapper) {
    // The operation is null when the wrapper holds no LoadInsertSelect; a null wrapper throws a
    // NullPointerException here.
    super(stagingTable, wrapper.getLoadInsertSelect() != null ? wrapper.getLoadInsertSelect().getLoadOperation() : null);
    _isWrapper = wrapper;
  }

  public InsertSelectWrapper getWrapper() {
    return _isWrapper;
  }

}
