/*
 * Declares the role privilege entity type and a property reference for each of its columns: the
 * role link, the permission typekey, bean version, ID and public ID. Only role and permission have
 * accessors here; the remaining references identify their columns by property info alone.
 */
package com.elnovio.pl.domain.security.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.RolePrivilege;
import gw.pl.security.typekey.SystemPermissionType;

/**
 * To provide access to entity properties, or methods, that may not be visible
 * via the current application tier.
 */
public interface RolePrivilegeStubI extends Versionable
{

  /**
   * Each property reference below is built from this type and a property name, and the stub's
   * accessors pass ROLE_PROP.get() and PERMISSION_PROP.get() to the field read and write methods.
   */
  public static final EntityTypeReference<RolePrivilege> TYPE =
      new EntityIntrinsicTypeReference<RolePrivilege>(
          "entity.RolePrivilege" );

  /**
   *  Role
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ROLE_PROP =
      new LinkPropertyInfoCache(
          TYPE, "Role" );
      
  /**
   * getRole resolves the linked role entity, while RolePrivilegeInternalStubI adds key-based
   * access to the same link.
   */
  public Role getRole();
  public void setRole( Role role );

  /**
   *  Permission
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PERMISSION_PROP =
      new TypekeyPropertyInfoCache(
          TYPE, "Permission" );
      
  public SystemPermissionType getPermission();
  public void setPermission( SystemPermissionType Permission );

  /**
   *  Bean version for optimistic locking
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
      new ColumnPropertyInfoCache(
          TYPE, "BeanVersion" );
      

  /**
   *  Primary key
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
      new ColumnPropertyInfoCache(
          TYPE, "ID" );
      

  /**
   *  Public ID
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
      new ColumnPropertyInfoCache(
          TYPE, "PublicID" );
      
}
