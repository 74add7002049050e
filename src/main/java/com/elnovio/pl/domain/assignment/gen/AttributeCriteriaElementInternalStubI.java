/*
 * Internal view of AttributeCriteriaElement that adds raw Key getters and setters for its two
 * links, combined with the internal Versionable contract.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface AttributeCriteriaElementInternalStubI extends AttributeCriteriaElementStubI, VersionableInternal {
  /**
   * Returns the stored key of the owning criteria rather than the loaded entity.
   */
  public Key getAttributeBasedAssignmentCriteriaID();

  public void setAttributeBasedAssignmentCriteriaID(Key value);

  public Key getAttributeID();

  public void setAttributeID(Key value);
}
