/*
 * Key data type that supplies only a primary-key persistence handler. It implements IDataTypeDef
 * directly rather than extending the field-validator base, so it has no validator, and the value,
 * constraints and presentation getters all return null. Callers must handle those nulls.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import gw.datatype.def.IDataTypeDef;
import gw.datatype.def.IDataTypeDefValidationErrors;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.PrimaryKeyPersistenceHandler;
import gw.lang.reflect.IPropertyInfo;

/**
 * Handler definition for key types. Only a persistence handler is provided.
 */
public class KeyDataTypeDef implements IDataTypeDef
{
   public IDataTypeValueHandler getValueHandler()
   {
      return null;
   }

   public IDataTypeConstraintsHandler getConstraintsHandler()
   {
      return null;
   }

   public IDataTypePersistenceHandler getPersistenceHandler()
   {
      return new PrimaryKeyPersistenceHandler();
   }

   public IDataTypePresentationHandler getPresentationHandler()
   {
      return null;
   }

   /**
    * Adds no errors, so every property declared with this type passes validation.
    */
   public void validate( IPropertyInfo propertyInfo, IDataTypeDefValidationErrors errors )
   {
      // nothing to validate for key types
   }
}
