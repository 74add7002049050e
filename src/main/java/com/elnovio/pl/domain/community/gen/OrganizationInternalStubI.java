/*
 * Internal widening of OrganizationStubI. It adds setters for Name and RootGroup, which the public
 * interface exposes read-only, and it exposes NameDenorm, ContactID and RootGroupID only here,
 * together with RetireableInternal.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.community.entity.Group;
import gw.pl.persistence.core.Key;

public  interface OrganizationInternalStubI extends OrganizationStubI, RetireableInternal {


  public void setName(String value);


  public String getNameDenorm();
  public void setNameDenorm(String value);


  /**
   * ContactID and RootGroupID read and write the same link slots as Contact and RootGroup, but as
   * raw Keys.
   */
  public Key getContactID();
  public void setContactID(Key value);

  public void setRootGroup(Group value);


  public Key getRootGroupID();
  public void setRootGroupID(Key value);

}
