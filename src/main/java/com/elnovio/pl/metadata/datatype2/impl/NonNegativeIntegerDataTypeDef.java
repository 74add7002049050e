/*
 * Integer data type limited by NumberRanges.NON_NEGATIVE_INTEGER: Java values are Integer objects
 * and the column is a native INTEGER. It is identical to MonthlyFrequencyDataTypeDef except for
 * the range constant passed to the constraints handler. Each getter returns a new handler, and
 * constraints and presentation share getValidator().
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
 * Integer data type restricted to values of zero or more.
 */
public class NonNegativeIntegerDataTypeDef extends FieldValidatorBasedDataTypeDef
{
  public IDataTypeValueHandler getValueHandler() {
    return new SimpleValueHandler(Integer.class);
  }

  public IDataTypeConstraintsHandler getConstraintsHandler() {
    // The range check lives only here. The value and persistence handlers carry no bound.
    return new FieldValidatorBasedIntegerConstraintsHandler(null, getValidator(), NumberRanges.NON_NEGATIVE_INTEGER);
  }

  public IDataTypePersistenceHandler getPersistenceHandler() {
    return new SimplePersistenceHandler(JdbcType.INTEGER);
  }

  public IDataTypePresentationHandler getPresentationHandler() {
    // Uses the validator-only presentation constructor, with no type name or logical size.
    return new FieldValidatorBasedPresentationHandler(getValidator());
  }
}
