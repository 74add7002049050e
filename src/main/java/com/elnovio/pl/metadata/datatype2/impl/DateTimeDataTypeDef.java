/*
 * Defines a data type for java.util.Date values. Storage uses DatePersistenceHandler and checks
 * use the configured validator name; no presentation handler is supplied.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedDateTimeConstraintsHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.DatePersistenceHandler;
import gw.datatype.impl.SimpleValueHandler;

import java.util.Date;

/**
 * Handles DateTimeDataType.
 */
public class DateTimeDataTypeDef extends FieldValidatorBasedDataTypeDef {
  @Override
  public IDataTypeValueHandler getValueHandler() {
    return new SimpleValueHandler(Date.class);
  }

  @Override
  public IDataTypeConstraintsHandler getConstraintsHandler() {
    // The first argument is null, so the constraints are shaped only by the validator name.
    return new FieldValidatorBasedDateTimeConstraintsHandler(null, getValidator());
  }

  @Override
  public IDataTypePersistenceHandler getPersistenceHandler() {
    // The value type matches DateOnlyDataTypeDef; this persistence handler and the constraints
    // handler class are what set the two types apart.
    return new DatePersistenceHandler();
  }

  @Override
  public IDataTypePresentationHandler getPresentationHandler() {
    return null;
  }
}
