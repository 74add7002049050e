/*
 * Builds ICU DecimalFormat objects for showing and parsing numbers, using configured positive and
 * negative patterns plus single-character decimal and grouping symbols. Each pattern holds one '#'
 * placeholder, which expandPattern replaces with the base grouping pattern. Four thread-local
 * formats cover display or input, each rounded or exact. Each is created per thread on first use
 * by createNumberFormat, so every thread gets its own mutable DecimalFormat. These creators read
 * the pattern and symbol fields, so constructors must set those fields before any getter is
 * called. The locale-aware constructor takes its base pattern and any missing separators from
 * ICU's default format for the locale.
 */
package com.elnovio.commons.metadata.i18n.config;

import com.elnovio.commons.metadata.schema.i18n.NumberFormatNode;
import com.ibm.icu.text.DecimalFormat;
import com.ibm.icu.text.DecimalFormatSymbols;
import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.util.ULocale;

import java.math.RoundingMode;
import java.text.ParseException;
import java.text.ParsePosition;

/**
 * <p/>
 * This class is the backbone of our number formatting for different locales.
 * <p/>
 * It holds the format for positive and negative numbers, as well as the
 * decimal and thousands separators to use.
 */


public class GWNumberFormat {

  /**
   * Not a constant: the locale constructor overwrites it, and it must be set before the patterns
   * are expanded, since expandPattern reads it.
   */
  private String BASE_NUMBER_PATTERN = "#,##0";
  /**
   * With the default base these expand to "#,##0" and "-#,##0".
   */
  private static final String DEFAULT_POSITIVE_PATTERN = "#",
          DEFAULT_NEGATIVE_PATTERN = "-#";
  /**
   * Fraction-digit cap for the rounding formats. The exact formats use Integer.MAX_VALUE instead.
   */
  private static final int DEFAULT_MAX_FRACTION_DIGITS = 8;

  private  String _positivePattern,
          _negativePattern,
          _localizedPositivePattern,
          _localizedNegativePattern,
          _expandedPositivePattern,
          _expandedNegativePattern,
          _decimalSymbol,
          _thousandsSymbol;

  private char _decimalSymbolChar,
          _thousandsSymbolChar;

  private ULocale _formatterLocale;
  private DecimalFormat _decimalFormat;
  /**
   * Display format: expanded positive and negative patterns, grouping on, at most 8 fraction
   * digits.
   */
  private ThreadLocal<NumberFormat> _numberFormat = new ThreadLocal<NumberFormat>() {
    @Override
    protected NumberFormat initialValue() {
      return createNumberFormat(false, true);
    }
  };

  /**
   * Input format: the base pattern with grouping turned off, at most 8 fraction digits.
   */
  private ThreadLocal<NumberFormat> _numberFormatForInput = new ThreadLocal<NumberFormat>() {
    @Override
    protected NumberFormat initialValue() {
      return createNumberFormat(true, true);
    }
  };

  /**
   * Display format with no practical limit on fraction digits, so values are not rounded.
   */
  private ThreadLocal<NumberFormat> _numberFormatExact = new ThreadLocal<NumberFormat>() {
    @Override
    protected NumberFormat initialValue() {
      return createNumberFormat(false, false);
    }
  };

  private ThreadLocal<NumberFormat> _numberFormatExactForInput = new ThreadLocal<NumberFormat>() {
    @Override
    protected NumberFormat initialValue() {
      return createNumberFormat(true, false);
    }
  };

  /**
   * Replaces the whole thread-local holder, so the getters stop using formats already created by
   * the old holder.
   */
  protected void setNumberFormat(ThreadLocal<NumberFormat> newNumberFormat) {
    _numberFormat = newNumberFormat;
  }

  protected void setNumberFormatExact(ThreadLocal<NumberFormat> newNumberFormat) {
    _numberFormatExact = newNumberFormat;
  }


  /**
   * A null node gives "." and ",". A node's symbols are passed through as given and must each be
   * one character long.
   */
  public GWNumberFormat(NumberFormatNode numberFormatNode){

    if (numberFormatNode != null) {
      setupDecimalFormats(numberFormatNode.getDecimalSymbol(), numberFormatNode.getThousandsSymbol() );
    } else {
      setupDecimalFormats( ".", "," );
    }
  }

  public GWNumberFormat(NumberFormatNode numberFormatNode, ULocale uLocale){

    _formatterLocale = uLocale;
    // getPatternLocale also sets _decimalFormat, whose symbols are read on the next lines. It must
    // also run before setupDecimalFormats, so that the patterns expand with the locale's base.
    BASE_NUMBER_PATTERN = getPatternLocale(uLocale);
    String decimalSeparator;
    String groupingSeparator;
    DecimalFormatSymbols dfs = _decimalFormat.getDecimalFormatSymbols();

    if(numberFormatNode == null){
      decimalSeparator = String.valueOf( dfs.getDecimalSeparator()) ;
      groupingSeparator =  String.valueOf( dfs.getGroupingSeparator()) ;
    } else {
      // A symbol set on the node wins. Each missing one falls back to the locale's own separator.
      decimalSeparator = numberFormatNode.getDecimalSymbol() != null ? numberFormatNode.getDecimalSymbol() : String.valueOf( dfs.getDecimalSeparator()) ;
      groupingSeparator  = numberFormatNode.getThousandsSymbol() != null ? numberFormatNode.getThousandsSymbol() :  String.valueOf( dfs.getGroupingSeparator()) ;
    }

    setupDecimalFormats(decimalSeparator, groupingSeparator);

}

  /**
   * Sets the same defaults as passing a null node, with no locale, so the formats start from a
   * plain DecimalFormat.
   */
  public GWNumberFormat() {
    setPositivePattern( DEFAULT_POSITIVE_PATTERN );
    setNegativePattern( DEFAULT_NEGATIVE_PATTERN );
    setDecimalSymbol( "." );
    setThousandsSymbol( "," );
  }

  private void setupDecimalFormats(String decimalSymbol, String groupingSymbol ) {

    setPositivePattern( DEFAULT_POSITIVE_PATTERN );
    setNegativePattern( DEFAULT_NEGATIVE_PATTERN );
    setDecimalSymbol( decimalSymbol );
    setThousandsSymbol ( groupingSymbol );
  }

  public NumberFormat getJavaNumberFormat() {
    return _numberFormat.get();
  }

  public NumberFormat getJavaNumberFormatForInput() {
    return _numberFormatForInput.get();
  }

  public NumberFormat getJavaNumberFormatExact() {
    return _numberFormatExact.get();
  }

  public NumberFormat getJavaNumberFormatExactForInput() {
    return _numberFormatExactForInput.get();
  }

  public NumberFormat getCustomJavaNumberFormat( String strFormat ) {
    return createNumberFormat( strFormat, false, true );
  }

  protected NumberFormat createNumberFormat(boolean isForInput, boolean allowRounding, boolean legacyCurrencyInstance) {
    return createNumberFormat( null, isForInput, allowRounding, legacyCurrencyInstance );
  }

  protected NumberFormat createNumberFormat(boolean isForInput, boolean allowRounding) {
    return createNumberFormat( null, isForInput, allowRounding );
  }

  protected NumberFormat createNumberFormat( String strFormat, boolean isForInput, boolean allowRounding  ) {
    return createNumberFormat( strFormat, isForInput, allowRounding, false );
  }

  /**
   * With no strFormat, the input pattern is the base pattern, and the display pattern is the
   * expanded positive and negative patterns joined by ';'. For example, the defaults give
   * "#,##0;-#,##0". The legacy branch applies no pattern: it sets prefixes and suffixes cut from
   * the raw patterns and parses leniently. For example, "$#" gives prefix "$" and an empty suffix.
   */
  protected NumberFormat createNumberFormat( String strFormat, boolean isForInput, boolean allowRounding, boolean legacyCurrencyInstance  ) {
    DecimalFormat decimalFormat;
    if(_formatterLocale != null ){
    decimalFormat = (DecimalFormat) DecimalFormat.getInstance(_formatterLocale);
    } else {
    decimalFormat = new DecimalFormat();
    }
    String pattern = strFormat == null ? isForInput
                         ? BASE_NUMBER_PATTERN
                         : _expandedPositivePattern + ";" + _expandedNegativePattern
             : strFormat;

    if (!legacyCurrencyInstance) {
      decimalFormat.setParseStrict(true);
      decimalFormat.applyPattern(pattern);
    } else {
      decimalFormat.setPositivePrefix(getPrefix(_positivePattern));
      decimalFormat.setPositiveSuffix(getSuffix(_positivePattern));
      decimalFormat.setNegativePrefix(getPrefix(_negativePattern));
      decimalFormat.setNegativeSuffix(getSuffix(_negativePattern));
      decimalFormat.setParseStrict(false);
    }
    // Taken from overridable hooks: 8 digits when rounding, otherwise unlimited. The minimum is 0,
    // so no trailing zeros are forced.
    decimalFormat.setMaximumFractionDigits(getMaxFractionDigits(isForInput, allowRounding));
    decimalFormat.setMinimumFractionDigits(getMinFractionDigits(isForInput, allowRounding));
    // Grouping is off for input formats, so parsing works on digits without separators.
    decimalFormat.setGroupingUsed( ! isForInput );

    DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();

    // getDecimalFormatSymbols returns a copy, so changed symbols take effect only after being set
    // back. This is skipped when the locale already uses the same characters.
    if (( _decimalSymbolChar != decimalFormatSymbols.getDecimalSeparator() ) ||
        ( _thousandsSymbolChar != decimalFormatSymbols.getGroupingSeparator())) {
      decimalFormatSymbols.setDecimalSeparator(_decimalSymbolChar);
      decimalFormatSymbols.setGroupingSeparator(_thousandsSymbolChar);
      decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
    }

    // The RoundingMode ordinal lines up with the BigDecimal rounding constants that ICU's int
    // setter accepts. HALF_EVEN rounds 2.5 to 2 and 3.5 to 4.
    decimalFormat.setRoundingMode(getRoundingMode().ordinal());
    // Parsing returns BigDecimal, so parsed values keep every digit instead of passing through
    // double.
    decimalFormat.setParseBigDecimal(true);
    return decimalFormat;
  }

  /**
   * Changes the caller's format in place and returns it: it forces grouping on and applies this
   * object's symbols and BigDecimal parsing. The pattern and fraction digits stay as they were.
   */
  public DecimalFormat modifyNumberFormat(DecimalFormat decimalFormat) {

    decimalFormat.setGroupingUsed(true);

    final DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();

    if (( _decimalSymbolChar != decimalFormatSymbols.getDecimalSeparator() ) ||
            ( _thousandsSymbolChar != decimalFormatSymbols.getGroupingSeparator())) {
      decimalFormatSymbols.setDecimalSeparator(_decimalSymbolChar);
      decimalFormatSymbols.setGroupingSeparator(_thousandsSymbolChar);
      decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
    }

    decimalFormat.setParseBigDecimal(true);

    return decimalFormat;
  }

  /**
   * Overridable hooks. isForInput is ignored here, so input and display formats get the same digit
   * limits.
   */
  protected int getMaxFractionDigits(boolean isForInput, boolean allowRounding) {
    return allowRounding ? DEFAULT_MAX_FRACTION_DIGITS : Integer.MAX_VALUE;
  }

  protected int getMinFractionDigits(boolean isForInput, boolean allowRounding) {
    return 0;
  }

  protected RoundingMode getRoundingMode() {
    return RoundingMode.HALF_EVEN;
  }

  /**
   * Parses with this thread's display format and accepts the result only if the whole trimmed
   * string was consumed. For example, "1,234.5x" stops at index 7 of 8 characters and throws
   * ParseException at offset 7.
   */
  public Number parseJavaNumberFormat(String strValue) throws ParseException {
    strValue = strValue.trim();
    ParsePosition parsePos = new ParsePosition(0);
    Number number = getJavaNumberFormat().parse(strValue, parsePos);
    if (parsePos.getErrorIndex() < 0 && parsePos.getIndex() == strValue.length()) {
      return number;
    } else {
      throw new ParseException("Unparseable number: \"" + strValue + "\"", parsePos.getIndex());
    }
  }

  public String getPositivePattern() {
    return _positivePattern;
  }

  /**
   * Removes the single quotes that pattern syntax uses around literal text. For example, "'kr' #"
   * becomes "kr #".
   */
  public String getPositivePatternForJavascript() {
    return _positivePattern.replaceAll("'", "");
  }

  public String getPositiveLocalizedPatternForJavascript() {
    return _localizedPositivePattern.replaceAll("'", "");
  }

  public String getNegativePattern() {
    return _negativePattern;
  }

  public String getNegativePatternForJavascript() {
    return _negativePattern.replaceAll("'", "");
  }

  public String getNegativeLocalizedPatternForJavascript() {
    return _localizedNegativePattern.replaceAll("'", "");
  }

  public String getDecimalSymbol() {
    return _decimalSymbol;
  }

  public String getThousandsSymbol() {
    return _thousandsSymbol;
  }

  /**
   * The expansion is fixed when this is set. A later change to BASE_NUMBER_PATTERN does not
   * re-expand it.
   */
  protected void setPositivePattern(String positivePattern) {
    _positivePattern = positivePattern;
    _expandedPositivePattern = expandPattern(_positivePattern);
  }

  protected void setPositiveLocalizedPattern(String positiveLocalizedPattern) {
    _localizedPositivePattern = positiveLocalizedPattern;
  }

  protected void setNegativeLocalizedPattern(String negativeLocalizedPattern) {
    _localizedNegativePattern = negativeLocalizedPattern;
  }

  protected void setNegativePattern(String negativePattern) {
    _negativePattern = negativePattern;
    _expandedNegativePattern = expandPattern(_negativePattern);
  }

  /**
   * Caches the locale's DecimalFormat in _decimalFormat and returns the pattern text before the
   * first '.'. For example, "#,##0.###" gives "#,##0".
   */
  private String getPatternLocale(ULocale uLocale){

    _decimalFormat = (DecimalFormat) DecimalFormat.getInstance(uLocale);

    String pattern = _decimalFormat.toPattern();

    return pattern.substring(0, pattern.indexOf("."));

  }

  /**
   * The field is assigned before the check, so a rejected value is still stored when the exception
   * is thrown.
   */
  protected void setDecimalSymbol(String decimalSymbol) {
    _decimalSymbol = decimalSymbol;
    if (_decimalSymbol.length() != 1) {
      throw new RuntimeException("Localization decimal symbol \"" + decimalSymbol + "\" is invalid: must be exactly 1 character") ;
    }
    _decimalSymbolChar = decimalSymbol.charAt(0);
  }


  protected void setThousandsSymbol(String thousandsSymbol) {
    _thousandsSymbol = thousandsSymbol;
    if (_thousandsSymbol.length() != 1) {
      throw new RuntimeException("Localization thousands symbol \"" + thousandsSymbol + "\" is invalid: must be exactly 1 character");
    }
    _thousandsSymbolChar = _thousandsSymbol.charAt(0);
  }

  /**
   * Requires exactly one '#' and no digits, then splices the base pattern in place of the '#'. For
   * example, "(#)" becomes "(#,##0)". "#-#" and "#0" are rejected.
   */
  private String expandPattern(String numberPattern) {
    int poundIndex = numberPattern.indexOf('#');
    if (poundIndex == -1) {
      throw new RuntimeException("Invalid localization number pattern \"" + numberPattern + "\": " +
              "must include a # character");
    }
    if (numberPattern.indexOf('#') != numberPattern.lastIndexOf('#')) {
      throw new RuntimeException("Invalid localization number pattern \"" + numberPattern + "\": " +
              "cannot include more than one # character");
    }
    if (!numberPattern.equals(numberPattern.replaceAll("[0-9]", ""))) {
      throw new RuntimeException("Invalid localization number pattern \"" + numberPattern + "\": " +
              "cannot include numbers.");
    }
    return numberPattern.substring(0, poundIndex)
            + getBaseNumberPattern()
            + numberPattern.substring(poundIndex + 1);
  }

  /**
   * Applies the same checks as expandPattern and returns the text before the '#'. For example,
   * "-#" gives "-".
   */
  private String getPrefix(String numberPattern) {
    int poundIndex = numberPattern.indexOf('#');
    if (poundIndex == -1) {
      throw new RuntimeException("Invalid localization number pattern \"" + numberPattern + "\": " +
              "must include a # character");
    }
    if (numberPattern.indexOf('#') != numberPattern.lastIndexOf('#')) {
      throw new RuntimeException("Invalid localization number pattern \"" + numberPattern + "\": " +
              "cannot include more than one # character");
    }
    if (!numberPattern.equals(numberPattern.replaceAll("[0-9]", ""))) {
      throw new RuntimeException("Invalid localization number pattern \"" + numberPattern + "\": " +
              "cannot include numbers.");
    }
    return numberPattern.substring(0, poundIndex);
  }

  /**
   * Applies the same checks and returns the text after the '#'. For example, "(#)" gives ")".
   */
  private String getSuffix(String numberPattern) {
    int poundIndex = numberPattern.indexOf('#');
    if (poundIndex == -1) {
      throw new RuntimeException("Invalid localization number pattern \"" + numberPattern + "\": " +
              "must include a # character");
    }
    if (numberPattern.indexOf('#') != numberPattern.lastIndexOf('#')) {
      throw new RuntimeException("Invalid localization number pattern \"" + numberPattern + "\": " +
              "cannot include more than one # character");
    }
    if (!numberPattern.equals(numberPattern.replaceAll("[0-9]", ""))) {
      throw new RuntimeException("Invalid localization number pattern \"" + numberPattern + "\": " +
              "cannot include numbers.");
    }
    return numberPattern.substring(poundIndex + 1);
  }

  private String getBaseNumberPattern() {
    return BASE_NUMBER_PATTERN;
  }
}
