/*
 * Adds Key-based access to the UpdateBatch link to ValidationWarningStubI, together with
 * VersionableInternal.
 */
package com.elnovio.pl.domain.addressbook.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface ValidationWarningInternalStubI extends ValidationWarningStubI, VersionableInternal
{
  public Key getUpdateBatchID();
  public void setUpdateBatchID(Key id);

}
