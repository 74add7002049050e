/*
 * Extends the public ForKeyDataDist accessors with a getter and setter that treat the
 * TableDataDist link as a raw Key.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface ForKeyDataDistInternalStubI extends ForKeyDataDistStubI, KeyableBeanInternal {
Key getTableDataDistID();

  void setTableDataDistID(Key value);

}
