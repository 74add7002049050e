/*
 * Declares the public contract of a relationship-spec pairing: a type reference, property
 * references keyed to it by name, and read-write access to the source spec, the target spec and
 * the ContactRel between them.
 */
package com.elnovio.pl.domain.contact.gen;

/**
 * (Mutable Interface)
 */
public interface ContactRelationshipSpecRelStubI
  extends gw.pl.persistence.core.entity.Versionable
{
  /**
   * Built from the entity name string, and the property references below each pair it with a
   * property name.
   */
  public static final gw.pl.persistence.type.EntityTypeReference<gw.pl.contact.entity.ContactRelationshipSpecRel> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.pl.contact.entity.ContactRelationshipSpecRel>( "entity.ContactRelationshipSpecRel" );

  /**
   * Target and Source are both links to ContactRelationshipSpec, told apart only by property name.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> TARGET_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "Target");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> SOURCE_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "Source");
  /**
   * Typed as ContactRel, the same typekey that ContactContact uses for its Relationship property.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> RELATIONSHIP_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "Relationship");
  /**
   * BeanVersion, ID and PublicID get references without accessors in this interface.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ID");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PublicID");
  /**
   * Getter results and setter arguments here are entities, and key-level access is on
   * ContactRelationshipSpecRelInternalStubI.
   */
  public gw.pl.contact.entity.ContactRelationshipSpec getTarget();
  public void setTarget(gw.pl.contact.entity.ContactRelationshipSpec value);
  
  public gw.pl.contact.entity.ContactRelationshipSpec getSource();
  public void setSource(gw.pl.contact.entity.ContactRelationshipSpec value);
  
  public gw.pl.contact.typekey.ContactRel getRelationship();
  public void setRelationship(gw.pl.contact.typekey.ContactRel value);
  
}
