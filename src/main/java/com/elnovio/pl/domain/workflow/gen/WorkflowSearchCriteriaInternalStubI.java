/*
 * Adds a raw Key getter and setter for the parent link to the search-criteria contract, together
 * with the internal versioning contract.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

@SuppressWarnings({"squid:S1214"})
public interface WorkflowSearchCriteriaInternalStubI extends VersionableInternal, WorkflowSearchCriteriaStubI
{
  public Key getParentID();

  public void setParentID(Key value);
}
