package com.elnovio.pl.domain.addressbook.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.addressbook.typekey.UpdateOp;

/**
 * Adds a Subtype setter, typed by the UpdateOp typekey, to UpdateOpStubI, which declares only the
 * getter.
 */
public interface UpdateOpInternalStubI extends UpdateOpStubI, VersionableInternal
{
  public void setSubtype(UpdateOp value);

}
