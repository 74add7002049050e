package com.elnovio.pl.system.cache;

import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.Startable;

import gw.api.system.IntegerParameterKey;
import gw.pl.logging.LoggerCategory;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * This is an abstract of an object wishing to have an object representing the state of a bean that changes rarely
 * but not so slowly as to have significant overhead when polling.  It will listen to bundle changes and only recalculate
 * when it is notified that a change occurred to an object of the specified type.  Otherwise, it will wait until
 * a pre-determined amount of time passes before polling the DB for a new value.
 */
public abstract class RarelyChangingBeanDataCache<T> implements Startable, ImInUrData
{
  /**
   * Constructor for RarelyChangingBeanDataCache.
   *
   * @param beanClass        The bean that will be considered in determining the cache state.
   * @param refreshParameter The parameter specifying how long to wait between refreshes (in seconds)
   */
  protected RarelyChangingBeanDataCache( EntityTypeReference<?> beanClass, IntegerParameterKey refreshParameter )
  {
    // The refresh parameter is read as seconds.
    this( beanClass, refreshParameter, false );
  }

  protected RarelyChangingBeanDataCache( EntityTypeReference<?> beanClass, IntegerParameterKey refreshParameter, boolean isParameterInMinutes )
  {
    _beanClass = beanClass;
    _refreshParameter = refreshParameter;
    _isParameterInMinutes = isParameterInMinutes;
  }

  public void start() throws Exception
  {
    // Calling start twice re-registers the listener. The old listener is removed only if it is
    // still registered.
    if ( isStarted() )
    {
      // defensive just in case someone calls start without calling stop
      stop( false );
    }

    // Converts to milliseconds. For example, a parameter of 5 in minutes gives 5 × 60 × 1000 =
    // 300000 ms.
    _refreshInterval = _refreshParameter.getValue().intValue() * ( _isParameterInMinutes ? 60 : 1 ) * 1000;
    _listener = new GlobalCacheListener()
    {
      public void cacheChanged( CacheChangeBatch batch )
      {
        RarelyChangingBeanDataCache.this.cacheChanged( batch );
      }

      public void flushCaches()
      {
        RarelyChangingBeanDataCache.this.flushCaches();
      }

      public void resetStatistics() {}
    };

    PLDependencies.getGlobalCache().addListener( _listener );
    _started = true;
  }

  public void stop()
  {
    ensureIsStarted();
    stop( true );
  }

  /**
   * Creates the representation of the bean state that will be used for determining whether or not the cache is
   * stale.  This value is allowed to be stored as a member variable of the implementing class and will be dropped
   * if the cache is flushed or enough time has passed from the last creation.
   *
   * @return The new state of the cache.
   */
  abstract protected T createCacheState() throws Exception;

  protected T getCacheState()
  {
    ensureIsStarted();

    // Double-checked under _lock, so concurrent callers run createCacheState at most once for each
    // staleness.
    if ( needToRefreshCacheState() )
    {
      synchronized ( _lock )
      {
        if ( needToRefreshCacheState() )    // double check
        {
          try
          {
            _cacheState = createCacheState();
            assert _cacheState != null : getClass() + ": Cache state is null";
            _cacheStateIsStale = false;
            _lastRefresh = PLDependencies.getSystemClock().currentTimeMillis();
          }
          catch ( Exception e )
          {
            // When refresh fails, the flag stays stale and the time is not updated, so the next
            // call retries. Meanwhile the previous state, which may be null, is returned.
            LoggerCategory.CONFIG.error( getClass() + ": Could not refresh cache", e );
          }
        }
      }
    }

    return _cacheState;
  }

  protected boolean needToRefreshCacheState()
  {
    // The state is stale either when flagged or when the interval has elapsed. A _lastRefresh of 0
    // forces a refresh on first use.
    return _cacheStateIsStale
           || ( PLDependencies.getSystemClock().currentTimeMillis() > _lastRefresh + _refreshInterval );
  }

  GlobalCacheListener getListener()
  {
    return _listener;
  }

  private boolean isStarted()
  {
    return _started;
  }

  private void ensureIsStarted()
  {
    if ( !isStarted() )
    {
      throw new IllegalStateException( getClass() + ": Cannot use cache unless it has been started" );
    }
  }

  /**
   * With alwaysRemoveListener false, removal happens only if the listener is registered, which
   * tolerates a listener already removed. Resetting the fields makes the next start build fresh
   * state.
   */
  protected void stop( boolean alwaysRemoveListener )
  {
    // stop listening for cache changes
    GlobalCache cache = PLDependencies.getGlobalCache();
    if ( ( alwaysRemoveListener || cache.isListener( _listener ) ) )
    {
      cache.removeListener( _listener );
    }

    _cacheState = null;
    _cacheStateIsStale = true;
    _lastRefresh = 0;
    _listener = null;
    _started = false;
  }

  protected void cacheChanged( CacheChangeBatch batch )
  {
    // Don't force a recalculation unless it is the right bean that this class with track
    if ( batch.containsChangesFor( _beanClass.get() ) )
    {
      _cacheStateIsStale = true;
    }
  }

  protected void flushCaches()
  {
    _cacheStateIsStale = true;
  }

  private EntityTypeReference<?> _beanClass;
  private IntegerParameterKey _refreshParameter;
  private boolean _isParameterInMinutes;

  /**
   * These fields are volatile because listener callbacks and readers run outside _lock.
   */
  private volatile boolean _cacheStateIsStale = true;

  private volatile T _cacheState = null;
  private volatile long _lastRefresh = 0;
  private volatile boolean _started = false;
  private volatile GlobalCacheListener _listener = null;

  private final Object _lock = new Object();
  protected int _refreshInterval;
}
