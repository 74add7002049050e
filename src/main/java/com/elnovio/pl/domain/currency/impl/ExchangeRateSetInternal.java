/*
 * Internal exchange-rate-set interface that adds a pair-keyed map view of the set's rates.
 */
package com.elnovio.pl.domain.currency.impl;

import com.elnovio.pl.domain.currency.CurrencyPair;
import com.elnovio.pl.domain.currency.gen.ExchangeRateSetInternalStubI;

import gw.pl.currency.entity.ExchangeRate;
import gw.pl.currency.entity.ExchangeRateSet;

import java.util.Map;

/**
 * Interface for exchange rates set internal API
 */
public interface ExchangeRateSetInternal extends ExchangeRateSetInternalStubI, ExchangeRateSet {

  /**
   * Builds a new map from the set's rates on each call.
   */
  Map<CurrencyPair, ExchangeRate> calculateExchangeRateMap();
}
