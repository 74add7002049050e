package com.elnovio.pl.system.util;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.commons.metadata.i18n.config.GWNumberFormat;
import com.elnovio.pl.system.dependency.CommonDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;

import java.math.BigDecimal;
import java.text.ParseException;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.lang.StringUtils;

/**
 * Helper methods for rendering and parsing numbers.
 */
public class NumberFormatUtil {

  private NumberFormatUtil() {
  }

  /**
   * Converts the given number to a string based on the current user's locale.
   *
   * @param value number value.
   * @return string representation of <i>value</i> if <i>value</i> is non-null, otherwise an empty string.
   */
  public static String render(Number value) {
    if (value == null) return "";
    return getNumberFormat().getJavaNumberFormat().format(value);
  }

  /**
   * Converts the given number to a string based on the current user's locale, using the input format.
   *
   * @param value number value.
   * @return string representation of <i>value</i> if <i>value</i> is non-null, otherwise an empty string.
   */
  public static String renderForInput(Number value, boolean exact) {
    if (value == null) return "";
    // Zero of any type or sign renders as plain "0", bypassing the input format.
    if (value.doubleValue() == 0) return "0";
    return (exact)
        ? getNumberFormat().getJavaNumberFormatExactForInput().format(value)
        : getNumberFormat().getJavaNumberFormatForInput().format(value);
  }

  /**
   * Converts a string representing a locale-specific number to a BigDecimal, based on the
   * current user's locale.
   *
   * @param valueAsString the localized number to parse
   * @return a BigDecimal representation of the given locale-specific number, or null if the string is empty
   */
  public static BigDecimal parse(String valueAsString) throws ConversionException {
    if (StringUtils.isEmpty(valueAsString)) {
      return null;
    }

    try {
      GWNumberFormat numberFormat = getNumberFormat();
      Number retNumber = numberFormat.parseJavaNumberFormat(valueAsString);

      if (retNumber instanceof BigDecimal) {
        return (BigDecimal) retNumber;
      }
      else {
        // A non-BigDecimal result loses the typed trailing zeros, so the scale is restored from
        // the input text.
        BigDecimal retDecimal = new BigDecimal(retNumber.toString());
        return fixScale( retDecimal, valueAsString );
      }
    }
    catch (ParseException e) {
      throw new ConversionException(e.getMessage());
    }
  }

  private static BigDecimal fixScale( BigDecimal value, String text ) {
    String decimalSymbol = getNumberFormat().getDecimalSymbol();
    int decimalIndex = text.indexOf( decimalSymbol );
    // A trailing decimal symbol with no digits after it leaves the scale unchanged.
    if ( decimalIndex != -1 && decimalIndex + 1 < text.length() ) {
      int length = text.substring( decimalIndex + 1, text.length() ).length();
      if ( value.scale() < length ) {
        // Only increases scale; for example "1.50" parsed as 1.5 becomes 1.50, with scale 2.
        return value.setScale( length );
      }
    }
    return value;
  }

  public static int parseInt(final String valueAsString) throws NumberFormatException {
    long v = NumberFormatUtil.parseLong(valueAsString);
    // The range is checked on the long so values outside int range fail instead of wrapping.
    if (v < Integer.MIN_VALUE || v > Integer.MAX_VALUE) {
      throw createNumberFormatExceptionForInputString(valueAsString);
    } else {
      return (int)v;
    }
  }

  public static long parseLong(final String valueAsString) throws NumberFormatException {
    try
    {
      BigDecimal number = NumberFormatUtil.parse( valueAsString );
      if( number == null ) {
        // Empty or null input parses to null and is treated as invalid.
        throw createNumberFormatExceptionForInputString(valueAsString);
      }
      // Throws ArithmeticException for a fractional part or a value outside long range; this
      // becomes a NumberFormatException with the cause set.
      return number.longValueExact();
    } catch (ConversionException | ArithmeticException e) {
      NumberFormatException ne = createNumberFormatExceptionForInputString(valueAsString);
      ne.initCause(e);
      throw ne;
    }
  }

  private static NumberFormatException createNumberFormatExceptionForInputString(String valueAsString) {
  return new NumberFormatException("For input string: \"" + valueAsString + "\"");
}

  /**
   * Converts a locale-specific string representation of a number into a string using the U.S. English number format.
   *
   * @param decimalValue locale-specific decimal value to be parsed
   * @return parsable representation of an inputted decimal value
   */
  public static String convertLocalizedToEnglish(String decimalValue) {
    GWNumberFormat numberFormat = getNumberFormat();
    String decimal = decimalValue;
    // Only the first character of each symbol is used, since replaceChars works character by
    // character.
    decimal = StringUtils.replaceChars(decimal, numberFormat.getThousandsSymbol(), "");

    String decimalSymbol = numberFormat.getDecimalSymbol();
    if (decimalSymbol.charAt(0) != '.') {
      decimal = StringUtils.replaceChars(decimal, numberFormat.getDecimalSymbol(), ".");
    }
    return decimal;
  }

  public static GWNumberFormat getNumberFormat() {

    CommonDependencies commonDependencies = PLDependencies.getCommonDependencies();
    GWNumberFormat retValue = null;
    // Without common dependencies (for example before startup) the default GWNumberFormat is used.
    if (commonDependencies == null) {
      retValue = new GWNumberFormat();
    }
    else {
      try {
        GWLocale locale = MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale();
        if ( locale != null )
          retValue = locale.getNumberFormat();
      }
      catch (Exception e) {
        retValue = new GWNumberFormat();
      }
    }

    if (retValue == null) {
      retValue = new GWNumberFormat();
    }

    return retValue;
  }

}
