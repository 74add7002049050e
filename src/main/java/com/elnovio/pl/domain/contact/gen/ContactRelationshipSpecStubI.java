/*
 * Declares the typed contract for the relationship-spec entity. It holds a type reference resolved
 * by entity name, property references for the two relationship arrays and for the versioning and
 * identity columns, and abstract accessors for the arrays. Implementing classes call get() on
 * these constants to obtain the property info they pass to the bean proxy. Extending Versionable
 * makes every implementor a Versionable as well.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.pl.contact.entity.ContactRelationshipSpec;
import gw.pl.contact.entity.ContactRelationshipSpecRel;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ContactRelationshipSpecStubI
  extends Versionable {
  /**
   * TYPE must stay above the property constants, because each of their initializers uses it; it is
   * built from the entity name string alone.
   */
  public static final EntityTypeReference<ContactRelationshipSpec> TYPE = new EntityIntrinsicTypeReference("entity.ContactRelationshipSpec");
  /**
   * The property name strings must match the entity's property names exactly. The two relationship
   * arrays use the array cache variant, while BeanVersion, ID and PublicID use the column cache.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> SOURCERELATIONSHIPS_PROP = new ArrayPropertyInfoCache(TYPE, "SourceRelationships");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> TARGETRELATIONSHIPS_PROP = new ArrayPropertyInfoCache(TYPE, "TargetRelationships");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  public abstract ContactRelationshipSpecRel[] getSourceRelationships();
  
  public abstract void addToSourceRelationships(ContactRelationshipSpecRel relationship);
  
  public abstract void removeFromSourceRelationships(ContactRelationshipSpecRel relationship);
  
  public abstract ContactRelationshipSpecRel[] getTargetRelationships();
  
  public abstract void addToTargetRelationships(ContactRelationshipSpecRel relationship);
  
  public abstract void removeFromTargetRelationships(ContactRelationshipSpecRel relationship);
}
