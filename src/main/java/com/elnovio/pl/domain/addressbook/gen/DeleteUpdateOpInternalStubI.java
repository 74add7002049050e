/*
 * Adds accessors for the UpdateBatch link, both as an entity and as a Key, to DeleteUpdateOpStubI
 * together with UpdateOpInternal.
 */
package com.elnovio.pl.domain.addressbook.gen;

import com.elnovio.pl.domain.addressbook.impl.UpdateOpInternal;

import gw.pl.addressbook.entity.UpdateBatch;
import gw.pl.persistence.core.Key;

public interface DeleteUpdateOpInternalStubI extends DeleteUpdateOpStubI, UpdateOpInternal
{
  public UpdateBatch getUpdateBatch();

  public void setUpdateBatch(UpdateBatch value);

  public Key getUpdateBatchID();
  public void setUpdateBatchID(Key id);

}
