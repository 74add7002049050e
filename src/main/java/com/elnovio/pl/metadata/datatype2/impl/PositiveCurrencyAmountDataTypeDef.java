/*
 * Narrows CurrencyAmountDataTypeDef so that its constraints handler limits amounts to
 * Range.after(BigDecimal.ZERO), using the parent's currency property and validator; the other
 * handlers come from the parent.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedCurrencyAmountConstraintsHandler;

import gw.api.util.Range;
import gw.datatype.handler.IDataTypeConstraintsHandler;

import java.math.BigDecimal;

public class PositiveCurrencyAmountDataTypeDef extends CurrencyAmountDataTypeDef
{
  public IDataTypeConstraintsHandler getConstraintsHandler()
  {
    return new FieldValidatorBasedCurrencyAmountConstraintsHandler(getCurrencyProperty(), getValidator(), Range.after(BigDecimal.ZERO));
  }
}
