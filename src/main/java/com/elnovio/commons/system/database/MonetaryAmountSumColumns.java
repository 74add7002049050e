/*
 * Splits a monetary-amount property into two query columns. One is a SUM over its amount property,
 * aliased with the monetary property's own name; the other is a plain column for its currency
 * property. Both underlying properties are looked up by name on the owning type's type info. A
 * single mapping records which column path holds the currency for that summed amount.
 */
package com.elnovio.commons.system.database;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;

import java.util.HashMap;
import java.util.Map;

public class MonetaryAmountSumColumns {

  public MonetaryAmountSumColumns(IMonetaryAmountPropertyInfo propertyInfo) {
    // The cast assumes the named amount and currency properties are entity properties.
    IEntityPropertyInfo amtProp = (IEntityPropertyInfo) propertyInfo.getOwnersType().getTypeInfo().getProperty(InternalMethods.asIMonetaryAmountPropertyInfoInternal(propertyInfo).getAmountPropertyName());
    IEntityPropertyInfo currencyProp = (IEntityPropertyInfo) propertyInfo.getOwnersType().getTypeInfo().getProperty(InternalMethods.asIMonetaryAmountPropertyInfoInternal(propertyInfo).getCurrencyPropertyName());
    _sumColumn = new QueryColumnBeanPath( new SumSQLFunction(amtProp   ), propertyInfo.getName());
    _currencyColumn = new QueryColumnBeanPath( currencyProp );
    _columnMappings = new HashMap<String, String>();
    // There is exactly one entry, keyed by the monetary property's name and holding the full path
    // of the currency column.
    _columnMappings.put(propertyInfo.getName(), _currencyColumn.getFullPath());
  }
  public QueryColumnBeanPath getSumQueryColumn(){
    return _sumColumn;
  }
  public QueryColumnBeanPath getCurrencyQueryColumn() {
    return _currencyColumn;
  }
  public Map<String, String> getCurrencyColumnMappings() {
    return _columnMappings;
  }

  private QueryColumnBeanPath _sumColumn;
  private QueryColumnBeanPath _currencyColumn;
  private Map<String, String> _columnMappings;
}
