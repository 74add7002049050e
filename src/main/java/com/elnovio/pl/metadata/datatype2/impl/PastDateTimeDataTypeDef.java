package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedPastDateTimeConstraintsHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.DatePersistenceHandler;
import gw.datatype.impl.SimpleValueHandler;

import java.util.Date;

/**
 * Handler definition for Past Time {@link java.util.Date}
 * <ul>
 * <li>Field Table value type: {@link java.util.Date}
 * <li>Java values: {@link java.util.Date}
 * </ul>
 */
public class PastDateTimeDataTypeDef extends FieldValidatorBasedDataTypeDef {
  public IDataTypeValueHandler getValueHandler() {
    // Values are java.util.Date, which carries the time of day as well as the date.
    return new SimpleValueHandler(Date.class);
  }

  public IDataTypeConstraintsHandler getConstraintsHandler() {
    // A past-date constraint is applied on top of the validator, so date values that are not in
    // the past are rejected.
    return new FieldValidatorBasedPastDateTimeConstraintsHandler(null, getValidator());
  }

  public IDataTypePersistenceHandler getPersistenceHandler() {
    // Stored through the date persistence handler, the same as other Date types.
    return new DatePersistenceHandler();
  }

  public IDataTypePresentationHandler getPresentationHandler() {
    // no presentation handler for this data type
    return null;
  }
}
