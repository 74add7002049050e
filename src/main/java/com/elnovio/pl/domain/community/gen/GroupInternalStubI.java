/*
 * Adds internal key-level access to five Group links (Parent, Organization, Supervisor,
 * SecurityZone and VisibilityZone), each read and written as a Key, and combines the Group
 * contract with the internal retireable and validatable operations.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.pl.persistence.core.Key;

public interface GroupInternalStubI extends GroupStubI, RetireableInternal, ValidatableInternal {
  public Key getParentID();
  
  public void setParentID(Key ParentID);
  
  public Key getOrganizationID();
  
  public void setOrganizationID(Key OrganizationID);
  
  public Key getSupervisorID();
  
  public void setSupervisorID(Key SupervisorID);
  
  public Key getSecurityZoneID();
  
  public void setSecurityZoneID(Key SecurityZoneID);
  
  public Key getVisibilityZoneID();
  
  public void setVisibilityZoneID(Key VisibilityZoneID);
}
