/*
 * Adds Key-typed getters and setters for RootInfo's three reference fields, alongside the
 * bean-typed accessors that RootInfoStub implements.
 */
package com.elnovio.pl.domain.extract.gen;

import gw.pl.persistence.core.Key;

public interface RootInfoInternalStubI extends RootInfoStubI {
  public Key getArchiveSchemaInfoID();

  public void setArchiveSchemaInfoID(Key value);

  public Key getArchiveFailureID();

  public void setArchiveFailureID(Key value);

  public Key getArchiveFailureDetailsID();

  public void setArchiveFailureDetailsID(Key value);

}
