/*
 * Reuses the decimal field-validator handler under the fixed data type name "MoneyDataType",
 * passing precision, scale and range straight through.
 */
package com.elnovio.pl.metadata.datatype2.constraints;

import gw.api.util.Range;
import gw.datatype.handler.IMoneyConstraintsHandler;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

public class FieldValidatorBasedMoneyConstraintsHandler
    extends FieldValidatorBasedDecimalConstraintsHandler
    implements IMoneyConstraintsHandler
{
  public FieldValidatorBasedMoneyConstraintsHandler( String fieldValidatorOverride, Integer precision, Integer scale, Range<BigDecimal> range )
  {
    super( "MoneyDataType", fieldValidatorOverride, precision, scale, range );
  }

  @Override
  public Currency getCurrency( Object ctx, IPropertyInfo property )
  {
    // Returns null for every context and property, so this handler never supplies a currency.
    return null;
  }
}
