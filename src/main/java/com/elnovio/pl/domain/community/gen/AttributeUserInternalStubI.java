/*
 * Adds internal access to AttributeUser: a LoadCommandID setter and getters and setters that read
 * and write the Attribute and User links as Key values rather than entities.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface AttributeUserInternalStubI extends AttributeUserStubI, VersionableInternal {
  public void setLoadCommandID(Long LoadCommandID);
  
  public Key getAttributeID();
  
  public void setAttributeID(Key AttributeID);
  
  public Key getUserID();
  
  public void setUserID(Key UserID);
}
