package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.metadata.schema.dm2.IArrayNode;

/**
 * Manages the metadata and functionality associated with a database table that is a "virtual array table".
 */
class DBVirtualArrayTable extends DBArrayTable {
  DBVirtualArrayTable(DBTable owner, SourceColumn fkColumnToContainer, DBTable arrayTable, IArrayNode arrayData) {
    super(owner, fkColumnToContainer, arrayTable, arrayData);
  }

  /**
   * Always virtual. Everything else is inherited from DBArrayTable.
   */
  @Override
  boolean isVirtual() {
    return true;
  }
}
