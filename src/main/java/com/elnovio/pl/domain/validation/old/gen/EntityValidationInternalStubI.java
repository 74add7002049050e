/*
 * Adds raw Key access to the owning validation result link, alongside the public EntityValidation
 * accessors and the versionable internals.
 */
package com.elnovio.pl.domain.validation.old.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface EntityValidationInternalStubI extends VersionableInternal, EntityValidationStubI
{
  public Key getOwningValidationResultID();

  public void setOwningValidationResultID(Key value);
}
