/*
 * Defines a decimal data type for BigDecimal values whose constraints, persistence and
 * presentation handlers share the literal name "HoursWorkedDayDataType". Constraints are also
 * bounded by NumberRanges.NON_NEGATIVE_DECIMAL, and both constraints and presentation receive the
 * configured validator name.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.commons.util.NumberRanges;
import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedDecimalConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedDecimalPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimpleValueHandler;

import java.math.BigDecimal;

/**
 * Handles HoursWorkedDayDataType.
 */
public class HoursWorkedDayDataTypeDef extends FieldValidatorBasedDataTypeDef {
  @Override
  public IDataTypeValueHandler getValueHandler() {
    return new SimpleValueHandler(BigDecimal.class);
  }

  @Override
  public IDataTypeConstraintsHandler getConstraintsHandler() {
    // A range constant is passed here instead of a precision and scale, together with the
    // validator name that may be null.
    return new FieldValidatorBasedDecimalConstraintsHandler("HoursWorkedDayDataType", getValidator(), NumberRanges.NON_NEGATIVE_DECIMAL);
  }

  @Override
  public IDataTypePersistenceHandler getPersistenceHandler() {
    // Built from the name alone; it must match the literal in the other two handlers for all three
    // to describe the same type.
    return new FieldValidatorBasedDecimalPersistenceHandler("HoursWorkedDayDataType");
  }

  @Override
  public IDataTypePresentationHandler getPresentationHandler() {
    return new FieldValidatorBasedPresentationHandler("HoursWorkedDayDataType", getValidator());
  }
}
