/*
 * Declares the ValidationResult entity type reference, the property references for its
 * EntityValidations array and its BeanVersion, ID and PublicID columns, and the accessors for that
 * array. ValidationResultStub reads and changes the array only through ENTITYVALIDATIONS_PROP, so
 * the name string given here is what ties those accessors to the entity's property.
 */
package com.elnovio.pl.domain.validation.old.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.old.entity.EntityValidation;
import gw.pl.validation.old.entity.ValidationResult;

/**
 * Validation result made up of entity validations
 */
@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public interface ValidationResultStubI
    extends Versionable
{
  // Every property reference below is built from this type reference, which binds each name to
  // entity.ValidationResult.
  public final static EntityTypeReference<ValidationResult> TYPE = new EntityIntrinsicTypeReference<ValidationResult>("entity.ValidationResult");



  public final static EntityPropertyInfoReference<IArrayPropertyInfo> ENTITYVALIDATIONS_PROP =
        new ArrayPropertyInfoCache(TYPE, "EntityValidations");



           public final static EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
        new ColumnPropertyInfoCache(TYPE, "BeanVersion");
         public final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
        new ColumnPropertyInfoCache(TYPE, "ID");
         public final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
        new ColumnPropertyInfoCache(TYPE, "PublicID");
  // The stub implements this by passing the result of ENTITYVALIDATIONS_PROP.get() to
  // getFieldValue.
  public EntityValidation[] getEntityValidations();


  public void addToEntityValidations(EntityValidation entityValidation);


  public void removeFromEntityValidations(EntityValidation entityValidation);
}
