package com.elnovio.pl.system.cache2;

import com.elnovio.pl.system.cache.CacheChangeHandler;

import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Versionable;

/**
 * Listener for beans being put into and evicted from the global cache
 */
public interface GlobalCacheInstrumentor extends CacheChangeHandler {

  /**
   * Called when a bean is put into the cache
   *
   * @param bean the bean put into the cache
   */
  void putBean(final Versionable bean);

  /** Called when the bean with the given key is evicted from the cache */
  void evictBean(final Key key);
}
