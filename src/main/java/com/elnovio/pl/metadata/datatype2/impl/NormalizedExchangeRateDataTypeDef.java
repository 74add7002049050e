/*
 * Exchange-rate data type whose Java values are BigDecimal objects. It uses dedicated
 * normalized-exchange-rate handlers for constraints and persistence instead of the generic decimal
 * ones. The constraints and presentation handlers both receive getValidator(). The persistence
 * handler is built with no arguments, so nothing about the column can be configured from this
 * class.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.NormalizedExchangeRateConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.NormalizedExchangeRatePersistenceHandler;
import gw.datatype.impl.SimpleValueHandler;

import java.math.BigDecimal;

/*
 * Handler definition for a normalized exchange rate data type.
 * <ul>
 * <li>Field Table value type: BigDecimal
 * <li>Java values: BigDecimal values
 * </ul>
 */
public class NormalizedExchangeRateDataTypeDef extends FieldValidatorBasedDataTypeDef {
  @Override
  public IDataTypeValueHandler getValueHandler() {
    return new SimpleValueHandler(BigDecimal.class);
  }

  @Override
  public IDataTypeConstraintsHandler getConstraintsHandler() {
    // Only the validator is passed. No range or type name is given, unlike
    // PercentageDecDataTypeDef.
    return new NormalizedExchangeRateConstraintsHandler(getValidator());
  }

  @Override
  public IDataTypePersistenceHandler getPersistenceHandler() {
    // Column details are fixed inside this handler. This class passes it no settings.
    return new NormalizedExchangeRatePersistenceHandler();
  }

  @Override
  public IDataTypePresentationHandler getPresentationHandler() {
    return new FieldValidatorBasedPresentationHandler(getValidator());
  }
}
