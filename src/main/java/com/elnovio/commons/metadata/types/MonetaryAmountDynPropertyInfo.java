/*
 * Dynamic property reference for monetary amount properties. The property and column names are
 * either one string or two separate ones.
 */
package com.elnovio.commons.metadata.types;

import gw.entity.IMonetaryAmountPropertyInfo;

public class MonetaryAmountDynPropertyInfo extends DynPropertyInfo<IMonetaryAmountPropertyInfo> {
  public MonetaryAmountDynPropertyInfo(String propertyName) {
    super(propertyName, IMonetaryAmountPropertyInfo.class);
  }

  public MonetaryAmountDynPropertyInfo(String propertyName, String columnName) {
    super(propertyName, columnName, IMonetaryAmountPropertyInfo.class);
  }

}
