/*
 * Adds internal access to the ParentGroup and Organization links of GroupSearchCriteria as Key
 * values, together with the internal versionable operations.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface GroupSearchCriteriaInternalStubI extends GroupSearchCriteriaStubI, VersionableInternal {
  public Key getParentGroupID();
  
  public void setParentGroupID(Key ParentGroupID);
  
  public Key getOrganizationID();
  
  public void setOrganizationID(Key OrganizationID);
}
