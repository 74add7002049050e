/*
 * Holds a named set of exchange rates, looked up through the shared rates cache, and before a
 * market-rate set is inserted it fills in each currency pair the set lacks. The fill works in a
 * local map keyed by currency pair. It adds identity rates first, then inverses of each rate into
 * the default currency, then triangulates every other pair through the default currency, so each
 * step relies on the one before.
 */
package com.elnovio.pl.domain.currency.impl;

import com.elnovio.pl.domain.currency.CurrencyPair;
import com.elnovio.pl.domain.currency.gen.ExchangeRateSetStub;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.CurrencyUtilInternal;

import gw.api.util.CurrencyUtil;
import gw.pl.currency.entity.ExchangeRate;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.ObjectUtils;

public class ExchangeRateSetImpl extends ExchangeRateSetStub implements InsertCallback, ExchangeRateSetInternal {

  /**
   * Equal currencies, including two nulls, give one without a lookup; a missing rate throws
   * IllegalStateException naming the set.
   */
  public BigDecimal getExchangeRate(Currency base, Currency price) {
    if (ObjectUtils.equals(base, price)) {
      return BigDecimal.ONE;
    }
    ExchangeRate rateEntity = getExchangeRateEntity(base, price);
    if (rateEntity == null) {
      throw new IllegalStateException("Exchange rate set: "+ getName() + " has no rate for " + base + " to " + price + " conversion.");
    }
    return rateEntity.getRate();
  }


  public ExchangeRate getExchangeRateEntity(Currency base, Currency price) {
    return PLDependencies.getExchangeRatesCache().getExchangeRate(this, base, price);
  }

  /**
   * Runs as the insert callback, so the full-rate fill happens before the set is inserted.
   */
  public void beforeInsert() {
    computeFullRatesSet();
  }

  public Map<CurrencyPair, ExchangeRate> calculateExchangeRateMap() {

    // A later rate for the same pair replaces an earlier one.
    HashMap<CurrencyPair, ExchangeRate> map = new HashMap<CurrencyPair, ExchangeRate>();
    for (ExchangeRate rate : getExchangeRates()) {
      map.put(CurrencyPair.get(rate.getBaseCurrency(), rate.getPriceCurrency()), rate);
    }
    return map;
  }

  private void computeFullRatesSet() {
    // Check if this is a market rate set
    if (BooleanUtils.isTrue(isMarketRates())) {
      Map<CurrencyPair, ExchangeRate> exchangeRateMap = calculateExchangeRateMap();

      // 1) loop over every Currency
      // 2) see if the Set has each of the identity ExchangeRate
      //    a) If not, add it to the set
      for (Currency currency : Currency.TYPE.get().getTypeKeys(false)) {
        CurrencyPair identityPair = CurrencyPair.get(currency, currency);
        if (exchangeRateMap.get(identityPair) == null) {
          exchangeRateMap.put(identityPair, CurrencyUtilInternal.createExchangeRate(currency, currency, BigDecimal.ONE, this));
        }
      }
      // 1) loop over every currency and ensure there is a rate to app.currency, or throw exception;
      //    add the inverse app.currency to this rate if it is missing
      Currency appBaseCurrency = CurrencyUtil.getDefaultCurrency();
      // Identity rates are already in the map here, so the default currency itself passes the
      // check below.
      for (Currency currency : Currency.TYPE.get().getTypeKeys(false)) {
        ExchangeRate rate = exchangeRateMap.get(CurrencyPair.get(currency, appBaseCurrency));
        if (rate == null) {
          throw new IllegalArgumentException("ExchangeRate for currency pair from currency \"" + currency + "\" to App base currency \"" + appBaseCurrency + "\" does not exist in ExchangeRateSet: " + getName());
        } else {
          CurrencyPair inversePair = CurrencyPair.get(appBaseCurrency, currency);

          if (exchangeRateMap.get(inversePair) == null) {

            // Built only when the reverse pair is absent, so a rate given directly for that pair
            // is kept.
            ExchangeRate inverseRate = InternalMethods.asExchangeRateInternal(rate).createInverseRate();

            exchangeRateMap.put(inversePair, inverseRate);
          }
        }
      }
      //2) Loop over every currency tuple add compute all edges, given every step to app.currency is correct.
      for (Currency baseCurrency : Currency.TYPE.get().getTypeKeys(false)) {
        for (Currency priceCurrency : Currency.TYPE.get().getTypeKeys(false)) {
          CurrencyPair newPair = CurrencyPair.get(baseCurrency, priceCurrency);
          if (exchangeRateMap.get(newPair) == null) {
            // Every currency now has rates to and from the default currency, which triangulation
            // needs for both legs.
            ExchangeRate newRate = triangulateRate(exchangeRateMap, appBaseCurrency, newPair);
            exchangeRateMap.put(newPair, newRate);
          }
        }
      }
    }
  }

  private ExchangeRate triangulateRate(Map<CurrencyPair, ExchangeRate> exchangeRateMap, Currency appBaseCurrency, CurrencyPair newPair) {
    ExchangeRate firstRate = exchangeRateMap.get(CurrencyPair.get(newPair.getBaseCurrency(), appBaseCurrency));
    ExchangeRate secondRate = exchangeRateMap.get(CurrencyPair.get(appBaseCurrency, newPair.getPriceCurrency()));

    // A missing leg throws rather than producing a partial rate.
    if (firstRate == null || secondRate == null) {
      throw new RuntimeException("Could not find both rates for triangulation.");
    } else {
      // The rate from A to B is the rate from A to the default currency times the rate from the
      // default currency to B; for example, 1.25 times 0.8 gives 1.0, rounded with the
      // exchange-rate math context.
      BigDecimal newRateNum = firstRate.getRate().multiply(secondRate.getRate(), CurrencyUtilInternal.getExchangeRateMathContext());
      return CurrencyUtilInternal.createExchangeRate(newPair.getBaseCurrency(), newPair.getPriceCurrency(), newRateNum, this);
    }
  }
}
