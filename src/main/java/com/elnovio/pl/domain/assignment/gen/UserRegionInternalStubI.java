package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

/**
 * An association between a {@link User} and a {@link Region}.
 *
 */
public interface UserRegionInternalStubI
  extends UserRegionStubI, VersionableInternal
{
  /**
   * Only this internal interface exposes a setter for LoadCommandID; the public interface has the
   * getter alone.
   */
  public void setLoadCommandID( Long value );

  /**
   * Raw foreign key of the User link, available without loading the User entity.
   */
  public Key getUserID();
  public void setUserID( Key value );

  /**
   * Raw foreign key of the Region link, in the same way as getUserID.
   */
  public Key getRegionID();
  public void setRegionID( Key value );

}
