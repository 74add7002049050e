/*
 * Converts a numeric value to BigDecimal through the coercion manager, then wraps it as a currency
 * amount with CurrencyAmountUtil. Whether the coercion must be written explicitly depends on the
 * currency mode.
 */
package com.elnovio.pl.system.gosu.coercer;

import com.elnovio.pl.domain.currency.CurrencyAmountUtil;

import gw.api.util.CurrencyUtil;
import gw.config.CommonServices;
import gw.lang.parser.coercers.StandardCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

import java.math.BigDecimal;

/**
 * Coerces a numeric value to a Currency Amount
 */
public class NumericToCurrencyAmountCoercer extends StandardCoercer {

  private static final NumericToCurrencyAmountCoercer INSTANCE = new NumericToCurrencyAmountCoercer();

  @Override
  public boolean isExplicitCoercion() {
    return CurrencyUtil.isMultiCurrencyMode();
  }

  @Override
  public Object coerceValue(IType typeToCoerceTo, Object value) {
    // Converting to BigDecimal first means ints, doubles and other numeric inputs all reach wrap
    // in one form. The cast assumes the coercion manager returns a BigDecimal.
    return CurrencyAmountUtil.wrap((BigDecimal) CommonServices.getCoercionManager().convertValue(value, JavaTypes.BIG_DECIMAL()));
  }

  public static NumericToCurrencyAmountCoercer instance() {
    return INSTANCE;
  }
}
