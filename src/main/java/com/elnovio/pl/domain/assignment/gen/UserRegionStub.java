/*
 * Implements the UserRegion accessors by reading and writing bean fields through the property
 * references declared in UserRegionStubI. User and Region can each be reached both as an entity
 * and as a Key. Both forms go through the same link property.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.assignment.entity.Region;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

/**
 * An association between a {@link User} and a {@link Region}.
 *
 */
public abstract class UserRegionStub
  extends AbstractVersionableBeanProxy
  implements UserRegionInternalStubI
{
  @Override
  public Long getLoadCommandID()
  {
    return (Long) getFieldValue( LOADCOMMANDID_PROP.get() );
  }

  @Override
  public void setLoadCommandID( Long value )
  {
    setFieldValue( LOADCOMMANDID_PROP.get(), value );
  }

  @Override
  public User getUser()
  {
    return (User) getFieldValue( USER_PROP.get() );
  }

  @Override
  public void setUser( User value )
  {
    setFieldValue( USER_PROP.get(), value );
  }

  @Override
  public Key getUserID()
  {
    // Reads the raw stored value of the link, rather than the User that getUser returns, and casts
    // it to Key.
    return (Key) getRawFieldValue( USER_PROP.get() );
  }

  @Override
  public void setUserID( Key value )
  {
    // Writes the Key through the same setFieldValue call and link property that setUser uses with
    // a User.
    setFieldValue( USER_PROP.get(), value );
  }

  @Override
  public Region getRegion()
  {
    return (Region) getFieldValue( REGION_PROP.get() );
  }

  @Override
  public void setRegion( Region value )
  {
    setFieldValue( REGION_PROP.get(), value );
  }

  @Override
  public Key getRegionID()
  {
    return (Key) getRawFieldValue( REGION_PROP.get() );
  }

  @Override
  public void setRegionID( Key value )
  {
    setFieldValue( REGION_PROP.get(), value );
  }

}
