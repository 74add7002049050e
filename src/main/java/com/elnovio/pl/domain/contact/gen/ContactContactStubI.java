/*
 * Declares the public ContactContact contract: the entity type reference, one property reference
 * per persisted property, and getters and setters for the relationship, its two contact links and
 * the address-book UID. Implementations read and write proxy fields keyed by these constants.
 */
package com.elnovio.pl.domain.contact.gen;

/**
 * (Mutable Interface)
 */
public interface ContactContactStubI
  extends gw.pl.contact.entity.AddressBookLinkable, gw.pl.contact.entity.CommonContactContact, gw.pl.persistence.core.entity.Versionable
{
  /**
   * Type reference built from the entity name string, and every *_PROP constant below is
   * constructed against it.
   */
  public static final gw.pl.persistence.type.EntityTypeReference<gw.pl.contact.entity.ContactContact> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.pl.contact.entity.ContactContact>( "entity.ContactContact" );

  /**
   * Column-kind reference, while links use LinkPropertyInfoCache and typekeys
   * TypekeyPropertyInfoCache; the kind fixes which property-info interface get() returns.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> LOADCOMMANDID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ADDRESSBOOKUID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "AddressBookUID");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> RELATIONSHIP_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "Relationship");
  /**
   * RelatedContact and SourceContact are both links to Contact, so implementations can read each
   * either as a Contact or, by raw value, as a Key.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> RELATEDCONTACT_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "RelatedContact");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> SOURCECONTACT_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "SourceContact");
  /**
   * BeanVersion, ID and PublicID have constants here but no accessors declared in this interface.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ID");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PublicID");
  /**
   * Only the getter is public; the setter is declared on ContactContactInternalStubI.
   */
  public java.lang.Long getLoadCommandID();
  
  public java.lang.String getAddressBookUID();
  public void setAddressBookUID(java.lang.String value);
  
  public gw.pl.contact.typekey.ContactRel getRelationship();
  public void setRelationship(gw.pl.contact.typekey.ContactRel value);
  
  public gw.pl.contact.entity.Contact getRelatedContact();
  public void setRelatedContact(gw.pl.contact.entity.Contact value);
  
  public gw.pl.contact.entity.Contact getSourceContact();
  public void setSourceContact(gw.pl.contact.entity.Contact value);
  
}
