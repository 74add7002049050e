/*
 * Declares the EntityValidation entity type, a cached property reference for each of its
 * properties, and the accessor signatures that EntityValidationStub implements. Each reference is
 * built from TYPE plus a property name, and the cache class matches the property kind: link, array
 * or column. Callers reach the property info by calling get() on a reference.
 */
package com.elnovio.pl.domain.validation.old.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface EntityValidationStubI extends gw.pl.persistence.core.entity.Versionable
{
  /**
   * Declared before the property references because each of them takes TYPE as its owner during
   * static initialization, which follows textual order.
   */
  public static final EntityTypeReference<gw.pl.validation.old.entity.EntityValidation> TYPE 
      = new EntityIntrinsicTypeReference<gw.pl.validation.old.entity.EntityValidation>("entity.EntityValidation"); 
  
  /**
   * The link to the owning validation result; EntityValidationStub reads it as an entity through
   * getFieldValue or as a raw Key through getRawFieldValue.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> OWNINGVALIDATIONRESULT_PROP 
      = new LinkPropertyInfoCache( TYPE, "OwningValidationResult");
  /**
   * GeneralValidations and FieldValidations are array properties, changed only through the
   * single-element add and remove methods declared below.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> GENERALVALIDATIONS_PROP 
      = new ArrayPropertyInfoCache( TYPE, "GeneralValidations");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> FIELDVALIDATIONS_PROP 
      = new ArrayPropertyInfoCache( TYPE, "FieldValidations");
  /**
   * EntityType and EntityId are simple columns holding a String and a Long.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENTITYTYPE_PROP 
      = new ColumnPropertyInfoCache( TYPE, "EntityType");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENTITYID_PROP 
      = new ColumnPropertyInfoCache( TYPE, "EntityId");

  /**
   * BeanVersion, ID and PublicID have no accessors declared here, but they are still resolved
   * against this entity's TYPE.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP 
      = new ColumnPropertyInfoCache( TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP 
      = new ColumnPropertyInfoCache( TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP 
      = new ColumnPropertyInfoCache( TYPE, "PublicID");

  public gw.pl.validation.old.entity.ValidationResult getOwningValidationResult();

  public void setOwningValidationResult(gw.pl.validation.old.entity.ValidationResult value);

  public gw.pl.validation.old.entity.GeneralValidation[] getGeneralValidations();

  public void addToGeneralValidations( gw.pl.validation.old.entity.GeneralValidation value );

  public void removeFromGeneralValidations( gw.pl.validation.old.entity.GeneralValidation value );


  public gw.pl.validation.old.entity.FieldValidation[] getFieldValidations();

  public void addToFieldValidations( gw.pl.validation.old.entity.FieldValidation value );

  public void removeFromFieldValidations( gw.pl.validation.old.entity.FieldValidation value );


  public java.lang.String getEntityType();

  public void setEntityType(java.lang.String value );
  
  public java.lang.Long getEntityId();

  public void setEntityId(java.lang.Long value );
}
