/*
 * Applies decimal constraints to currency amounts whose currency is read from another property of
 * the context object, named by the constructor. User text is parsed with that currency's
 * formatting. Typed values are checked through their amount alone. The allowed scale follows the
 * currency's storage scale, so each result depends on the context's current currency.
 */
package gw.datatype.impl;

import com.elnovio.pl.metadata.datatype2.PLDataTypeException;
import com.elnovio.pl.metadata.datatype2.impl.CurrencyAmountDataTypeDef;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.CurrencyFormatUtil;

import gw.api.financials.CurrencyAmount;
import gw.api.util.CurrencyUtil;
import gw.datatype.handler.IDelayedConstraintsHandler;
import gw.datatype.handler.IMoneyConstraintsHandler;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

public abstract class CurrencyAmountConstraintsHandlerBase extends DecimalConstraintsHandlerBase
        implements IMoneyConstraintsHandler, IDelayedConstraintsHandler {

  private final String _currencyProperty;

  protected CurrencyAmountConstraintsHandlerBase(String currencyProperty) {
    _currencyProperty = currencyProperty;
  }

  @Override
  protected BigDecimal parseUserInput(Object ctx, IPropertyInfo propertyInfo, String strValue) {
    try {
      // Any parse failure, whatever its type, becomes a PLDataTypeException tagged as
      // not-a-decimal, keeping the cause and the raw text.
      return CurrencyFormatUtil.getAmountFromFormattedCurrency(strValue, getCurrency(ctx, propertyInfo));
    } catch (Exception e) {
      throw new PLDataTypeException(e, propertyInfo, strValue, e.getMessage(),
              PLDisplayKeys.Java_Validation_Number_NotADecimal.getTag());
    }
  }

  @Override
  public void validateValue(Object ctx, IPropertyInfo propertyInfo, Object value) {
    // The value must be a CurrencyAmount; only its amount reaches the inherited decimal checks.
    super.validateValue(ctx, propertyInfo, ((CurrencyAmount) value).getAmount());
  }

  @Override
  public Integer getScale(Object ctx, IPropertyInfo propertyInfo) {
    return CurrencyUtil.getStorageScale(getCurrency(ctx, propertyInfo));
  }

  @Override
  public Currency getCurrency(Object ctx, IPropertyInfo propertyInfo) {
    return CurrencyAmountDataTypeDef.getCurrency(ctx, _currencyProperty);
  }

  @Override
  protected void failCheckScale(Object ctx, IPropertyInfo propertyInfo, BigDecimal value, Integer scale) {
    // The message arguments carry the currency as well as the scale.
    throw new PLDataTypeException(propertyInfo, value,
            PLDisplayKeys.Java_Validation_Field_FieldScaleException_Reason.localize(scale),
            PLDisplayKeys.Java_Validation_Number_ExceedsCurrencyScale.getTag(),
            getCurrency(ctx, propertyInfo), scale);
  }

}
