package com.elnovio.commons.system.database;

import gw.entity.IEntityPropertyInfo;

/**
 * Interface for converting SQLFunction column definitions to SQL column names
 */
public interface SQLColumnConverter {

  /**
   * Gets the column name for a table.column combination. The column name can be fully-qualified (true) or plain (false)
   */
  public String getColumnName(IEntityPropertyInfo propertyInfo, boolean fullyQualified);

  /**
   * Gets the column name by position in a query result set
   */
  public String getColumnName(int index);
}
