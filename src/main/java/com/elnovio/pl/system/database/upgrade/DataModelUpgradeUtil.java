package com.elnovio.pl.system.database.upgrade;

import gw.api.database.upgrade.before.IBeforeUpgradeColumn;

/**
 * Helpers for setting the existence flags of before-upgrade tables and columns.
 */
public final class DataModelUpgradeUtil
{
  /**
   * Sets whether the given table exists; does nothing for a null table.
   */
  public static void setExists(BeforeUpgradeTableInternalImplDoNotUse table, boolean exists)
  {
    // A null table is silently ignored.
    if (table != null)
    {
      table.setExists(exists);
    }
  }

  /**
   * Sets whether the given column exists.
   */
  public static void setExists(IBeforeUpgradeColumn column, boolean exists)
  {
      ((BeforeUpgradeColumnImpl) column).setExists(exists);
  }

  /**
   * Sets whether the table's primary key exists; a null table is ignored.
   */
  public static void setPKExists(BeforeUpgradeTableInternalImplDoNotUse table, boolean exists)
  {
    if (table != null)
    {
      table.setPrimaryKeyExists(exists);
    }
  } 
}
