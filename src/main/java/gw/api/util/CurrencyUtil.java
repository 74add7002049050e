/*
 * Static currency helpers exposed to Gosu: exchange-rate lookup against the cached market rate
 * set, default currency and rounding mode from configuration parameters, amount conversion,
 * rounding to a currency's storage scale, rate-set creation, and currency formatting and parsing.
 * Conversion flows through the six-argument convertAmount, which resolves null currencies to the
 * default and fills in a missing rounding mode and rate. It then either rounds through
 * roundToCurrencyScale or divides at getStorageScale. Storage scale depends on the display mode:
 * single-currency mode uses the money datatype's scale, otherwise each currency's own storage
 * scale.
 */
package gw.api.util;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWCurrencyFormat;
import com.elnovio.commons.metadata.i18n.config.GWCurrencyType;
import com.elnovio.pl.domain.currency.CurrencyAmountUtil;
import com.elnovio.pl.domain.currency.config.MultiCurrencyDisplayMode;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginConfig;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.CurrencyFormatUtil;
import com.elnovio.pl.system.util.CurrencyUtilInternal;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.financials.CurrencyAmount;
import gw.api.financials.CurrencyAmountPair;
import gw.api.financials.IMoney;
import gw.api.system.PLConfigParameters;
import gw.lang.PublishInGosu;
import gw.pl.currency.entity.ExchangeRate;
import gw.pl.currency.entity.ExchangeRateSet;
import gw.pl.currency.typekey.Currency;
import gw.pl.logging.LoggerCategory;
import gw.pl.persistence.core.Bundle;
import gw.pl.util.ArgCheck;
import gw.plugin.exchangerate.IExchangeRateSetPlugin;
import gw.transaction.Transaction;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

@PublishInGosu
public class CurrencyUtil {
  /**
   * Used only for trace output in getStorageScale.
   */
  private static final org.slf4j.Logger logger = LoggerCategory.CONFIG;

  public static BigDecimal getMarketExchangeRate( Currency from, Currency to ) {
    ExchangeRate exchRate = getMarketExchangeRateEntity( from, to );
    // A missing rate entity is treated as a 1:1 rate, so a same-currency lookup with no market set
    // gives ONE.
    return exchRate == null ? BigDecimal.ONE : exchRate.getRate();
  }

  public static ExchangeRate getMarketExchangeRateEntity( Currency from, Currency to ) {
    // Null currencies stand for the application default, so a null "from" and an explicit default
    // "to" compare equal below.
    from = CurrencyUtilInternal.resolveNullCurrencyToDefault( from );
    to = CurrencyUtilInternal.resolveNullCurrencyToDefault( to );

    ExchangeRateSet rateSet = PLDependencies.getExchangeRatesCache().getMarketExchangeRates();
    if ( rateSet == null ) {
      // Without a market rate set only an identity conversion is allowed; any real conversion
      // raises a user-displayable error naming both currencies.
      if ( !ObjectUtils.equals( from, to ) ) {
        throw new UserDisplayableException( PLDisplayKeys.Java_Currency_NoExchangeRateSet.localize( from, to ) );
      }
      return null;
    }
    else {
      return rateSet.getExchangeRateEntity( from, to );
    }
  }

  public static Currency getReportingCurrency() {
    return getDefaultCurrency();
  }

  public static Currency getDefaultCurrency() {
    String defaultCurrencyCode = PLConfigParameters.DefaultApplicationCurrency.getValue();
    // The configured code must match a Currency typekey; an unknown code fails at once with
    // IllegalStateException instead of returning null.
    Currency currency = Currency.getTypeKey( defaultCurrencyCode );
    if ( currency == null ) {
      throw new IllegalStateException( "DefaultApplicationCurrency not found: " + defaultCurrencyCode );
    }
    return currency;
  }

  public static RoundingMode getRoundingMode() {
    try {
      // The parameter must be an exact RoundingMode constant name such as "HALF_UP"; anything else
      // is rethrown as IllegalStateException listing every valid name.
      return RoundingMode.valueOf( PLConfigParameters.DefaultRoundingMode.getValue() );
    }
    catch ( IllegalArgumentException e ) {
      throw new IllegalStateException( "DefaultRoundingMode must be set to a valid RoundingMode, one of " +
                                       gw.pl.util.StringUtil.join( ", ", Arrays.asList( RoundingMode.values() ) ) );
    }
  }

  public static CurrencyAmount convertAmount( BigDecimal amount,
                                              Currency amountCurrency,
                                              Currency toCurrency,
                                              BigDecimal exchangeRateOverride ) {
    // Defaults to treating the rate as a multiplier into toCurrency and, through the next
    // overload, to the configured rounding mode.
    return convertAmount( amount, amountCurrency, toCurrency, exchangeRateOverride, true );
  }

  public static CurrencyAmount convertAmount( BigDecimal amount,
                                              Currency amountCurrency,
                                              Currency toCurrency,
                                              BigDecimal exchangeRateOverride,
                                              boolean rateIsToCurrencyRate ) {
    return convertAmount( amount, amountCurrency, toCurrency, exchangeRateOverride,
      rateIsToCurrencyRate, null );
  }

  public static CurrencyAmount convertAmount(  BigDecimal amount,
                                               Currency amountCurrency,
                                               Currency toCurrency,
                                               BigDecimal exchangeRateOverride,
                                               boolean rateIsToCurrencyRate,
                                               RoundingMode roundingMode ) {
    // A null amount returns at once, before any currency resolution or configuration read.
    if ( amount == null ) {
      return null;
    }
    amountCurrency = CurrencyUtilInternal.resolveNullCurrencyToDefault( amountCurrency );
    toCurrency = CurrencyUtilInternal.resolveNullCurrencyToDefault( toCurrency );

    if ( roundingMode == null ) {
      roundingMode = getRoundingMode();
    }

    CurrencyAmount newAmount;
    // Equal currencies are only rounded; any supplied override rate is ignored.
    if ( amountCurrency.equals( toCurrency ) ) {
      newAmount = roundToCurrencyScale( amount, toCurrency, roundingMode );
    }
    else {
      // With no override, the market rate is fetched in the direction it will be applied: from-to
      // when multiplying, to-from when dividing.
      if ( exchangeRateOverride == null ) {
        if ( rateIsToCurrencyRate ) {
          exchangeRateOverride = CurrencyUtil.getMarketExchangeRate( amountCurrency, toCurrency );
        }
        else {
          exchangeRateOverride = CurrencyUtil.getMarketExchangeRate( toCurrency, amountCurrency );
        }
      }

      if ( rateIsToCurrencyRate ) {
        // Multiplying mode: 100 at rate 0.9 gives 90.0, which is then rounded to toCurrency's
        // storage scale, e.g. 90.00 at scale 2.
        newAmount = roundToCurrencyScale( exchangeRateOverride.multiply( amount ), toCurrency, roundingMode );
      }
      else {
        // Dividing mode sets the quotient's scale directly to toCurrency's storage scale: 100
        // divided by 1.25 at scale 2 gives 80.00, and the rounding mode settles results that don't
        // terminate.
        int newScale = getStorageScale(toCurrency);
        newAmount = new CurrencyAmount( amount.divide( exchangeRateOverride, newScale, roundingMode ), toCurrency );
      }
    }

    return newAmount;
  }

  public static CurrencyAmount convertAmount( IMoney amount,
                                              Currency amountCurrency,
                                              Currency toCurrency,
                                              BigDecimal exchangeRateOverride ) {
    return convertAmount( amount, amountCurrency, toCurrency, exchangeRateOverride, true );
  }

  public static CurrencyAmount convertAmount( IMoney amount,
                                              Currency amountCurrency,
                                              Currency toCurrency,
                                              BigDecimal exchangeRateOverride,
                                              boolean rateIsToCurrencyRate ) {
    return convertAmount( amount, amountCurrency, toCurrency, exchangeRateOverride,
      rateIsToCurrencyRate, null );
  }

  public static CurrencyAmount convertAmount( IMoney amount,
                                              Currency amountCurrency,
                                              Currency toCurrency,
                                              BigDecimal exchangeRateOverride,
                                              boolean rateIsToCurrencyRate,
                                              RoundingMode roundingMode ) {
    if ( amount == null ) {
      return null;
    }
    Currency currencyAmountCurrency = amount.getCurrency();
    // The money's own currency and the amountCurrency argument must agree; when they do, the
    // money's currency is used unless it is null, and the BigDecimal overload does the work.
    if ( CurrencyUtilInternal.areCurrenciesEqual( currencyAmountCurrency, amountCurrency ) ) {
      amountCurrency = currencyAmountCurrency != null ? currencyAmountCurrency : amountCurrency;
      return convertAmount( amount.getAmount(), amountCurrency, toCurrency, exchangeRateOverride,
        rateIsToCurrencyRate, roundingMode );
    }
    else {
      throw new IllegalArgumentException( "Passed a CurrencyAmount to CurrencyUtil.convertAmount() where CurrencyAmount.Currency: \"" +
                                          amount.getCurrency() + "\" != the specified amountCurrency: \"" + amountCurrency + "\"." );
    }
  }

  public static CurrencyAmount roundToCurrencyScale( BigDecimal amount, Currency currency, RoundingMode roundingMode ) {
    // The rounding mode is checked before the null-amount return, so it is required even when
    // amount is null.
    ArgCheck.nonNull( roundingMode, "roundingMode" );
    if ( amount == null ) {
      return null;
    }
    int newScale = getStorageScale(currency);
    // For example, 12.345 at scale 2 with HALF_UP gives 12.35.
    return new CurrencyAmount(amount, currency).setScale(newScale, roundingMode);
  }

  public static int getStorageScale(Currency currency) {
    int newScale;
    // Single-currency mode ignores the currency entirely and uses the money datatype's scale.
    if (isSingleCurrencyMode()) {
      newScale = getMoneyScale();
    } else {
      // A null currency is resolved to the default before its code is looked up in the locale
      // metadata.
      GWCurrencyType gwCurrencyType = MetadataDependencies.getLocaleFactory().getCurrencyType(CurrencyUtilInternal.resolveNullCurrencyToDefault(currency).getCode());
      if (gwCurrencyType != null) {
        newScale = gwCurrencyType.getStorageScale();
        logger.trace("Storage scale got from non-null gwCurrencyType: {}", newScale);
      } else {
        // A currency with no locale metadata falls back to the money datatype's scale.
        newScale = getMoneyScale();
        logger.trace("gwCurrencyType == null, delegated to getMoneyScale, result: {}", newScale);
      }
    }
    return newScale;
  }

  public static CurrencyAmountPair addSecondaryMoneyComponent( CurrencyAmount primaryAmount, Currency secondaryCurrency, BigDecimal exchangeRate ) {
    if (primaryAmount != null) {
      // The primary amount builds the pair itself; a null primary amount yields null.
      return primaryAmount.addSecondaryMoneyComponent( secondaryCurrency, exchangeRate );
    }
    else {
      return null;
    }
  }

  public static void invokeMarketExchangeRateSetPlugin() {
    PluginConfig pluginConfig = PLDependencies.getPluginConfig();
    IExchangeRateSetPlugin plugin = pluginConfig.getPlugin(IExchangeRateSetPlugin.class);
    ExchangeRateSet ers = plugin.createExchangeRateSet();
    // The plugin creates the set inside some bundle, and committing that bundle is what persists
    // it; nothing is returned to the caller.
    ers.getBundle().commit();
  }

  public static boolean isMultiCurrencyMode() {
    // The exact negation of isSingleCurrencyMode, so any display mode other than SINGLE counts as
    // multi-currency.
    return !MultiCurrencyDisplayMode.SINGLE.equals( CurrencyUtilInternal.getMultiCurrencyDisplayMode() );
  }

  public static boolean isSingleCurrencyMode() {
    return MultiCurrencyDisplayMode.SINGLE.equals( CurrencyUtilInternal.getMultiCurrencyDisplayMode() );
  }

  public static String renderAsCurrency( IMoney amount ) {
    return CurrencyFormatUtil.renderAsCurrency( amount );
  }

  public static String renderAsCurrency( BigDecimal amount, Currency currency ) {
    return CurrencyFormatUtil.renderAsCurrency( amount, currency );
  }

  public static String renderAsCurrency( BigDecimal amount, Currency currency, boolean useZeroValue ) {
    // Passes null as the formatter's third argument and forwards useZeroValue unchanged.
    return CurrencyFormatUtil.renderAsCurrency( amount, currency, null, useZeroValue );
  }

  public static BigDecimal calcInverseExchangeRate( BigDecimal exchangeRate ) {
    if ( exchangeRate == null ) {
      return null;
    }
    // Computed under the exchange-rate math context, e.g. 1.25 gives 0.8; a zero rate makes
    // BigDecimal.divide throw ArithmeticException.
    return BigDecimal.ONE.divide( exchangeRate, CurrencyUtilInternal.getExchangeRateMathContext() );
  }

  public static ExchangeRate createCustomExchangeRateWithSet( BigDecimal exchangeRate, String description, Currency fromCurrency, Currency toCurrency, Bundle bundle ) {
    // The set is created in the caller's bundle, flagged as non-market, and takes effect at the
    // current time.
    ExchangeRateSet rateSet = ExchangeRateSet.TYPE.newInstance( bundle );
    rateSet.setMarketRates( Boolean.FALSE );
    rateSet.setDescription( description );
    final Date currentTime = DateTimeUtil.getNow();
    rateSet.setEffectiveDate( currentTime );
    // The name is localized with the same timestamp used for the effective date, so the two agree.
    rateSet.setName( PLDisplayKeys.Java_ExchangeRate_CustomSingleRateSet_Name.localize( currentTime ) );
    // The single rate is created inside the new set and returned; the set is reached through that
    // rate.
    return CurrencyUtilInternal.createExchangeRate( fromCurrency, toCurrency, exchangeRate, rateSet );
  }

  public static ExchangeRateSet createMarketExchangeRateSet( String name, String description,
                                                             Date effectiveDate, Date expireDate,
                                                             List<ExchangeRate> rates ) {
    // An empty list is rejected because the bundle is taken from the first rate.
    if ( rates.size() == 0 ) {
      throw new IllegalArgumentException( "rates cannot be empty" );
    }
    Bundle bundle = rates.get( 0 ).getBundle();
    for ( ExchangeRate rate : rates ) {
      // Bundles are compared by identity, so a rate from any other bundle instance is rejected.
      if ( rate.getBundle() != bundle ) {
        throw new IllegalArgumentException( "all rates must be in the same bundle" );
      }
    }
    ExchangeRateSet rateSet = ExchangeRateSet.TYPE.newInstance( bundle );
    rateSet.setName( name );
    rateSet.setDescription( description );
    rateSet.setEffectiveDate( effectiveDate );
    rateSet.setExpireDate( expireDate );
    // Flagged as market rates, unlike the sets built by createCustomExchangeRateWithSet.
    rateSet.setMarketRates( true );
    for ( ExchangeRate rate : rates ) {
      rateSet.addToExchangeRates( rate );
    }
    return rateSet;
  }

  public static ExchangeRate createExchangeRate( Currency baseCurrency, Currency priceCurrency, BigDecimal rate ) {
    // Needs a current transaction; the rate is created in that transaction's bundle.
    return CurrencyUtilInternal.createExchangeRate( baseCurrency, priceCurrency, rate, Transaction.getCurrent().getBundle() );
  }

  public static String getCurrencyFormatExpression(Currency currency) {
    if (null == currency) {
      currency = getDefaultCurrency();
    }

    GWCurrencyFormat currencyFormat = CurrencyFormatUtil.getCurrencyFormat(currency);
    String prefix = currencyFormat.getPositivePatternPrefix();
    String suffix = currencyFormat.getPositivePatternSuffix();

    // Builds a display pattern from the currency's positive prefix and suffix around "#.##", e.g.
    // prefix "$" and an empty suffix give "$#.##".
    return prefix + "#.##" + suffix;
  }

  /**
   * Gosu helper function that returns the CurrencyAmount if its Currency equals
   * requiredCurrency, throwing an exception if not.
   *
   * @param  value CurrencyAmount whose currency is to be checked
   * @param  requiredCurrency Currency that the specified CurrencyAmount must match
   * @return CurrencyAmount passed as value, if its currency matches;
   * otherwise throws an IllegalArgumentException
    */
  public static CurrencyAmount checkCurrencyAmountCurrency( CurrencyAmount value, Currency requiredCurrency ) {
    // Null passes through unchecked; only a non-null amount in a different currency throws.
    if ( value != null) {
      if ( !CurrencyUtilInternal.areCurrenciesEqual( value.getCurrency(), requiredCurrency ) ) {
        throw new IllegalArgumentException( "Attempted to set money amount column to a CurrencyAmount whose" +
                " Currency value '" + value.getCurrency() + "' is different than the currency currently set for" +
                " this money amount column: '" + requiredCurrency + "'" );
      }
    }
    return value;
  }

  /**
   * Gosu helper function that returns the BigDecimal amount of a CurrencyAmount.
   *
   * @param  value CurrencyAmount to get the BigDecimal amount from
   * @return BigDecimal amount, or null if the passed in CurrencyAmount is null.
   */
  public static BigDecimal cleanseCurrency( CurrencyAmount value ) {
    return CurrencyAmountUtil.getAmountOrNull( value );
  }

  /**
   * Convert a String containing a currency amount to BigDecimal.
   */
  public static BigDecimal toBigDecimal( String value, Currency currency ) throws Exception {
    // Parsing is done by CurrencyFormatUtil with the given currency; toCurrencyAmount below wraps
    // the same kind of result in a CurrencyAmount.
    return CurrencyFormatUtil.parse( value, currency );
  }

  /**
   * Convert a String containing a currency amount to CurrencyAmount.
   */
  public static CurrencyAmount toCurrencyAmount( String value, Currency currency ) throws ParseException{
    BigDecimal bd = CurrencyFormatUtil.parse( value, currency );
    // Unlike roundToCurrencyScale, no setScale call is made on the parsed value here.
    return new CurrencyAmount( bd, currency );
  }

  private static int getMoneyScale() {
    // The scale comes from the money datatype's constraints queried with null arguments; a missing
    // scale is treated as a configuration error and throws.
    Integer scale = PLDataTypes.money().asConstrainedDataType().getScale(null, null);
    if (scale == null) {
      throw new IllegalStateException("Money scale cannot be null");
    } else {
      return scale;
    }
  }


}
