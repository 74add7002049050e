package com.elnovio.pl.domain.security.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

/**
 * To provide access to entity properties, or methods, that may not be visible
 * via the current application tier.
 */
public interface UserRoleInternalStubI extends VersionableInternal, UserRoleStubI
{

  /**
   * UserRole.LoadCommandID
   */
  public void setLoadCommandID( Long loadCommandID );
  
  /**
   * These are raw key accessors for the User and Role links, so the linked entities need not be
   * loaded.
   */
  public Key getUserID();
  public void setUserID( Key userID );
  
  public Key getRoleID();
  public void setRoleID( Key roleID );
}
