/*
 * Adds getters and setters for the Group and Parent links of GroupParentView as Key values, on top
 * of the internal keyable-bean operations.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface GroupParentViewInternalStubI extends GroupParentViewStubI, KeyableBeanInternal {
  public Key getGroupID();
  
  public void setGroupID(Key GroupID);
  
  public Key getParentID();
  
  public void setParentID(Key ParentID);
}
