package com.elnovio.commons.metadata.i18n.config;

import com.elnovio.commons.metadata.schema.i18n.CurrencyFormatNode;
import com.elnovio.commons.metadata.schema.i18n.NumberFormatNode;
import com.ibm.icu.text.DecimalFormat;
import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.util.Currency;
import com.ibm.icu.util.ULocale;

import java.math.BigDecimal;

/**
 * The number format of money amounts: a positive and a negative pattern around the locale's
 * number pattern (for example "$#" and "($#)"), the text shown for zero, and the currency's
 * storage scale as the number of fraction digits. Patterns left null come from the locale's own
 * currency format.
 */
public class GWCurrencyFormat extends GWNumberFormat {

  /**
   * Used when no scale is given and the code is null or not accepted as a currency code.
   */
  private static final int DEFAULT_STORAGE_SCALE = 2;

  private final String _zeroValue;
  private final int _storageScale;

  public GWCurrencyFormat(NumberFormatNode numberFormatNode, CurrencyFormatNode currencyFormatNode, ULocale uLocale, String currencyCode) {
    this(numberFormatNode,
         currencyFormatNode == null ? null : currencyFormatNode.getPositivePattern(),
         currencyFormatNode == null ? null : currencyFormatNode.getNegativePattern(),
         currencyFormatNode == null ? null : currencyFormatNode.getZeroValue(),
         uLocale, currencyCode, null);
  }

  public GWCurrencyFormat(NumberFormatNode numberFormatNode, String positivePattern, String negativePattern, String zeroValue,
                          ULocale uLocale, String currencyCode, Integer storageScale) {
    super(numberFormatNode, uLocale);
    _zeroValue = zeroValue;
    // An explicit storage scale, even 0, wins over the currency's own digits. A null code gives 2.
    _storageScale = storageScale != null ? storageScale : getDefaultFractionDigits(currencyCode);
    // The locale's currency format is built only when a pattern is missing. Each missing pattern
    // is made from its prefix and suffix, so a "$" prefix gives "'$'#".
    if (positivePattern == null || negativePattern == null) {
      DecimalFormat localeFormat = (DecimalFormat) NumberFormat.getCurrencyInstance(uLocale);
      if (currencyCode != null) {
        // With the currency set, the derived prefix and suffix show its symbol instead of the one
        // for the locale's default currency.
        localeFormat.setCurrency(Currency.getInstance(currencyCode));
      }
      if (positivePattern == null) {
        positivePattern = quote(localeFormat.getPositivePrefix()) + "#" + quote(localeFormat.getPositiveSuffix());
      }
      if (negativePattern == null) {
        negativePattern = quote(localeFormat.getNegativePrefix()) + "#" + quote(localeFormat.getNegativeSuffix());
      }
    }
    // The same text serves as both the plain and the localized pattern.
    setPositivePattern(positivePattern);
    setNegativePattern(negativePattern);
    setPositiveLocalizedPattern(positivePattern);
    setNegativeLocalizedPattern(negativePattern);
  }

  private static int getDefaultFractionDigits(String currencyCode) {
    if (currencyCode != null) {
      try {
        return Currency.getInstance(currencyCode).getDefaultFractionDigits();
      } catch (IllegalArgumentException e) {
        // not an ISO code: the default scale is used
      }
    }
    return DEFAULT_STORAGE_SCALE;
  }

  /**
   * Pattern text is quoted so that symbols of the currency are taken literally.
   */
  private static String quote(String text) {
    if (text == null || text.length() == 0) {
      return "";
    }
    // A quote inside the text is doubled, so it's becomes 'it''s'.
    return "'" + text.replace("'", "''") + "'";
  }

  public String getZeroValue() {
    return _zeroValue;
  }

  /**
   * Amounts are shown with exactly the storage scale's fraction digits; input may have fewer.
   */
  @Override
  protected int getMaxFractionDigits(boolean isForInput, boolean allowRounding) {
    // Integer.MAX_VALUE lifts the limit when rounding is not allowed.
    return allowRounding ? _storageScale : Integer.MAX_VALUE;
  }

  @Override
  protected int getMinFractionDigits(boolean isForInput, boolean allowRounding) {
    // Input may leave out fraction digits. Output pads to the storage scale, so with scale 2 the
    // value 5 shows as 5.00.
    return isForInput ? 0 : _storageScale;
  }

  /**
   * Formats the number; a null number gives "", and a zero gives the zero value when asked for and
   * one is set.
   */
  public String render(Number number, boolean useZeroValue) {
    if (number == null) {
      return "";
    }
    // The zero value is used only when asked for and set. Otherwise zero is formatted like any
    // other number.
    if (useZeroValue && _zeroValue != null && isZero(number)) {
      return _zeroValue;
    }
    return getJavaNumberFormat().format(number);
  }

  private static boolean isZero(Number number) {
    if (number instanceof BigDecimal) {
      return ((BigDecimal) number).signum() == 0;
    }
    // Other numbers compare as doubles, so -0.0 also counts as zero.
    return number.doubleValue() == 0.0;
  }

  /** The text of the positive pattern before its #. */
  public String getPositivePatternPrefix() {
    String pattern = getPositivePattern();
    // Expects a # in the pattern. For "'$'#" the prefix is "'$'", quotes included.
    return pattern.substring(0, pattern.indexOf('#'));
  }

  /** The text of the positive pattern after its #. */
  public String getPositivePatternSuffix() {
    String pattern = getPositivePattern();
    // Everything after the first #. For "'$'#" this is "".
    return pattern.substring(pattern.indexOf('#') + 1);
  }

  /**
   * Checks that the thousands separators of the value's integer part stand where the format
   * groups digits: the groups after the first have the grouping size (the secondary size for all
   * but the last group, when the locale has one), and the first has at most that many digits.
   * A value without separators is always valid.
   */
  public boolean validateGroupingPlacement(String value) {
    String thousands = getThousandsSymbol();
    String decimal = getDecimalSymbol();
    String integerPart = value;
    // Only the part before the first decimal symbol is checked.
    int decimalIndex = value.indexOf(decimal);
    if (decimalIndex >= 0) {
      integerPart = value.substring(0, decimalIndex);
    }
    if (!integerPart.contains(thousands)) {
      return true;
    }
    StringBuilder digitsAndSeparators = new StringBuilder();
    for (int i = 0; i < integerPart.length(); i++) {
      char c = integerPart.charAt(i);
      // Signs, currency symbols and other characters are dropped so that only digits and
      // separators are split.
      if (Character.isDigit(c) || thousands.indexOf(c) >= 0) {
        digitsAndSeparators.append(c);
      }
    }
    // Limit -1 keeps empty groups. A leading, trailing or doubled separator then yields an empty
    // group, and that group fails the size checks.
    String[] groups = digitsAndSeparators.toString().split(java.util.regex.Pattern.quote(thousands), -1);
    NumberFormat format = getJavaNumberFormat();
    // Sizes of 3 apply when the format is not a DecimalFormat.
    int groupingSize = 3;
    int secondaryGroupingSize = 3;
    if (format instanceof DecimalFormat) {
      groupingSize = ((DecimalFormat) format).getGroupingSize();
      int secondary = ((DecimalFormat) format).getSecondaryGroupingSize();
      // A secondary size of 0 or less means there is none, so every group uses the primary size.
      secondaryGroupingSize = secondary > 0 ? secondary : groupingSize;
    }
    for (int i = 0; i < groups.length; i++) {
      int size = groups[i].length();
      if (i == 0) {
        // With sizes 3 and 2, "12,34,567" passes and "123,456" fails, because the first group has
        // more than 2 digits.
        if (size == 0 || size > secondaryGroupingSize) {
          return false;
        }
      } else if (i == groups.length - 1) {
        if (size != groupingSize) {
          return false;
        }
      } else if (size != secondaryGroupingSize) {
        return false;
      }
    }
    return true;
  }
}
