package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

/** @generated */
@SuppressWarnings(value = {"cast", "rawtypes", "deprecation", "fallthrough", "hiding", "overloads"})
public interface CustomDataDistRequestInternalStubI extends CustomDataDistRequestStubI, KeyableBeanInternal {
  /** Return the ID of the foreign key column tableDataDist. */
  public Key getTableDataDistID();

  /** Set the ID of the foreign key column tableDataDist. */
  public void setTableDataDistID(Key fkey);
}
