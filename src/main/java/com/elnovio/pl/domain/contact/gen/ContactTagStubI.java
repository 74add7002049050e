/*
 * Declares the public ContactTag contract: a type reference for "entity.ContactTag", a property
 * reference for each persisted property, and accessors. Only AddressBookUID and Type are writable
 * through this interface. LoadCommandID and Contact are read-only here, and
 * ContactTagInternalStubI declares their setters. ContactTagStub implements these accessors by
 * calling get() on the references below.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.contact.entity.AddressBookLinkable;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactTag;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ContactTagStubI extends AddressBookLinkable,Retireable
{
  /**
   * Every property reference in this interface is built from TYPE, which must stay above them
   * because interface fields initialize in textual order.
   */
  public static final EntityTypeReference<ContactTag> TYPE = new EntityIntrinsicTypeReference<ContactTag>("entity.ContactTag");

  //Property References
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  
  /**
   * AddressBookUID has both a getter and a setter in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSBOOKUID_PROP = new ColumnPropertyInfoCache(TYPE, "AddressBookUID");
  
  /**
   * TYPE_PROP names the tag's Type property, a ContactTagType typekey. Do not confuse it with
   * TYPE, the entity type reference it is built from.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "Type");
  /**
   * CONTACT_PROP is the single link from a tag to its Contact. ContactTagStub reads it both as an
   * entity and as a raw Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CONTACT_PROP = new LinkPropertyInfoCache(TYPE, "Contact");
  /**
   * The references from here down have no accessors declared in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  //Base Getters
  public java.lang.Long getLoadCommandID();
  /**
   * AddressBookUID is the only String property that is writable through this interface.
   */
  public java.lang.String getAddressBookUID();
  public void setAddressBookUID( java.lang.String value );
  /**
   * Type is read and written as a ContactTagType typekey through TYPE_PROP.
   */
  public gw.pl.contact.typekey.ContactTagType getType();
  public void setType( gw.pl.contact.typekey.ContactTagType value );
  /**
   * Only a getter is declared here. Code that must set the contact uses ContactTagInternalStubI.
   */
  public Contact getContact();

}
