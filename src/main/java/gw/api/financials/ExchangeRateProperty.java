package gw.api.financials;

/**
 * Indicates that a field corresponds to the exchange rate of a second money amount contained in the field indicated by this annotation.
 */
public @interface ExchangeRateProperty {
  /**
   * Names the field that holds the second money amount.
   */
  String value();
}
