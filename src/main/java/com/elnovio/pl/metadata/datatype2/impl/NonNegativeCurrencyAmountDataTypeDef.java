/*
 * Currency amount type that changes only the constraints of CurrencyAmountDataTypeDef. It adds a
 * lower bound of zero and keeps all other handlers inherited.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedCurrencyAmountConstraintsHandler;

import gw.api.util.Range;
import gw.datatype.handler.IDataTypeConstraintsHandler;

import java.math.BigDecimal;

/**
 * Currency amount data type restricted to values of zero or more.
 */
public class NonNegativeCurrencyAmountDataTypeDef extends CurrencyAmountDataTypeDef
{
   public IDataTypeConstraintsHandler getConstraintsHandler()
   {
      // Range.from(BigDecimal.ZERO) sets a lower bound of zero with no upper bound. The currency
      // property and validator come from the superclass.
      return new FieldValidatorBasedCurrencyAmountConstraintsHandler( getCurrencyProperty(), getValidator(), Range.from( BigDecimal.ZERO ) );
   }
}
