/*
 * Implements role privilege accessors by reading and writing the role link and permission typekey
 * through the property references declared in RolePrivilegeStubI.
 */
package com.elnovio.pl.domain.security.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.persistence.core.Key;
import gw.pl.security.entity.Role;
import gw.pl.security.typekey.SystemPermissionType;

/**
 * Generated property accessors for RolePrivilege.
 */
public abstract class RolePrivilegeStub extends AbstractVersionableBeanProxy implements RolePrivilegeInternalStubI
{

  @Override
  public Role getRole()
  {
    return (Role) getFieldValue( ROLE_PROP.get() );
  }

  @Override
  public void setRole( Role role )
  {
    setFieldValue( ROLE_PROP.get(), role );
  }

  /**
   * Returns the role's stored key without resolving the linked entity, unlike getRole.
   */
  @Override
  public Key getRoleID()
  {
    return (Key) getRawFieldValue( ROLE_PROP.get() );
  }

  @Override
  public void setRoleID( Key ID )
  {
    setFieldValue( ROLE_PROP.get(), ID );
  }


  @Override
  public SystemPermissionType getPermission()
  {
    return (SystemPermissionType) getFieldValue( PERMISSION_PROP.get() );
  }

  @Override
  public void setPermission( SystemPermissionType permission )
  {
    setFieldValue( PERMISSION_PROP.get(), permission );
  }


}
