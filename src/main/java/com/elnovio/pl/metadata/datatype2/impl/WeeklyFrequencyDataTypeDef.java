/*
 * Defines an integer data type on a field-validator-based base class that supplies getValidator.
 * Values are Integer and persisted as JdbcType.INTEGER, and the presentation and constraints
 * handlers receive the same validator; the constraints handler also gets
 * NumberRanges.POSITIVE_INTEGER as its range. There is no validate override, so validation comes
 * from the base class.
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

public class WeeklyFrequencyDataTypeDef extends FieldValidatorBasedDataTypeDef
{
  public IDataTypePresentationHandler getPresentationHandler()
  {
    return new FieldValidatorBasedPresentationHandler(getValidator());
  }

  public IDataTypeValueHandler getValueHandler()
  {
    return new SimpleValueHandler(Integer.class);
  }

  public IDataTypeConstraintsHandler getConstraintsHandler() {
    // The null first argument is the name slot that YearDataTypeDef fills with "YearDataType"; the
    // third argument is the only range given among the integer types shown.
    return new FieldValidatorBasedIntegerConstraintsHandler( null, getValidator(), NumberRanges.POSITIVE_INTEGER );
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    return new SimplePersistenceHandler(JdbcType.INTEGER);
  }
}
