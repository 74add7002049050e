package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

/** @generated */
@SuppressWarnings(value = {"cast", "rawtypes", "deprecation", "fallthrough", "hiding", "overloads"})
public interface DBConsistCheckQueryExecInternalStubI extends DBConsistCheckQueryExecStubI, KeyableBeanInternal {
  /** Return the ID of the foreign key column DBConsistCheckRun. */
  public Key getDBConsistCheckRunID();

  /** Set the ID of the foreign key column DBConsistCheckRun. */
  public void setDBConsistCheckRunID(Key fkey);
}
