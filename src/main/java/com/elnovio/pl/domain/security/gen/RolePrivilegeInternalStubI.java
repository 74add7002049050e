package com.elnovio.pl.domain.security.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

/**
 * To provide access to entity properties, or methods, that may not be visible
 * via the current application tier.
 */
public interface RolePrivilegeInternalStubI extends VersionableInternal, RolePrivilegeStubI
{
  /**
   * This reads and writes the raw key of the Role link, so the linked Role does not have to be
   * loaded.
   */
  public Key getRoleID();
  public void setRoleID( Key roleID );
}
