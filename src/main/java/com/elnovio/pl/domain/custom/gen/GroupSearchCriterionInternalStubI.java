package com.elnovio.pl.domain.custom.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

/**
 * Internal view that exposes the raw foreign key of the assigned group next to the entity
 * accessors of the public interface.
 */
public interface GroupSearchCriterionInternalStubI extends GroupSearchCriterionStubI, VersionableInternal {
  
  
  /**
   * The foreign key reference to the assigned group.
   */
  public Key getAssignedToGroupID();
  
  /**
   * Sets the foreign key reference to the assigned group.
   */
  public void setAssignedToGroupID(Key value);
}
