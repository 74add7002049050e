/*
 * Exposes the internal operations that the public issue interface lacks: setting the subtype, and
 * reading or writing the entity validation link as a raw Key.
 */
package com.elnovio.pl.domain.validation.old.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface ValidationIssueInternalStubI extends VersionableInternal, ValidationIssueStubI
{
  public void setSubtype(gw.pl.validation.old.typekey.ValidationIssue value);

  public Key getEntityValidationID();

  public void setEntityValidationID(Key value);
}
