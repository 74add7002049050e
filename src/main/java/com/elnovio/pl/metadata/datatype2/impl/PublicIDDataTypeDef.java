package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;

import gw.datatype.def.IDataTypeDef;
import gw.datatype.def.IDataTypeDefValidationErrors;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimpleValueHandler;
import gw.datatype.impl.VarcharPersistenceHandler;
import gw.lang.reflect.IPropertyInfo;

/**
 * Data type definition for a String representing a public ID field
 * In the {@link #getPersistenceHandler() persistence layer} this data type is
 * vanilla and is represented by a SQL VARCHAR of {@link #getLength()} characters.
 */
public class PublicIDDataTypeDef implements IDataTypeDef {

  /**
   * Public ID stored as an unencrypted VARCHAR, 20 characters by default. There is no presentation
   * handler and no definition-time validation.
   */
  private static final int DEFAULT_PUBLICID_WIDTH = 20;

  public IDataTypeValueHandler getValueHandler() {
    return new SimpleValueHandler(String.class);
  }

  /**
   * The same getLength() value bounds both the constraint and the VARCHAR column, so the two
   * cannot drift apart.
   */
  public IDataTypeConstraintsHandler getConstraintsHandler() {
    return new FieldValidatorBasedStringConstraintsHandler(null, null, null, getLength());
  }

  public IDataTypePersistenceHandler getPersistenceHandler() {
    // Encryption is off here. The remaining flags are passed as fixed literals rather than read
    // from configuration.
    return new VarcharPersistenceHandler(false, true, false, getLength());
  }

  public IDataTypePresentationHandler getPresentationHandler() {
    return null;
  }

  /**
   * Accepts any property without recording errors.
   */
  public void validate(IPropertyInfo iPropertyInfo, IDataTypeDefValidationErrors iDataTypeDefValidationErrors) {
  }

  // extensibility point for subclasses
  protected int getLength() {
    return DEFAULT_PUBLICID_WIDTH;
  }
}
