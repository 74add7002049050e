/*
 * Defines a decimal data type for BigDecimal values. Its constraints, persistence and presentation
 * handlers are all keyed by the same literal name "DaysWorkedWeekDataType". The constraints and
 * presentation handlers also receive the configured validator name, while persistence gets the
 * name alone.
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
 * Handles DaysWorkedWeekDataType.
 */
public class DaysWorkedWeekDataTypeDef extends FieldValidatorBasedDataTypeDef {
  @Override
  public IDataTypeValueHandler getValueHandler() {
    return new SimpleValueHandler(BigDecimal.class);
  }

  @Override
  public IDataTypeConstraintsHandler getConstraintsHandler() {
    // No precision or scale is passed, unlike DecimalDataTypeDef; the range constant
    // NumberRanges.NON_NEGATIVE_DECIMAL is given as the bound alongside the validator name.
    return new FieldValidatorBasedDecimalConstraintsHandler("DaysWorkedWeekDataType", getValidator(),
        NumberRanges.NON_NEGATIVE_DECIMAL);
  }

  @Override
  public IDataTypePersistenceHandler getPersistenceHandler() {
    // Built from the literal name only; changing it here without also changing it in the other two
    // handlers would leave them keyed by different names.
    return new FieldValidatorBasedDecimalPersistenceHandler("DaysWorkedWeekDataType");
  }

  @Override
  public IDataTypePresentationHandler getPresentationHandler() {
    return new FieldValidatorBasedPresentationHandler("DaysWorkedWeekDataType", getValidator());
  }
}
