package com.elnovio.commons.entity.type2;

import gw.entity.IMonetaryAmountPropertyInfo;

/**
 * Monetary amount property that adds a scaling flag, scale and precision integers, and two
 * property names.
 */
public interface IMonetaryAmountPropertyInfoInternal extends IEntityPropInfoInternal, IMonetaryAmountPropertyInfo {
  boolean isScaleToCurrency();

  int getScale();

  int getPrecision();

  String getAmountPropertyName();

  String getCurrencyPropertyName();
}
