/*
 * Static currency helpers: amount conversion handed to CurrencyUtil with no date, default-currency
 * substitution for null, null-tolerant equality, the multicurrency display mode read from a config
 * parameter, a MathContext sized to the exchange-rate datatype's precision, and creation of
 * ExchangeRate entities. The inverse-rate method builds on the two createExchangeRate overloads.
 * The set overload delegates to the bundle overload and then attaches the new rate to the set.
 */
package com.elnovio.pl.system.util;

import com.elnovio.pl.domain.currency.config.MultiCurrencyDisplayMode;
import com.elnovio.pl.metadata.datatype.PLDataTypes;

import gw.api.financials.CurrencyAmount;
import gw.api.financials.IMoney;
import gw.api.system.PLConfigParameters;
import gw.api.util.CurrencyUtil;
import gw.datatype.IDataType;
import gw.pl.currency.entity.ExchangeRate;
import gw.pl.currency.entity.ExchangeRateSet;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;

import java.math.BigDecimal;
import java.math.MathContext;

public class CurrencyUtilInternal {

  /**
   * Cached between calls and replaced by getExchangeRateMathContext whenever the datatype
   * precision no longer matches it.
   */
  private static MathContext exchangeRateMathContext;

  private CurrencyUtilInternal() {
  }

  /**
   * Converts the given amount to the given currency.
   * 
   * @param amount the IMoney value to be converted.
   * @param toCurrency the desired currency.
   * @return the converted amount.
   */
  public static CurrencyAmount convertAmount(IMoney amount, Currency toCurrency) {
    return convertAmount(amount.getAmount(), amount.getCurrency(), toCurrency);
  }

  /**
   * Convenience method to call {@link CurrencyUtil#convertAmount(java.math.BigDecimal, gw.pl.currency.typekey.Currency, gw.pl.currency.typekey.Currency, java.util.Date)}
   * with a null date.
   */
  public static CurrencyAmount convertAmount(BigDecimal amount, Currency amountCurrency, Currency toCurrency) {
    return CurrencyUtil.convertAmount(amount, amountCurrency, toCurrency, null);
  }

  public static Currency resolveNullCurrencyToDefault(Currency currency) {
    return (currency == null) ? CurrencyUtil.getDefaultCurrency() : currency;
  }

  public static boolean areCurrenciesEqual(Currency currency1, Currency currency2) {
    return EqualityUtil.nullOrEqual(currency1, currency2);
  }

  public static MultiCurrencyDisplayMode getMultiCurrencyDisplayMode() {
    // The parameter value is upper-cased before valueOf, so any letter case in the config matches
    // the enum constant; a value naming no constant makes valueOf throw IllegalArgumentException.
    return MultiCurrencyDisplayMode.valueOf(PLConfigParameters.MulticurrencyDisplayMode.getValue().toUpperCase()); 
  }

  public static IDataType getExchangeRateDataType() {
    return PLDataTypes.exchangerate();
  }

  public static MathContext getExchangeRateMathContext() {
    // Retrieve precision of exchangerate as defined by the datatype.
    Integer exchangeRatePrecision = getExchangeRateDataType().asConstrainedDataType().getPrecision(null, null);
    if (exchangeRatePrecision == null){
      // No declared precision becomes 0, which a MathContext treats as unlimited precision.
      exchangeRatePrecision = 0;
    }

    // Example: a cached context of precision 12 is kept while the datatype still says 12. If it
    // reports 18, a new context with precision 18 and CurrencyUtil's rounding mode replaces it.
    if (exchangeRateMathContext == null || exchangeRateMathContext.getPrecision() != exchangeRatePrecision) {
      exchangeRateMathContext = new MathContext(exchangeRatePrecision, CurrencyUtil.getRoundingMode());
    }
    return exchangeRateMathContext;
  }

  public static ExchangeRate createInverseExchangeRate(ExchangeRate original) {
    final ExchangeRateSet originalExchangeRateSet = original.getExchangeRateSet();
    if(originalExchangeRateSet != null) {
      // add the inverse rate to the original's rate set
      return createExchangeRate(original.getPriceCurrency(), original.getBaseCurrency(), CurrencyUtil.calcInverseExchangeRate(original.getRate()), originalExchangeRateSet);
    } else {
      // no rate set: create the inverse rate in the original's bundle only
      return createExchangeRate(original.getPriceCurrency(), original.getBaseCurrency(), CurrencyUtil.calcInverseExchangeRate(original.getRate()), original.getBundle());
    }
  }

  public static ExchangeRate createExchangeRate(Currency baseCurrency, Currency priceCurrency, BigDecimal rate, ExchangeRateSet exchangeRateSet) {
    final ExchangeRate exchangeRate = createExchangeRate(baseCurrency, priceCurrency, rate, exchangeRateSet.getBundle());
    exchangeRateSet.addToExchangeRates(exchangeRate);
    return exchangeRate;
  }

  public static ExchangeRate createExchangeRate(Currency baseCurrency, Currency priceCurrency, BigDecimal rate, Bundle bundle) {
    final ExchangeRate rateEntity = ExchangeRate.TYPE.newInstance(bundle);
    rateEntity.setBaseCurrency(baseCurrency);
    rateEntity.setPriceCurrency(priceCurrency);
    rateEntity.setRate(rate);
    return rateEntity;
  }
}
