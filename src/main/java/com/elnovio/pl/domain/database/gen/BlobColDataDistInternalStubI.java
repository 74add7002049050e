/*
 * Adds Key-level access to the TableDataDist link on top of the public BlobColDataDist contract
 * and KeyableBeanInternal.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface BlobColDataDistInternalStubI extends BlobColDataDistStubI, KeyableBeanInternal {

  public Key getTableDataDistID();

  public void setTableDataDistID(Key key);

}
