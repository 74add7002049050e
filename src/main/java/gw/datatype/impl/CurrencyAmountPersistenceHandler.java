/*
 * Stores currency amounts as plain decimals and takes their currency from another bean property,
 * named by the constructor. On reading, the stored decimal is wrapped with the bean's current
 * currency and, when that is known, rescaled to the currency's storage scale. On writing, an
 * amount whose currency differs from the bean's is rejected and only the decimal is stored. Scale
 * failures are reported with currency-aware messages.
 */
package gw.datatype.impl;

import com.elnovio.pl.metadata.datatype2.PLDataTypeException;
import com.elnovio.pl.metadata.datatype2.impl.CurrencyAmountDataTypeDef;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.financials.CurrencyAmount;
import gw.api.util.CurrencyUtil;
import gw.datatype.DataTypeException;
import gw.entity.IEntityPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Retireable;

import java.math.BigDecimal;

public class CurrencyAmountPersistenceHandler
        extends DecimalPersistenceHandler
{
  private final String _currencyProperty;

  public CurrencyAmountPersistenceHandler(int precision, int scale, String currencyProperty) {
    super(precision, scale);
    _currencyProperty = currencyProperty;
  }

  @Override
  public Object beanToApplication(Bean ctx, IEntityPropertyInfo propertyInfo, Object beanValue) {
    // The currency is read first and decides the path: a null currency is tolerated only for a
    // null or retired bean, and then the amount is wrapped with a null currency.
    Currency currency = getCurrency(ctx);
    BigDecimal amount = (BigDecimal) super.beanToApplication(ctx, propertyInfo, beanValue);
    if (currency == null) {
      if (ctx == null || isRetired(ctx)) {
        // currency may be null when the context is null or retired
      }
      else {
        throw new IllegalStateException("Can't get the currency amount when currency is null."
            + " Ctx: " + formatContext(ctx) + ", currencyProperty: " + _currencyProperty);
      }
    }
    else {
      int currencyScale = CurrencyUtil.getStorageScale(currency);

      // Set to the storage scale, warn if it fails
      try {
        // Without a rounding mode, setScale only pads or drops zeros: 12.5 at scale 2 becomes
        // 12.50, while 12.345 at scale 2 throws ArithmeticException, the warning is logged, and
        // the unscaled 12.345 is returned.
        amount = amount.setScale(currencyScale);
      }
      catch (ArithmeticException e) {
        PLLoggerCategory.SERVER.warn("Amount " + amount + " could not be scaled to scale "
            + currencyScale + ". This could indicate that a currency amount is being set before the currency.", e);
      }
    }
    return new CurrencyAmount(amount, currency);
  }

  /**
   * Builds text for the error message only, and ctx is non-null on that path; keyed beans give the
   * type name and ID value, others give the type name.
   */
  private String formatContext(Bean ctx) {
    String result;
    if (ctx instanceof KeyableBean) {
      Key id = ((KeyableBean) ctx).getID();
      result = id.getType().getRelativeName() + ":" + id.getValue();
    }
    else {
      result = ctx.getIntrinsicType().getRelativeName();
    }
    return result;
  }


  @Override
  public Object applicationToBean(Bean ctx, IEntityPropertyInfo propertyInfo, Object applicationValue) {
    CurrencyAmount currencyAmount = (CurrencyAmount) applicationValue;
    final Currency expectedCurrency = getCurrency(ctx);
    final Currency amountCurrency = currencyAmount.getCurrency();
    // A mismatch needs both currencies, so an amount without a currency, or a bean without one,
    // passes, and only the decimal is stored.
    if (amountCurrency != null && expectedCurrency != null && !amountCurrency.equals(expectedCurrency)) {
      throw new PLDataTypeException(propertyInfo, applicationValue,
              PLDisplayKeys.Java_Validation_Field_MismatchedCurrenciesException_Reason.localize(amountCurrency, expectedCurrency),
              PLDisplayKeys.Java_Validation_Currency_MismatchedCurrencies.getTag(),
              amountCurrency, expectedCurrency);
    }
    return super.applicationToBean(ctx, propertyInfo, currencyAmount.getAmount());
  }

  @Override
  protected DataTypeException failSetScale(Bean ctx, IEntityPropertyInfo info, Object applicationValue, int scale) {
    final Currency currency = getCurrency(ctx);
    // This never returns normally, since the helper always throws.
    return buildAndThrowScalingException(info, applicationValue, scale, currency);
  }

  /**
   * Always throws despite the return type. Without a currency the message uses the given scale;
   * with one it cites the currency and its storage scale, while the reason text keeps the given
   * scale.
   */
  public static DataTypeException buildAndThrowScalingException(IEntityPropertyInfo info, Object applicationValue,
                                                                int scale, Currency currencyForScaleInfo) {
    final DisplayKey displayKey;
    final Object[] displayKeyArgs;
    if (currencyForScaleInfo == null) {
      displayKey = PLDisplayKeys.Java_Validation_Number_ExceedsScale;
      displayKeyArgs = new Object[]{scale};
    } else {
      displayKey = PLDisplayKeys.Java_Validation_Number_ExceedsCurrencyScale;
      displayKeyArgs = new Object[]{currencyForScaleInfo, CurrencyUtil.getStorageScale(currencyForScaleInfo)};
    }
    throw new PLDataTypeException(info, applicationValue,
            PLDisplayKeys.Java_Validation_Field_FieldScaleException_Reason.localize(scale), displayKey.getTag(),
            displayKeyArgs);
  }

  private boolean isRetired(Bean ctx) {
    // A null isRetired result counts as not retired.
    return ctx instanceof Retireable && Boolean.TRUE.equals(((Retireable) ctx).isRetired());
  }

  private Currency getCurrency(Bean ctx) {
    return CurrencyAmountDataTypeDef.getCurrency(ctx, _currencyProperty);
  }
}
