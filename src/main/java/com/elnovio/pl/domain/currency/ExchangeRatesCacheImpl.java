package com.elnovio.pl.domain.currency;

import com.google.common.collect.MapMaker;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.cache.CacheChangeBatch;
import com.elnovio.pl.system.cache.GlobalCache;
import com.elnovio.pl.system.cache.RarelyChangingBeanDataCache;
import com.elnovio.pl.system.cache2.CacheChange;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.api.system.PLConfigParameters;
import gw.pl.currency.entity.ExchangeRate;
import gw.pl.currency.entity.ExchangeRateSet;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

/**
 * A cache of the current market exchange rate set and of the exchange rates of each rate set.
 */
public class ExchangeRatesCacheImpl extends RarelyChangingBeanDataCache implements ExchangeRatesCache {

  private static ExchangeRatesCacheImpl _instance;

  /**
   * Reuses the existing instance on repeat calls but always re-registers it with the dependencies.
   */
  public static void init() {
    if (_instance == null) {
      _instance = new ExchangeRatesCacheImpl();
    }
    PLDependencies.setExchangeRatesCache(_instance);
  }

  /**
   * A cache of exchange rates for this cache. These are organised in a 2-level map with
   * the (thread-safe) outer most being keyed on the ExchangeRateSet id and the inner being on
   * the pair of currencies.
   *
   * The algorithm for finding a rate is; check the map for the rate set. If not found then
   * store the entire set into the cache, then look up the rate for the currency pair.
   */
  protected static class State {
    private final Key _currentMarketExchangeRateSetId;
    /**
     * Soft values let the JVM drop a rate set's map under memory pressure; getExchangeRate
     * rebuilds it on the next lookup.
     */
    private final ConcurrentMap<Key, Map<CurrencyPair, Key>> _exchangeRateIdsByRateSetId;

    private State() {
      this(findCurrentMarketExchangeRateSet());
    }

    protected State(final Key currentMarketExchangeRateSetId) {
      _currentMarketExchangeRateSetId = currentMarketExchangeRateSetId;
      _exchangeRateIdsByRateSetId =
              new MapMaker()
                      .softValues() // can garbage collect
                      .makeMap();
    }

    /**
     * Keeps only rate IDs, not beans, so cached entries never pin beans from a particular bundle.
     */
    private Map<CurrencyPair, Key> createExchangeRateMap(ExchangeRateSet exchangeRateSet) {
      Map<CurrencyPair, ExchangeRate> exchangeRateMap =
              InternalMethods.asExchangeRateSetInternal(exchangeRateSet).calculateExchangeRateMap();

      Map<CurrencyPair, Key> result = new HashMap<CurrencyPair, Key>();
      for (Map.Entry<CurrencyPair, ExchangeRate> entry : exchangeRateMap.entrySet()) {
        result.put(entry.getKey(), entry.getValue().getID());
      }
      return result;
    }

    private KeyableBean loadBean(Key from) {
      return PLDependencies.getCommonDependencies().getEntitySource().loadBean(from);
    }

    /**
     * Returns the newest market rate set whose effective date is on or before now and whose expire
     * date is null or on or after now. Returns null if there is none.
     */
    private static Key findCurrentMarketExchangeRateSet() {
      Query<ExchangeRateSet> q = new QueryImpl<ExchangeRateSet>(ExchangeRateSet.TYPE.get());
      q.getPrimaryTableObject().getRestriction().compareEquals(ExchangeRateSet.MARKETRATES_PROP.get(), Boolean.TRUE, true);

      final Date now = DateTimeUtil.getNow();

      q.getPrimaryTableObject().getRestriction().createAndRestriction()
              .compare(ExchangeRateSet.EFFECTIVEDATE_PROP.get(), Relop.LE_RELOP, now, true);
      // Grouping the two OR branches under one AND keeps the null-or-not-expired test from
      // widening the whole query.
      final Restriction expireRestriction = q.getPrimaryTableObject().getRestriction().createAndRestriction();
      expireRestriction.createOrRestriction().compareEquals(ExchangeRateSet.EXPIREDATE_PROP.get(), null, false);
      expireRestriction.createOrRestriction().compare(ExchangeRateSet.EXPIREDATE_PROP.get(), Relop.GE_RELOP, now, true);
      IQueryBeanResult<ExchangeRateSet> processor = q.getProcessor();
      processor.setCacheControl(BeanCacheControl.LOAD_USING_AND_UPDATE_GLOBAL_CACHE);

      // Descending order makes the first key the most recently effective set when several overlap.
      processor.orderByDescending(ExchangeRateSet.EFFECTIVEDATE_PROP.get());

      final Iterator<Key> results = processor.keyIterator();
      return results.hasNext() ? results.next() : null;
    }

    public ExchangeRateSet getMarketExchangeRates() {
      return _currentMarketExchangeRateSetId == null ? null : (ExchangeRateSet) loadBean(_currentMarketExchangeRateSetId);
    }

    public ExchangeRate getExchangeRate(final ExchangeRateSet exchangeRateSet, final Currency from, final Currency to) {
      // A racing thread may build the same map twice; both copies are equal, so the last put
      // simply wins.
      Map<CurrencyPair, Key> exchangeRateMap = _exchangeRateIdsByRateSetId.get(exchangeRateSet.getID());
      if (exchangeRateMap == null) {
        exchangeRateMap = createExchangeRateMap(exchangeRateSet);
        _exchangeRateIdsByRateSetId.put(exchangeRateSet.getID(), exchangeRateMap);
      }

      final Key exchangeRateId = exchangeRateMap.get(CurrencyPair.get(from, to));

      // Loaded through the caller's rate set bundle so the returned rate belongs to the same
      // bundle. A missing pair gives null.
      return exchangeRateId == null ? null : (ExchangeRate) exchangeRateSet.getBundle().loadBean(exchangeRateId);
    }
  }

  ExchangeRatesCacheImpl() {
    super(ExchangeRateSet.TYPE,
            PLConfigParameters.ExchangeRatesCacheRefreshIntervalSecs);
  }

  @Override
  public ExchangeRateSet getMarketExchangeRates() {
    return getState().getMarketExchangeRates();
  }

  @Override
  public ExchangeRate getExchangeRate(ExchangeRateSet exchangeRateSet, Currency from, Currency to) {
    return getState().getExchangeRate(exchangeRateSet, from, to);
  }

  @Override
  protected Object createCacheState() {
    return new State();
  }

  @Override
  protected void cacheChanged(final CacheChangeBatch cacheChanges) {
    // When an exchange rate set is changed (or one is added) we want to just reset so that we
    // find the latest market rates again. However, we don't want to do that simply because someone is
    // saving another exchange rate set that is not a market rates. So we check to see that 
    // out of all the changes there is at least one market rates to trigger a reset.

    final GlobalCache cache = PLDependencies.getGlobalCache();
    // Flushes only when a changed set is market rates, so saving other rate sets does not reset
    // the cache. Several market changes in one batch flush several times.
    for (final CacheChange cacheChange : cacheChanges.getAllChangesFor(ExchangeRateSet.TYPE.get())) {
      final Key key = cacheChange.getVersionKey().getId();
      // A bean missing from the global cache is skipped, so its change never triggers a flush.
      ExchangeRateSet rateSet = (ExchangeRateSet) cache.getBean(key);
      if (rateSet != null && rateSet.isMarketRates()) {
        flushCaches();
      }
    }
  }

  private State getState() {
    return (State) getCacheState();
  }

}
