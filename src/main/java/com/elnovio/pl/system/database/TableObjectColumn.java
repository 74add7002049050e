package com.elnovio.pl.system.database;

import gw.entity.IEntityPropertyInfo;

import java.io.Serializable;

/**
 * A column of a table we are querying.
 */
public interface TableObjectColumn extends Serializable {
  /**
   * A column belongs to one TableObject and writes its own SQL reference into the buffer.
   */
  String getPropertyName();

  void appendColumnSQL(boolean isContextable, StringBuffer out);

  TableObject getTableObject();

  IEntityPropertyInfo getProperty();
}
