package com.elnovio.pl.system.util;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWCurrencyFormat;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;

import gw.api.financials.IMoney;
import gw.api.util.CurrencyUtil;
import gw.pl.currency.typekey.Currency;
import gw.pl.logging.LoggerFactory;

import java.math.BigDecimal;
import java.text.ParseException;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Utility class for formatting and rendering a BigDecimal according to a given {@link gw.pl.currency.typekey.Currency}.
 */
public class CurrencyFormatUtil {
  // private to prevent instantiation
  private CurrencyFormatUtil() {

  }

  /**
   * Renders the value as a String formatted as a currency with the currency indicator and decimal separators appropriate for the current Locale.
   * The value <code>0</code> is rendered as <code>-</code> and a <code>null</code> value is rendered as an empty String.
   * The locale-specific default currency is used if not in multi-currency mode
   *
   * @param value the value to be rendered an IMoney object representing an fixed value of money with currency 
   * @return a String version of the <code>IMoney</code> value formatted as an currency for the current locale.
   */
  public static String render(IMoney value) {
    // A null IMoney passes a null amount and null currency; useZeroValue is false, so zero is not
    // rendered as "-".
    return render(value == null ? null : value.getAmount(), value == null ? null : value.getCurrency(), false);
  }

  /**
   * Renders the value as a String formatted as a currency with the currency indicator and decimal separators appropriate for the current Locale.
   * The value <code>0</code> is rendered as <code>-</code> and a <code>null</code> value is rendered as an empty String with using the
   * locale-specific default currency (if not in multiple currency mode)
   * @param value a number to be rendered as a currency
   * @param escapeHTML true if we want the output to be escaped for HTML display
   * @return a String version of the <code>Number</code> value formatted as an currency for the current locale.
   */
  public static String render(Number value, boolean escapeHTML) {
    // A null currency resolves to the default currency in multi-currency mode.
    return render(value, null, escapeHTML);
  }

  /**
   * Renders the value as a String formatted as a currency with the currency indicator and decimal separators appropriate for the current Locale.
   * The value <code>0</code> is rendered as <code>-</code> and a <code>null</code> value is rendered as an empty String.
   *
   * @param value a number to be rendered as a currency
   * @param currency the currency for this numeric value, or <code>null</code> if not known (any <code>null</code> value will be resolved to the default currency)
   * @param escapeHTML true if we want the output to be escaped for HTML display
   * @return a String version of the <code>Number</code> value formatted as an currency for the current locale
   */
  public static String render(Number value, Currency currency, boolean escapeHTML) {
    // Unlike the single-argument IMoney form, this passes useZeroValue true, so zero renders as
    // the locale's zero value.
    String resultValue = renderAsCurrency(value, currency, null, true);
    return escapeHTML ? HTMLRenderUtil.escape(resultValue) : resultValue;
  }

  /**
   * Render a monetary money value for input.
   * The resulting string is suitable for display within edit controls; i.e. it contains no locale-specific currency symbol.
   *
   * @param value the amount to be rendered.
   * @param currency the currency for this numeric value, or <code>null</code> if not known (any <code>null</code> value will be resolved to the default currency)
   * @return the monetary amount value for rendering within a data entry control
   */
  public static String renderForInput(Number value, Currency currency) {
    if (value == null) {
      return "";    // no value -> render empty string
    }

    // Any zero, including 0.00, is caught here so an input field gets "0" rather than the display
    // placeholder.
    if (value.doubleValue() == 0.0) {
      return "0";   // a zero value -> render the number zero (default renderAsCurrency(...) rendering is '-')
    }

    // a non-zero value -> render without any currency symbols, using the input number format
    return getCurrencyFormat(currency).getJavaNumberFormatForInput().format(value);
  }

  /**
   * Renders an IMoney or Number value as a currency. Prefer the signatures that accept a Currency.
   */
  public static String renderAsCurrency(Object value) {
    Number amount;
    Currency currency;
    // Any non-IMoney value is cast to Number, so another type throws ClassCastException here
    // before the guarded render.
    if (value instanceof IMoney) {
      amount = ((IMoney) value).getAmount();
      currency = ((IMoney) value).getCurrency();
    } else {
      amount = (Number) value;
      currency = null;
    } 
    return renderAsCurrency(amount, currency);
  }

  public static String renderAsCurrency(Number value, Currency currency) {
    return renderAsCurrency(value, currency, null, false);
  }

  /**
   * Any failure, including a locale lookup error, is logged and turned into the localized error
   * text instead of being thrown.
   */
  public static String renderAsCurrency(Number value, Currency currency, String currencyFormatProfile, boolean useZeroValue) {
    String resultValue;
    try {
      GWLocale locale = MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale();
      resultValue = renderAsCurrency(locale, value, currency, useZeroValue, currencyFormatProfile);
    } catch (Throwable t) {
      LoggerFactory.getLogger(CurrencyFormatUtil.class).error("Error rendering value " + value + " as currency " + currency, t);
      resultValue = PLDisplayKeys.Java_Error.localize();
    }

    return resultValue;
  }

  public static GWCurrencyFormat getCurrencyFormat(Currency currency) {
    GWLocale locale = MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale();
    return getCurrencyFormat(locale, currency);
  }

  private static String renderAsCurrency(GWLocale locale, Number number, Currency currency, boolean useZeroValue, String profile) {
    String result;

    // if we're not in multicurrency mode, just format using the single currency format; the currency
    // is irrelevant and the 'renderAsCurrency()' variants that take a Currency argument are all treated the same.
    if (CurrencyUtil.isMultiCurrencyMode()) {
      // treat passed currency==null as a reference to the current default currency...
      String currencyCode = CurrencyUtilInternal.resolveNullCurrencyToDefault(currency).getCode();
      result = locale.renderAsCurrency(number, currencyCode, useZeroValue, profile);
    } else {
      result = locale.getSingleCurrencyFormat().render(number, useZeroValue);
    }

    return result;
  }

  public static GWCurrencyFormat getCurrencyFormat( GWLocale locale, Currency currency ) {
    GWCurrencyFormat currencyFormat;

    // Uses the same mode split as rendering, so parsing and input formatting agree with display.
    if (CurrencyUtil.isMultiCurrencyMode()) {
      String currencyCode = CurrencyUtilInternal.resolveNullCurrencyToDefault(currency).getCode();
      currencyFormat = locale.getCurrencyFormat(currencyCode);
    } else {
      currencyFormat = locale.getSingleCurrencyFormat();
    }

    return currencyFormat;
  }

  /**
   * This method will attempt to parse the given string a formatted per the Currency that's passed. If that fails, then
   * it will attempt to parse it as if we want the value to be an unformatted amount.
   *
   * @param value    a potentially-formatted monetary amount as a String
   * @param currency the currency in which this amount is denoted
   * @return the numeric value the string represents
   */
  public static BigDecimal getAmountFromFormattedCurrency( String value, Currency currency ) {
    // Falls back to plain number parsing, so "1,00" with misplaced grouping may still parse under
    // the unformatted rules.
    try {
      // parse also checks the digit grouping placement, so it can throw
      // even if the value is otherwise syntactically valid
      return parse(value, currency);
    } catch ( ParseException e ) {
      // it's possible that the format is not correct so try to parse it without the format
      return NumberFormatUtil.parse( value );
    }
  }

  /**
   * Parses the provided string for the given currency.
   *
   * @param valueAsString the string to be parsed
   * @param currency The currency this should be formatted against
   * @return a BigDecimal representing the amount
   * @throws java.text.ParseException if the string can't be parsed
   */
  public static BigDecimal parse( String valueAsString, Currency currency ) throws java.text.ParseException {
    // A null or empty string returns null, not zero.
    BigDecimal result = null;

    if ( !StringUtils.isEmpty( valueAsString ) ) {
      GWCurrencyFormat currencyFormat = getCurrencyFormat(currency);
      /*
       * Check if the grouping placement is valid for the given locale and throw
       * a parse exception if it is wrong.
       */
      if ( !currencyFormat.validateGroupingPlacement(valueAsString) ) {
        throw new java.text.ParseException( PLDisplayKeys.Java_Currency_ParseException.localize(valueAsString), 0 );
      } else if ( ObjectUtils.equals( valueAsString, currencyFormat.getZeroValue() ) ) {
        // handle the special case for render currency that returns '-' for a value of 0
        result = BigDecimal.ZERO;
      } else {
        Number number = currencyFormat.parseJavaNumberFormat( valueAsString );
        result = NumberUtil.toBigDecimal( number );
      }
    }

    return result;
  }

}
