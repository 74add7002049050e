package com.elnovio.pl.domain.community.gen;

/**
 * This class provides additional typesafe capabilities for the GroupUser entity.
 * This type of entity is related to other specific types of entities.
 */
public interface GroupUserInternalStubI
  extends com.elnovio.pl.domain.community.gen.GroupUserStubI, com.elnovio.pl.domain.messaging.impl.EventAwareInternal, com.elnovio.pl.domain.persistence.core.impl.VersionableInternal
{
  /**
   * Takes a boxed Long, so null can be passed.
   */
  public abstract void setLoadCommandID( Long loadId );

  /**
   * This is a codegen internal method.  It gets the foreign key ID of the Group value.
   * Applications should not generally need to use this method.
   */
  public gw.pl.persistence.core.Key getGroupID();

  /**
   * This is a codegen internal method.  It sets the Group value by its foreign key ID.
   * Applications should not generally need to use this method.
   */
  public void setGroupID(gw.pl.persistence.core.Key key);

  /**
   * This is a codegen internal method.  It gets the foreign key ID of the User value.
   * Applications should not generally need to use this method.
   */
  public gw.pl.persistence.core.Key getUserID();

  /**
   * This is a codegen internal method.  It sets the User value by its foreign key ID.
   * Applications should not generally need to use this method.
   */
  public void setUserID(gw.pl.persistence.core.Key key);
}
