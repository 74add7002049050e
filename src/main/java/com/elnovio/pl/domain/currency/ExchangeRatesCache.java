package com.elnovio.pl.domain.currency;

import com.elnovio.pl.system.dependency.Startable;

import gw.pl.currency.entity.ExchangeRate;
import gw.pl.currency.entity.ExchangeRateSet;
import gw.pl.currency.typekey.Currency;

/**
 * A global cache of exchange rates. This cache is updated whenever a new market rates is loaded
 * into the database.
 */
public interface ExchangeRatesCache extends Startable {

  /**
   * Returns the latest market exchange rates.
   *
   * @return the latest market exchange rates.
   */
  ExchangeRateSet getMarketExchangeRates();

  /**
   * Get the exchange rate between two currencies in the provided exchange rate set.
   *
   * @param exchangeRateSet the exchange rates.
   * @param from            the base currency.
   * @param to              the price currency.
   * @return the exchange rate from one currency to another in the specified rate set, or null if rate
   *         not found in that rate set.
   */
  ExchangeRate getExchangeRate( ExchangeRateSet exchangeRateSet, Currency from, Currency to );
}
