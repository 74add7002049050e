/*
 * Adds raw-key get and set access to the TableDataDist link for internal bean code.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface TypeKeyDataDistInternalStubI
    extends TypeKeyDataDistStubI, KeyableBeanInternal
{
  public Key getTableDataDistID();

  public void setTableDataDistID(Key value);
}
