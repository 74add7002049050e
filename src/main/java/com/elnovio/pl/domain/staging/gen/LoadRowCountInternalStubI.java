package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

/**
 * Internal view of a LoadRowCount, adding raw foreign key access to the LoadCommand link on top of
 * the public stub.
 */
public interface LoadRowCountInternalStubI
    extends KeyableBeanInternal, LoadRowCountStubI
{


  /**
   * Gets the foreign key field value for the dbcolumn entity.LoadRowCount.LoadCommand field
   */
  public Key getLoadCommandID();

  /**
   * Sets the foreign key field value for the dbcolumn entity.LoadRowCount.LoadCommand field
   */
  public void setLoadCommandID(Key value);


}
