/*
 * Declares the public contract of the Attribute entity: a type reference built from the entity
 * name, one property reference per persisted field, and accessors for LoadCommandID, Active,
 * Description, Name and Type. Each property reference is built from TYPE plus a property name, and
 * an implementation obtains a field's metadata by calling get() on the matching constant.
 * LoadCommandID is read-only here; its setter is declared on the internal interface.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.entity.Attribute;
import gw.pl.community.typekey.UserAttributeType;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface AttributeStubI extends Retireable {
  /**
   * Every *_PROP constant below is created with this reference, so changing the entity name string
   * here changes which entity all of them resolve against.
   */
  public static final EntityTypeReference<Attribute> TYPE = new EntityIntrinsicTypeReference<>("entity.Attribute");
  /**
   * Column, typekey and link fields use different cache classes, matching the IColumnPropertyInfo,
   * ITypekeyPropertyInfo or ILinkPropertyInfo type each reference yields; when adding a property,
   * use the class that matches the field's kind.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ACTIVE_PROP = new ColumnPropertyInfoCache(TYPE, "Active");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Description");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = new ColumnPropertyInfoCache(TYPE, "Name");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "Type");
  /**
   * RetiredValue through PublicID have references but no accessors in this interface; the same
   * eight names are declared in the Credential interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  /**
   * Only a getter is public; setLoadCommandID is declared on the internal interface, so code
   * holding only this type cannot change the value.
   */
  public java.lang.Long getLoadCommandID();
  
  /**
   * Boolean is boxed, so callers that unbox the result should allow for null.
   */
  public java.lang.Boolean isActive();
  
  public void setActive(java.lang.Boolean Active);
  
  public java.lang.String getDescription();
  
  public void setDescription(java.lang.String Description);
  
  public java.lang.String getName();
  
  public void setName(java.lang.String Name);
  
  public UserAttributeType getType();
  
  public void setType(UserAttributeType Type);
}
