/*
 * Turns a money value into a number by taking its amount and passing it to the coercion manager
 * for conversion to the requested type.
 */
package com.elnovio.pl.system.gosu.coercer;

import gw.api.financials.IMoney;
import gw.config.CommonServices;
import gw.lang.parser.coercers.StandardCoercer;
import gw.lang.reflect.IType;

/**
 * Coerces a CurrencyAmount to a numeric value.
 */
public class CurrencyAmountToNumericCoercer extends StandardCoercer {

  private static final CurrencyAmountToNumericCoercer INSTANCE = new CurrencyAmountToNumericCoercer();

  @Override
  public Object coerceValue(IType typeToCoerceTo, Object value) {
    // The value must implement IMoney. Only the amount is passed on, so any currency information
    // is dropped.
    return CommonServices.getCoercionManager().convertValue(((IMoney) value).getAmount(), typeToCoerceTo);
  }

  public static CurrencyAmountToNumericCoercer instance() {
    return INSTANCE;
  }

}
