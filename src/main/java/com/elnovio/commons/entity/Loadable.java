/*
 * Holds a shared dynamic property handle for the LoadCommandID column.
 */
package com.elnovio.commons.entity;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;

public interface Loadable
{
  public static final ColumnDynPropertyInfo LOADCOMMANDID_DYNPROP = new ColumnDynPropertyInfo("LoadCommandID");
}
