/*
 * Defines a monthly-frequency data type: Java values are Integer objects and the column is a
 * native INTEGER. Values are limited by the range NumberRanges.POSITIVE_INTEGER, and only the
 * constraints handler receives that range. Presentation uses the same validator as constraints.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.commons.util.NumberRanges;
import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedIntegerConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.JdbcType;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimplePersistenceHandler;
import gw.datatype.impl.SimpleValueHandler;

/**
 * Handler definition for Monthly frequency data type.
 * <ul>
 * <li>Field Table value type: Integer
 * <li>Java values: positive Integer values
 * <li>Database type: database native INTEGER type.
 * </ul>
 */
public class MonthlyFrequencyDataTypeDef extends FieldValidatorBasedDataTypeDef {
  public IDataTypeValueHandler getValueHandler() {
    return new SimpleValueHandler(Integer.class);
  }

  public IDataTypeConstraintsHandler getConstraintsHandler() {
    // The range is the third constructor argument. Swapping it for NON_NEGATIVE_INTEGER would give
    // the behaviour of NonNegativeIntegerDataTypeDef.
    return new FieldValidatorBasedIntegerConstraintsHandler(null, getValidator(), NumberRanges.POSITIVE_INTEGER);
  }

  public IDataTypePersistenceHandler getPersistenceHandler() {
    // The persistence handler receives no range, so enforcing the bound depends on the constraints
    // handler.
    return new SimplePersistenceHandler(JdbcType.INTEGER);
  }

  public IDataTypePresentationHandler getPresentationHandler() {
    return new FieldValidatorBasedPresentationHandler(getValidator());
  }
}
