/*
 * Declares the security zone entity type reference, a property reference for each column, link and
 * array, and accessors for name, description and the groups array. It extends the retireable
 * contract; its retired value, audit time and user, bean version, ID and public ID columns are
 * exposed only as property references.
 */
package com.elnovio.pl.domain.security.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.community.entity.Group;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.security.entity.SecurityZone;

/**
 * To provide access to entity properties, or methods, that may not be visible
 * via the current application tier.
 */
public interface SecurityZoneStubI extends Retireable
{

  /**
   * Each property reference here is built from this type and the property name string.
   */
  public static final EntityTypeReference<SecurityZone> TYPE =
      new EntityIntrinsicTypeReference<SecurityZone>(
          "entity.SecurityZone" );

  /**
   *  The name of the SecurityZone
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP =
      new ColumnPropertyInfoCache(
          TYPE, "Name" );
      
  public String getName();

  public void setName( String Name );

  /**
   *  Display description for the Security Zone
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP =
      new ColumnPropertyInfoCache(
          TYPE, "Description" );
      
  public String getDescription();

  public void setDescription( String Description );

  /**
   *  All of the groups that belong to the SecurityZone
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> GROUPS_PROP =
      new ArrayPropertyInfoCache(
          TYPE, "Groups" );
      
    /**
     * Groups is an array property: getGroups returns the member groups as an array, and membership
     * changes one group at a time through addToGroups and removeFromGroups.
     */
    public Group[] getGroups();

    public void addToGroups(Group group);

    public void removeFromGroups(Group group);

  /**
   *  Determines if the entity has been retired
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP =
      new ColumnPropertyInfoCache(
          TYPE, "RetiredValue" );
      

  /**
   * Creation and update timestamps are column properties, while the create and update user
   * references below are link properties.
   */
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
      
}
