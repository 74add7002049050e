/*
 * Rejects any column argument that is not a String, an IBeforeUpgradeColumn or a queryable term by
 * throwing IllegalStateException.
 */
package com.elnovio.pl.system.database.upgrade;

import gw.api.database.upgrade.before.IBeforeUpgradeColumn;

public final class ColumnObjectValidator
{
  public static void validate(Object column)
  {
    if (column instanceof String || column instanceof IBeforeUpgradeColumn
        || column instanceof IQueryableTermLHS || column instanceof IQueryableTermRHS)
    {
      return;
    }
    // A null column also lands here, because instanceof is false for null, and getClass() then
    // throws NullPointerException.
    throw new IllegalStateException("Column of unknown type: " + column.getClass());
  }
}
