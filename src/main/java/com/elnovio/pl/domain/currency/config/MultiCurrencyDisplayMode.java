package com.elnovio.pl.domain.currency.config;

/* The display mode for components that display price amounts that can have multiple currencies, where the values would
 * need to be converted to a single currency for display.
 */
public enum MultiCurrencyDisplayMode
{
  /**
   * All amounts are converted into a single currency for display. The currency is no longer displayed per item.
   */
  SINGLE,

  /**
   * The currency is always displayed and can be different on each line.
   */
  MULTIPLE
}
