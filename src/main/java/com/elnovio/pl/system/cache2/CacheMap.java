package com.elnovio.pl.system.cache2;

/**
 * Interface to abstract the map implementation of the global cache service
 *
 */
interface CacheMap {
  /**
   * The reaper thread is named here and runs every REAPING_PERIOD_MINS minutes; the millis value
   * is derived from it, for example 1 min is 60000 ms.
   */
  final String REAPER_THREAD_NAME = "Global cache reaper";
  final int REAPING_PERIOD_MINS = 1;
  final int REAPING_PERIOD_MILLIS = REAPING_PERIOD_MINS * 60 * 1000;

  /**
   * A listener that does nothing, for use when no notifications are needed.
   */
  final CacheMapChangeListener NULL_LISTENER = new CacheMapChangeListener() {
    public void addedEntry(CacheEntry newEntry) {
    }

    public void removedEntry(CacheEntry removedEntry) {
    }
  };

  /**
    * Maximum default space, if this is a {@link SelfTuningCacheMap}
    */
  final long DEFAULT_MAX_SPACE_IN_BYTES = 100 * 1024 * 1024; //100 MB by default

  /**
   * Staleness time, if this is a {@link SelfTuningCacheMap}, in seconds
   */
  final int DEFAULT_STALE_TIME = 2 * 60;

  /**
   * "Off" space, if this is a {@link SelfTuningCacheMap}
   */
  final int OFF_SPACE = 0;

}
