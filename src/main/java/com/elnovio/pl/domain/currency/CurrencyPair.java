/*
 * Hands out one shared CurrencyPair per base and price currency combination, kept in a static
 * two-level concurrent map keyed first by base currency and then by price currency. get finds or
 * creates the inner map for the base currency, then finds or creates the pair inside it, so
 * repeated calls with equal currencies return the same instance. equals and hashCode compare both
 * currencies.
 */
package com.elnovio.pl.domain.currency;

import com.google.common.base.Preconditions;

import gw.pl.currency.typekey.Currency;

import java.util.concurrent.ConcurrentHashMap;

/**
 * An immutable pair of {@link gw.pl.currency.typekey.Currency} - a base and a price currency.
 */
public class CurrencyPair {
  private final Currency _baseCurrency;
  private final Currency _priceCurrency;

  private static final ConcurrentHashMap<Currency, ConcurrentHashMap<Currency, CurrencyPair>> _instances
          = new ConcurrentHashMap<Currency, ConcurrentHashMap<Currency,CurrencyPair>>();

  public static CurrencyPair get(final Currency baseCurrency, final Currency priceCurrency) {
    ConcurrentHashMap<Currency, CurrencyPair> priceToPair = _instances.get(baseCurrency);
    if (priceToPair == null) {
      final ConcurrentHashMap<Currency, CurrencyPair> newPriceToPair = new ConcurrentHashMap<Currency, CurrencyPair>();
      // If another thread stored a map for this base currency first, putIfAbsent returns that map
      // and the new one is dropped, so all threads share one inner map.
      priceToPair = _instances.putIfAbsent(baseCurrency, newPriceToPair);
      if (priceToPair == null) {
        priceToPair = newPriceToPair;
      }
    }

    CurrencyPair pair = priceToPair.get(priceCurrency);
    if (pair == null) {
      final CurrencyPair newPair = new CurrencyPair(baseCurrency, priceCurrency);
      // Same race handling as above: the first pair stored wins, and the caller's new pair is used
      // only when putIfAbsent returns null.
      pair = priceToPair.putIfAbsent(priceCurrency, newPair);
      if (pair == null) {
        pair = newPair;
      }
    }

    return pair;
  }

  private CurrencyPair( final Currency baseCurrency, final Currency priceCurrency) {
    // These checks run only when a pair is first created; a null base currency already fails
    // earlier with NullPointerException, because ConcurrentHashMap rejects null keys.
    Preconditions.checkNotNull(baseCurrency, "base currency cannot be null");
    Preconditions.checkNotNull(priceCurrency, "price currency cannot be null");

    _baseCurrency = baseCurrency;
    _priceCurrency = priceCurrency;
  }

  public Currency getBaseCurrency() {
    return _baseCurrency;
  }

  public Currency getPriceCurrency() {
    return _priceCurrency;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final CurrencyPair that = (CurrencyPair) o;

    if (!_baseCurrency.equals(that._baseCurrency)) {
      return false;
    }
    if (!_priceCurrency.equals(that._priceCurrency)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Combines both currency hashes, base first, so swapping base and price usually gives a
    // different hash, matching equals, which treats order as significant.
    int result = _baseCurrency.hashCode();
    result = 31 * result + _priceCurrency.hashCode();
    return result;
  }
}
