package gw.currency.fxrate;

import gw.pl.currency.typekey.Currency;
import gw.pl.currency.typekey.FXRateMarket;

import java.util.Date;

/**
 * Identifies which rate is wanted: the currency pair is required, while market and time may be
 * null.
 */
public interface FXRateContext {

  /**
   * The currency to be converted
   */
  Currency getFromCurrency();

  /**
   * The currency into which the value will be converted
   */
  Currency getToCurrency();

  /**
   * Optional. The market for which this FXRate is applicable. If not provided, the default market configured in the application shall be used.
   */
  FXRateMarket getMarket();

  /**
   * Optional. The date/time for which this FXRate is applicable. If not provided, the current Date is to be used to retrieve the most recent
   * applicable FXRate.
   */
  Date getMarketTime();


}
