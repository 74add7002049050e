/*
 * Extends the public stub interface and KeyableBeanInternal with key-level access to the
 * GenericGroupDataDist link.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface GenericGroupColumnNameDataDistInternalStubI
    extends GenericGroupColumnNameDataDistStubI, KeyableBeanInternal
{
  /**
   * The stub reads the link's raw stored Key, not the linked entity.
   */
  public Key getGenericGroupDataDistID();
  
  public void setGenericGroupDataDistID( Key value );
}
