/*
 * Extends the public stub interface and KeyableBeanInternal with key-level access to the
 * GenericGroupDataDist link.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface GenericGroupCountDataDistInternalStubI
    extends GenericGroupCountDataDistStubI, KeyableBeanInternal
{
  public Key getGenericGroupDataDistID();
  
  /**
   * The stub writes this Key through the same link property that setGenericGroupDataDist uses.
   */
  public void setGenericGroupDataDistID( Key value );
}
