/*
 * Defines a data type for java.util.Date values. Storage is handed to DateOnlyPersistenceHandler,
 * and checks are built from the validator name configured on the base class; the presentation
 * handler is null.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedDateOnlyConstraintsHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.DateOnlyPersistenceHandler;
import gw.datatype.impl.SimpleValueHandler;

import java.util.Date;

/**
 * Handles DateOnlyDataType.
 */
public class DateOnlyDataTypeDef extends FieldValidatorBasedDataTypeDef {
  @Override
  public IDataTypeValueHandler getValueHandler() {
    return new SimpleValueHandler(Date.class);
  }

  @Override
  public IDataTypeConstraintsHandler getConstraintsHandler() {
    // The first argument is null here, whereas the named decimal types pass their data type name,
    // so only the validator name configures these constraints.
    return new FieldValidatorBasedDateOnlyConstraintsHandler(null,  getValidator());
  }

  @Override
  public IDataTypePersistenceHandler getPersistenceHandler() {
    return new DateOnlyPersistenceHandler();
  }

  @Override
  public IDataTypePresentationHandler getPresentationHandler() {
    return null;
  }
}
