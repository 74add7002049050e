package com.elnovio.pl.web.iterator.data;

import com.google.common.collect.Maps;
import com.elnovio.pl.system.database.IWrappedQueryResult;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryResult;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Provides caching for counting all result rows for a query.
 * <p/>
 * For clarification:  The "numResults" returns <strong>all</strong> query results;
 * it does not do any paging of the query and therefore can be used to get the
 * total number of results for a query.
 * <p/>
 * This class does not completely cache all counts generated
 * by its system.  Instead, once a test is made, the limit of that test is
 * remembered, and only values below or equal to that limit will be cached.  If a
 * new query is made that queries with a higher limit than this, we will
 * requery to update the cache.
 * <p/>
 * Also note that comparisons in this cache are done on the unwrapped query
 * result objects; wrapped query results share the entry of their core query result.
 * <p/>
 * This cache is intended to shave repeat database queries to count the
 * rows in a query processor.
 */
public class QueryNumResultsCache
{
  private static final String NUM_RESULTS_CACHE_ATTRIBUTE = "__QueryNumResultsCache";

  /*
   * numResults cache entry
   */
  private static class CacheEntry
  {
    private int _value;
    private int _limit;

    private CacheEntry( IQueryResult qp, int limit )
    {
      // Integer.MAX_VALUE means no limit and triggers a full count; any smaller limit lets the
      // query stop counting once it reaches that limit.
      if ( limit < Integer.MAX_VALUE )
      {
        _value = qp.getCountLimitedBy( limit );
      }
      else
      {
        _value = qp.getCount();
      }
      _limit = limit;
    }

    public int getValue()
    {
      return _value;
    }

    public int getLimit()
    {
      return _limit;
    }

    public boolean isLimited()
    {
      // When the count reached its limit, the true total may be higher, so the count is only a
      // lower bound.
      return _value >= _limit;
    }
  }

  private Map<IQueryResult, CacheEntry> _entriesByQuery = Maps.newHashMap();

  QueryNumResultsCache()
  {
    // Only construct by the get method or from subclasses
  }

  /**
   * Returns the query numResults cache for the current request.
   * If none is found, it will be created.
   *
   * @return a query numResults cache for the current request.
   */
  public static QueryNumResultsCache get()
  {
    // The cache is stored as a request attribute, so counts are shared only within one HTTP
    // request and are discarded afterwards.
    HttpServletRequest servletRequest = PLDependencies.getWebController().getRequest().getRequest();
    QueryNumResultsCache numResultsCache = (QueryNumResultsCache) servletRequest.getAttribute( NUM_RESULTS_CACHE_ATTRIBUTE );
    if( numResultsCache == null )
    {
      numResultsCache = new QueryNumResultsCache();
      servletRequest.setAttribute( NUM_RESULTS_CACHE_ATTRIBUTE, numResultsCache );
    }
    return numResultsCache;
  }

  /**
   * get the number of results for a query.
   *
   * @param qp the query processor for a specific query map with filters.
   * @return the full number of results for the query.
   */
  public int getNumResults( IQueryResult qp )
  {
    return getNumResultsLimitedBy( qp, Integer.MAX_VALUE );
  }

  /**
   * Uses the cache to efficiently determine whether the query result has
   * no results ({@link IQueryResult#getCount()} returns 0).
   * <p/>
   * If the query has been counted before, the count is checked with a
   * limit of 1, which normally uses the cached value.  Otherwise a full
   * count is done and cached.
   *
   * @param qp the query result.
   * @return true if the query is known to have no results, false
   *         otherwise.
   */
  public boolean isEmpty( IQueryResult qp )
  {
    IQueryResult coreQueryResult = getCoreQueryResult( qp );

    int count;
    // An existing entry serves a limit of 1 without querying. A first visit does a full count so
    // that later calls to getNumResults also hit the cache.
    if ( _entriesByQuery.containsKey( coreQueryResult ) )
    {
      // if we've checked this table before, do it efficiently.
      count = getNumResultsLimitedBy( coreQueryResult, 1 );
    }
    else
    {
      // if we've never checked, do a full count so that it is
      // cached for the {@link #getNumResults} method.
      count = getNumResults( coreQueryResult );
    }
    return count == 0;
  }

  /**
   * Gets the number of rows in the query, but has an optional upper limit.
   * <p/>
   * We do caching of the value of total results for each query,
   * however we need to make sure that the cached value of the numResults
   * is accurate.
   * The cached value is used if either of these conditions holds:
   * First, the cached count was below the limit it was taken with, so it is
   * the <strong>exact</strong> number of rows.
   * Second, the current limit is less than or equal to the limit of the
   * cached count.
   * <p/>
   * Otherwise, we do a numResults query (up to the limit specified), put
   * the value in the cache and return it.
   *
   * @param qp    the query result.
   * @param limit the highest value we need.  After this value has been found,
   *              further queries will be short-circuited.
   * @return the numResults for the query limited by {@code limit}.
   */
  public int getNumResultsLimitedBy( IQueryResult qp, int limit )
  {
    IQueryResult coreQueryResult = getCoreQueryResult( qp );
    CacheEntry entry = _entriesByQuery.get( coreQueryResult );
    // A cached entry is reused unless the new limit is higher and the cached count reached its own
    // limit. For example, a count of 5 taken with limit 10 is exact, while a count of 10 taken
    // with limit 10 must be redone for a limit of 100.
    if( entry == null || (
        ( limit > entry.getLimit() ) &&
        ( entry.isLimited() )
    ) )
    {
      entry = new CacheEntry( coreQueryResult, limit );
      _entriesByQuery.put( coreQueryResult, entry );
    }
    // The result is capped at the requested limit because an entry taken with a higher limit can
    // hold a larger count.
    return Math.min( entry.getValue(), limit );
  }

  /**
   * Peel the wrapped layers off of the query result until we find the core query result.
   *
   * @param qp the query processor to peel
   * @return the unwrapped core query result.
   */
  private IQueryResult getCoreQueryResult( IQueryResult qp )
  {
    IQueryResult result = qp;
    // Wrappers are unwrapped fully so that all layers share a single cache key.
    while ( result instanceof IWrappedQueryResult )
    {
      result = ((IWrappedQueryResult)result).getWrappedQueryResult();
    }
    return result;
  }
}
