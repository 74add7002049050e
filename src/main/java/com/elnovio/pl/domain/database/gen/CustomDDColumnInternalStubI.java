package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

/** @generated */
@SuppressWarnings(value = {"cast", "rawtypes", "deprecation", "fallthrough", "hiding", "overloads"})
public interface CustomDDColumnInternalStubI extends CustomDDColumnStubI, KeyableBeanInternal {
  /** Return the ID of the foreign key column customDataDistRequest. */
  public Key getCustomDataDistRequestID();

  /** Set the ID of the foreign key column customDataDistRequest. */
  public void setCustomDataDistRequestID(Key fkey);
}
