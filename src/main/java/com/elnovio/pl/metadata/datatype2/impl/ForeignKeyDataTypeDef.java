/*
 * Defines a data type that supplies only a ForeignKeyPersistenceHandler, with null value,
 * constraints and presentation handlers. It implements IDataTypeDef directly, so it carries no
 * validator name and skips the validator lookup in FieldValidatorBasedDataTypeDef.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import gw.datatype.def.IDataTypeDef;
import gw.datatype.def.IDataTypeDefValidationErrors;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.ForeignKeyPersistenceHandler;
import gw.lang.reflect.IPropertyInfo;

/**
 * Handles ForeignKey.
 */
public class ForeignKeyDataTypeDef implements IDataTypeDef {
  @Override
  public IDataTypeValueHandler getValueHandler() {
    return null;
  }

  @Override
  public IDataTypeConstraintsHandler getConstraintsHandler() {
    return null;
  }

  @Override
  public IDataTypePersistenceHandler getPersistenceHandler() {
    return new ForeignKeyPersistenceHandler();
  }

  @Override
  public IDataTypePresentationHandler getPresentationHandler() {
    return null;
  }

  /**
   * Adds no errors, so every property passes validation for this type.
   */
  @Override
  public void validate(IPropertyInfo property, IDataTypeDefValidationErrors errors) {

  }
}
