package gw.api.financials;

/**
 * Indicates that a field corresponds to the currency of a money amount contained in the field indicated by this annotation.
 */
public @interface CurrencyProperty {
  /**
   * Names the field that holds the money amount.
   */
  String value();
}
