/*
 * Holds a shared dynamic property handle for the LockingColumn column.
 */
package com.elnovio.commons.entity;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;

public interface Lockable
{
  public static final ColumnDynPropertyInfo LOCKINGCOLUMN_DYNPROP = new ColumnDynPropertyInfo("LockingColumn");
}
