/*
 * Declares the public contract of a contact find-match result: a type reference, property
 * references keyed to it by name, and read-write access to the matched Contact and its result
 * type. Implementations resolve each accessor through these constants.
 */
package com.elnovio.pl.domain.contact.gen;

/**
 * (Mutable Interface)
 */
public interface ContactFindMatchResultStubI
  extends gw.pl.persistence.core.entity.Versionable
{
  /**
   * Every property reference below is keyed by this reference plus a property name string.
   */
  public static final gw.pl.persistence.type.EntityTypeReference<gw.pl.contact.entity.ContactFindMatchResult> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.pl.contact.entity.ContactFindMatchResult>( "entity.ContactFindMatchResult" );

  /**
   * Link reference, so implementations can read it either as a Contact or as its raw Key.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> CONTACT_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "Contact");
  /**
   * Typekey reference, so get() yields an ITypekeyPropertyInfo rather than column info.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> RESULTTYPE_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "ResultType");
  /**
   * No accessors for BeanVersion, ID or PublicID are declared here; their constants only make the
   * property info reachable.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ID");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PublicID");
  public gw.pl.contact.entity.Contact getContact();
  public void setContact(gw.pl.contact.entity.Contact value);
  
  public gw.pl.contact.typekey.ContactMatchResultType getResultType();
  public void setResultType(gw.pl.contact.typekey.ContactMatchResultType value);
  
}
