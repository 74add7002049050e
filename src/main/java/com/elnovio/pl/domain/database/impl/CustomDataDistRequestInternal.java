/*
 * Merges the internal stub interface with the public CustomDataDistRequest type and exposes the
 * ordered column list and the row-by-column result grid.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.CustomDataDistRequestInternalStubI;

import gw.pl.database.entity.CustomDDColumn;
import gw.pl.database.entity.CustomDDResult;
import gw.pl.database.entity.CustomDataDistRequest;

public interface CustomDataDistRequestInternal
  extends CustomDataDistRequestInternalStubI, CustomDataDistRequest
{
  public CustomDDColumn[] getCustomDDColumnsInColumnOrder();

  public CustomDDResult[][] getCustomDDResultsRowsAndColumns();
}
