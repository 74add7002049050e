/*
 * Decimal constraints that also resolve the currency for a given context and property.
 */
package gw.datatype.handler;

import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;

public interface IMoneyConstraintsHandler extends IDecimalConstraintsHandler {

  Currency getCurrency(Object ctx, IPropertyInfo propertyInfo);
}
