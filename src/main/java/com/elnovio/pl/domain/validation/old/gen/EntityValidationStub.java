/*
 * Implements EntityValidation property access by delegating each getter and setter to the bean
 * proxy's field storage, keyed by the property references in EntityValidationStubI. The owning
 * validation result is a link that can be read either as the resolved entity or as its raw Key.
 * The general and field validations are arrays that change one element at a time. Entity type and
 * entity id are plain columns.
 */
package com.elnovio.pl.domain.validation.old.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

public abstract class EntityValidationStub extends AbstractVersionableBeanProxy implements EntityValidationInternalStubI
{
  public gw.pl.validation.old.entity.ValidationResult getOwningValidationResult()
  {
      return (gw.pl.validation.old.entity.ValidationResult) getFieldValue(EntityValidationStubI.OWNINGVALIDATIONRESULT_PROP.get());
  }
  public void setOwningValidationResult(gw.pl.validation.old.entity.ValidationResult value)
  {
      setFieldValue(EntityValidationStubI.OWNINGVALIDATIONRESULT_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getOwningValidationResultID()
  {
      // Reads the stored Key through getRawFieldValue rather than getFieldValue, so the linked
      // ValidationResult entity is not returned.
      return (gw.pl.persistence.core.Key) getRawFieldValue(EntityValidationStubI.OWNINGVALIDATIONRESULT_PROP.get());
  }

  public void setOwningValidationResultID(gw.pl.persistence.core.Key value)
  {
      // This setter and setOwningValidationResult write the same link property, one taking a Key
      // and the other taking the entity.
      setFieldValue(EntityValidationStubI.OWNINGVALIDATIONRESULT_PROP.get(), value);
  }
  
  public gw.pl.validation.old.entity.GeneralValidation[] getGeneralValidations()
  {
      // Returns the whole element array; callers change it through addToGeneralValidations and
      // removeFromGeneralValidations rather than by assigning a new array.
      return (gw.pl.validation.old.entity.GeneralValidation[])
          getFieldValue(EntityValidationStubI.GENERALVALIDATIONS_PROP.get());
  }

  public void addToGeneralValidations( gw.pl.validation.old.entity.GeneralValidation value )
  {
      // Adds a single element to the array property; removeFromGeneralValidations reverses it the
      // same way.
      this.addArrayElement( EntityValidationStubI.GENERALVALIDATIONS_PROP.get(), value );
  }

  public void removeFromGeneralValidations( gw.pl.validation.old.entity.GeneralValidation value )
  {
      this.removeArrayElement( EntityValidationStubI.GENERALVALIDATIONS_PROP.get(), value );
  }


  public gw.pl.validation.old.entity.FieldValidation[] getFieldValidations()
  {
      // Field validations are held in a separate array property from general validations, with
      // their own add and remove methods.
      return (gw.pl.validation.old.entity.FieldValidation[])
          getFieldValue(EntityValidationStubI.FIELDVALIDATIONS_PROP.get());
  }

  public void addToFieldValidations( gw.pl.validation.old.entity.FieldValidation value )
  {
      this.addArrayElement( EntityValidationStubI.FIELDVALIDATIONS_PROP.get(), value );
  }

  public void removeFromFieldValidations( gw.pl.validation.old.entity.FieldValidation value )
  {
      this.removeArrayElement( EntityValidationStubI.FIELDVALIDATIONS_PROP.get(), value );
  }


  /** Entity type name */
  public java.lang.String getEntityType()
  {
    // String columns in these classes go through the ForCodegen accessors, while the Long entity
    // id below uses plain getFieldValue and setFieldValue.
    return (java.lang.String) getFieldValueForCodegen( EntityValidationStubI.ENTITYTYPE_PROP.get() );
  }
  public void setEntityType(java.lang.String value )
  {
    setFieldValueForCodegen( EntityValidationStubI.ENTITYTYPE_PROP.get() , value );
  }
  
  /** Entity id */
  public java.lang.Long getEntityId()
  {
    return (java.lang.Long) getFieldValue( EntityValidationStubI.ENTITYID_PROP.get() );
  }
  public void setEntityId(java.lang.Long value )
  {
    setFieldValue( EntityValidationStubI.ENTITYID_PROP.get() , value );
  }
}
