package com.elnovio.commons.metadata.i18n.config;

import com.elnovio.commons.metadata.schema.currency.CurrencyFormatProfileNode;
import com.elnovio.commons.metadata.schema.i18n.GWLocaleNode;
import com.ibm.icu.util.ULocale;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A named way of showing a currency's amounts: the value is first scaled down by newScale powers
 * of ten, then rounded at roundingLevel digits left of the decimal separator, and shown with
 * fractionDigits fraction digits, all with the profile's rounding mode (HALF_EVEN when not set).
 */
class CurrencyFormatProfile
{
  private final Integer _newScale;
  private final Integer _roundingLevel;
  private final RoundingMode _roundingMode;
  private final GWCurrencyFormat _currencyFormat;

  CurrencyFormatProfile(GWLocaleNode gwLocaleNode, CurrencyFormatProfileNode profileNode,
                        String positivePattern, String negativePattern, String zeroValue)
  {
    _newScale = profileNode.getNewScale();
    _roundingLevel = profileNode.getRoundingLevel();
    _roundingMode = profileNode.getRoundingMode() != null ? profileNode.getRoundingMode() : RoundingMode.HALF_EVEN;
    // Without a locale node, the default ICU locale is used and no number format node is passed
    // on.
    ULocale uLocale = gwLocaleNode == null ? ULocale.getDefault() : new ULocale(gwLocaleNode.getCode());
    // No currency code is passed, so a profile that leaves fractionDigits null gets 2 fraction
    // digits.
    _currencyFormat = new GWCurrencyFormat(gwLocaleNode == null ? null : gwLocaleNode.getNumberFormat(),
        positivePattern, negativePattern, zeroValue, uLocale, null, profileNode.getFractionDigits());
  }

  GWCurrencyFormat getCurrencyFormat()
  {
    return _currencyFormat;
  }

  /**
   * For example with storage scale 2, newScale 3 turns 234,325.00 into 234.32, and roundingLevel
   * 3 turns 234,317.00 into 234,000.00.
   */
  Number getRenderableValue(Number number)
  {
    if (number == null)
    {
      return null;
    }
    // Other numbers go through toString, so a double keeps its short decimal form and not its
    // exact binary value.
    BigDecimal value = number instanceof BigDecimal ? (BigDecimal) number : new BigDecimal(number.toString());
    // Each step rounds back to this scale, so the result has as many fraction digits as the input.
    int scale = value.scale();
    if (_newScale != null)
    {
      // movePointLeft adds newScale to the scale, and setScale rounds back under the profile's
      // mode: 234.32500 becomes 234.32 with HALF_EVEN.
      value = value.movePointLeft(_newScale).setScale(scale, _roundingMode);
    }
    if (_roundingLevel != null)
    {
      value = value.setScale(-_roundingLevel, _roundingMode).setScale(scale, _roundingMode);
    }
    return value;
  }
}
