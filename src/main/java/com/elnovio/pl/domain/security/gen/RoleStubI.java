/*
 * Declares the role entity's type reference, a property reference for each role column, link and
 * array, accessors for name, description, role type, the carrier internal flag and the privileges
 * array, and three event name constants. The type extends the decentralized, event-aware and
 * retireable entity contracts. Its retired value, create and update time and user, bean version,
 * ID and public ID are reachable only through their property references here.
 */
package com.elnovio.pl.domain.security.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.admin.entity.DecentralizedEntity;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.RolePrivilege;
import gw.pl.security.typekey.RoleType;

/**
 * To provide access to entity properties, or methods, that may not be visible
 * via the current application tier.
 */
public interface RoleStubI extends DecentralizedEntity, EventAware, Retireable
{

  /**
   * Every property reference in this interface is keyed by this type and the property name given
   * as a string.
   */
  public static final EntityTypeReference<Role> TYPE =
      new EntityIntrinsicTypeReference<Role>(
          "entity.Role" );

  /**
   *  Whether this is a carrier internal role
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CARRIERINTERNALROLE_PROP =
      new ColumnPropertyInfoCache(
          TYPE, "CarrierInternalRole" );
      
  /**
   * The flag is a Boolean object, so unboxing it to a primitive throws NullPointerException when
   * it is null.
   */
  public Boolean isCarrierInternalRole();

  public void setCarrierInternalRole( Boolean CarrierInternalRole );

  /**
   *  Name of the role
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP =
      new ColumnPropertyInfoCache(
          TYPE, "Name" );
      
  /**
   * Name and description are plain string columns with both a getter and a setter.
   */
  public String getName();
  public void setName( String Name );

  /**
   *  Description of the role
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP =
      new ColumnPropertyInfoCache(
          TYPE, "Description" );
      
  public String getDescription();
  public void setDescription( String Description );

  /**
   *  Indicates what security type this role has
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ROLETYPE_PROP =
      new TypekeyPropertyInfoCache(
          TYPE, "RoleType" );
      
  /**
   * The security type is a RoleType typekey, held in the column that ROLETYPE_PROP refers to.
   */
  public RoleType getRoleType();
  public void setRoleType( RoleType RoleType );

  /**
   *  Collection of privileges that this role contains
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> PRIVILEGES_PROP =
      new ArrayPropertyInfoCache(
          TYPE, "Privileges" );
      
    /**
     * Privileges is an array property: getPrivileges returns the whole set as an array, and
     * members change one at a time through addToPrivileges and removeFromPrivileges.
     */
    public RolePrivilege[] getPrivileges();

    public void addToPrivileges(RolePrivilege rolePrivilege);

    public void removeFromPrivileges(RolePrivilege rolePrivilege);

  /**
   *  Determines if the entity has been retired
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP =
      new ColumnPropertyInfoCache(
          TYPE, "RetiredValue" );
      

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP =
      new ColumnPropertyInfoCache(
          TYPE, "CreateTime" );
      

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP =
      new ColumnPropertyInfoCache(
          TYPE, "UpdateTime" );
      

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP =
      new LinkPropertyInfoCache(
          TYPE, "CreateUser" );
      

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP =
      new LinkPropertyInfoCache(
          TYPE, "UpdateUser" );
      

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
      

  /**
   * Event name strings for adding, changing and removing a role, available to any code that
   * implements or references this interface.
   */
  public static final String ROLEADDED_EVENT = "RoleAdded";
  public static final String ROLECHANGED_EVENT = "RoleChanged";
  public static final String ROLEREMOVED_EVENT = "RoleRemoved";  
}
