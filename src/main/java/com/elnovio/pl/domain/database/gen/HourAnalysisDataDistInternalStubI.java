/*
 * Extends the public stub interface and KeyableBeanInternal with key-level access to the
 * TableDataDist link.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface HourAnalysisDataDistInternalStubI
    extends HourAnalysisDataDistStubI, KeyableBeanInternal
{
  public Key getTableDataDistID();
  
  /**
   * The stub writes this Key through the same link property that setTableDataDist uses.
   */
  public void setTableDataDistID( Key value );
}
