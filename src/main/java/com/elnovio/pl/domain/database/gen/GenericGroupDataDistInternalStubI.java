/*
 * Extends the public stub interface and KeyableBeanInternal with key-level access to the
 * TableDataDist link.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface GenericGroupDataDistInternalStubI
    extends GenericGroupDataDistStubI, KeyableBeanInternal
{
  /**
   * The stub reads the link's raw stored Key, not the linked entity.
   */
  public Key getTableDataDistID();
  
  public void setTableDataDistID( Key value );
}
