/*
 * Parses a string by handing it to the CurrencyAmount string constructor; the property is ignored.
 */
package gw.datatype.impl;

import gw.api.financials.CurrencyAmount;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.lang.reflect.IPropertyInfo;

public class CurrencyAmountValueHandler implements IDataTypeValueHandler {

  @Override
  public Object parseValue(IPropertyInfo propertyInfo, String strValue) {
    return new CurrencyAmount(strValue);
  }
}
