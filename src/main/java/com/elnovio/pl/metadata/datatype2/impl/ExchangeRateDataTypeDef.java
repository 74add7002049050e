/*
 * Defines a data type for BigDecimal values whose constraints come from
 * ExchangeRateConstraintsHandler, built with the configured validator name. Both the persistence
 * handler and the presentation handler are null.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.ExchangeRateConstraintsHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimpleValueHandler;

import java.math.BigDecimal;

/**
 * Handles ExchangeRateDataType.
 */
public class ExchangeRateDataTypeDef extends FieldValidatorBasedDataTypeDef {
  @Override
  public IDataTypeValueHandler getValueHandler() {
    return new SimpleValueHandler(BigDecimal.class);
  }

  @Override
  public IDataTypeConstraintsHandler getConstraintsHandler() {
    // Only the validator name is passed, with no data type name, precision or range.
    return new ExchangeRateConstraintsHandler(getValidator());
  }

  @Override
  public IDataTypePersistenceHandler getPersistenceHandler() {
    return null;
  }

  @Override
  public IDataTypePresentationHandler getPresentationHandler() {
    return null;
  }
}
