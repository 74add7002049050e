/*
 * Declares the user role entity type reference, property references for its load command, user and
 * role links, bean version, ID and public ID, and accessors that tie one user to one role. The
 * load command ID can only be read through this interface; its setter is declared in
 * UserRoleInternalStubI.
 */
package com.elnovio.pl.domain.security.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.UserRole;

/**
 * To provide access to entity properties, or methods, that may not be visible
 * via the current application tier.
 */
public interface UserRoleStubI extends Versionable
{

  /**
   * Property references below are keyed by this type and a property name.
   */
  public static final EntityTypeReference<UserRole> TYPE =
      new EntityIntrinsicTypeReference<UserRole>(
          "entity.UserRole" );

  /**
   * Load command ID
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP =
      new ColumnPropertyInfoCache(
          TYPE, "LoadCommandID" );
      
  public Long getLoadCommandID();

  /**
   * User
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> USER_PROP =
      new LinkPropertyInfoCache(
          TYPE, "User" );
      
  /**
   * getUser and getRole resolve the linked entities; key-only access to the same links is declared
   * in UserRoleInternalStubI.
   */
  public User getUser();
  public void setUser( User User );

  /**
   * Role
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ROLE_PROP =
      new LinkPropertyInfoCache(
          TYPE, "Role" );
      
  public Role getRole();
  public void setRole( Role Role );

  /**
   * Bean version for optimistic locking
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
      new ColumnPropertyInfoCache(
          TYPE, "BeanVersion" );
      

  /**
   * Primary key
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
      new ColumnPropertyInfoCache(
          TYPE, "ID" );
      

  /**
   * Public ID
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
      new ColumnPropertyInfoCache(
          TYPE, "PublicID" );
      
}
