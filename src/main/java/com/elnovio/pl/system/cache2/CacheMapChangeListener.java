package com.elnovio.pl.system.cache2;

/**
 * Listener for the underlying cache contents to add/remove
 *
 */
interface CacheMapChangeListener {

  /**
   * Added an entry to the cache
   *
   * @param cacheEntry to add
   */
  void addedEntry(CacheEntry cacheEntry);

  /**
   * Removed an entry from the cache
   *
   * @param cacheEntry to remove
   */
  void removedEntry(CacheEntry cacheEntry);

}
