/*
 * Checks that a column reference belongs to the query's own table or to one of its joined tables,
 * comparing table objects by identity. If it belongs to neither, it throws
 * IllegalArgumentException naming the column.
 */
package com.elnovio.pl.system.database.upgrade;

import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;

import java.util.List;

final class ColumnRefUtil
{
  private ColumnRefUtil()
  {
  }
  
  /**
   * Verify that the given column belongs to this table or one of its
   * joined table(s).
   */
  @SuppressWarnings("SimplifiableIfStatement")
  public static void verifyColumnRef(IBeforeUpgradeColumnRef column, IQueryableTable thisTable, List<BeforeUpgradeSelectBuilder.JoinInfo> joins)
  {
    // The cast assumes the reference implements the internal interface; any other implementation
    // throws ClassCastException.
    final IBeforeUpgradeColumnRefInternal columnRef = (IBeforeUpgradeColumnRefInternal) column;
    boolean theTableBelongsToThisQuery =
        columnRef.getTable() == thisTable;
    // A null joins list means only the main table is checked.
    if (!theTableBelongsToThisQuery && joins != null)
    {
      for (BeforeUpgradeSelectBuilder.JoinInfo join : joins)
      {
        if (columnRef.getTable() == join._query)
        {
          theTableBelongsToThisQuery = true;
          break;
        }
      }
    }
    if (!theTableBelongsToThisQuery)
    {
      throw new IllegalArgumentException("Column \"" + columnRef.getColumnName() + "\" is not on this table or any of the joined table(s).");
    }
  }
  
}
