/*
 * Declares the public contract of a contact fingerprint: its entity type reference, property
 * references for its own columns and links, and read access to LoadCommandID plus read-write
 * access to the linked Contact. It extends Editable rather than Versionable and declares create
 * and update time and user references alongside BeanVersion, ID and PublicID.
 */
package com.elnovio.pl.domain.contact.gen;

/**
 * (Mutable Interface)
 */
public interface ContactFingerprintStubI
  extends gw.pl.persistence.core.entity.Editable
{
  /**
   * Type reference looked up by entity name; each *_PROP constant is keyed to it and a property
   * name.
   */
  public static final gw.pl.persistence.type.EntityTypeReference<gw.pl.contact.entity.ContactFingerprint> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.pl.contact.entity.ContactFingerprint>( "entity.ContactFingerprint" );

  /**
   * Column reference for LoadCommandID, which ContactFingerprintStub reads and writes through
   * getFieldValue and setFieldValue.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> LOADCOMMANDID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> CONTACT_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "Contact");
  /**
   * AddressBookFingerprint has a reference here, but its accessors are declared only on
   * ContactFingerprintInternalStubI.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ADDRESSBOOKFINGERPRINT_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "AddressBookFingerprint");
  /**
   * CreateTime and UpdateTime are column references, while CreateUser and UpdateUser below are
   * link references; none has an accessor in this interface.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CREATETIME_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> UPDATETIME_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> CREATEUSER_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> UPDATEUSER_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ID");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PublicID");
  /**
   * Read-only here; setLoadCommandID is on ContactFingerprintInternalStubI.
   */
  public java.lang.Long getLoadCommandID();
  
  public gw.pl.contact.entity.Contact getContact();
  public void setContact(gw.pl.contact.entity.Contact value);
  
}
