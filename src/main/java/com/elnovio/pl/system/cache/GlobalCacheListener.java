package com.elnovio.pl.system.cache;

/**
 * GlobalCacheListeners receive notifications whenever changes occur in the Global Cache.
 */
public interface GlobalCacheListener
{
  /**
   * Notifies the listener that changes have occurred in the Cache.
   */
  void cacheChanged( CacheChangeBatch batch );

  /**
   * Called when the global cache is flushed. Listeners should drop any state they derived from it.
   */
  void flushCaches();

  /**
   * Called when cache statistics are reset.
   */
  void resetStatistics();
}
