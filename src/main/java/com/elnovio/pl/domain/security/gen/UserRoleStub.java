/*
 * Implements user role accessors over the load command column and the user and role links, using
 * the property references declared in UserRoleStubI.
 */
package com.elnovio.pl.domain.security.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.security.entity.Role;

/**
 * Generated property accessors for UserRole.
 */
public abstract class UserRoleStub extends AbstractVersionableBeanProxy implements UserRoleInternalStubI
{

  /**
   * The setter comes from UserRoleInternalStubI, since UserRoleStubI declares only this getter.
   */
  @Override
  public Long getLoadCommandID()
  {
    return ( Long ) getFieldValue( LOADCOMMANDID_PROP.get() );
  }

  @Override
  public void setLoadCommandID( Long loadCommandID )
  {
    setFieldValue( LOADCOMMANDID_PROP.get(), loadCommandID );
  }


  @Override
  public User getUser()
  {
    return ( User ) getFieldValue( USER_PROP.get() );
  }

  @Override
  public void setUser( User user )
  {
    setFieldValue( USER_PROP.get(), user );
  }

  /**
   * Returns the stored user key without resolving the linked user, while setUserID writes to the
   * same link as setUser.
   */
  @Override
  public Key getUserID()
  {
    return ( Key ) getRawFieldValue( USER_PROP.get() );
  }

  @Override
  public void setUserID( Key userID )
  {
    setFieldValue( USER_PROP.get(), userID );
  }

  @Override
  public Role getRole()
  {
    return ( Role ) getFieldValue( ROLE_PROP.get() );
  }

  @Override
  public void setRole( Role role )
  {
    setFieldValue( ROLE_PROP.get(), role );
  }

  /**
   * Same pattern as the user key accessors, applied to the role link.
   */
  @Override
  public Key getRoleID()
  {
    return ( Key ) getRawFieldValue( ROLE_PROP.get() );
  }

  @Override
  public void setRoleID( Key roleID )
  {
    setFieldValue( ROLE_PROP.get(), roleID );
  }

}
