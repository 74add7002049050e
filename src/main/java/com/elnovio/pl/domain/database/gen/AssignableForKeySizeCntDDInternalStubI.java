/*
 * Adds Key-level access to the AssignableForKeyDataDist link on top of the public contract and
 * KeyableBeanInternal.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface AssignableForKeySizeCntDDInternalStubI extends AssignableForKeySizeCntDDStubI, KeyableBeanInternal {

  public Key getAssignableForKeyDataDistID();

  public void setAssignableForKeyDataDistID(Key key);

}
