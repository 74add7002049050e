package com.elnovio.pl.domain.currency.impl;

import com.elnovio.pl.domain.currency.gen.ExchangeRateInternalStubI;

import gw.pl.currency.entity.ExchangeRate;

import java.math.BigDecimal;

/**
 * Interface for exchange rates internal API
 */
public interface ExchangeRateInternal extends ExchangeRateInternalStubI, ExchangeRate {

  /**
   * @return an inverse ExchangeRate object of this one
   */
  ExchangeRate createInverseRate();

  /**
   * Create a new custom exchange rate with a new rate, but with identical base & price currencies, and bundle
   *
   * @param exchangeRate the new rate
   * @return a new Exchange Rate Object
   */
  ExchangeRate createNewCustomWithRate(BigDecimal exchangeRate);

}
