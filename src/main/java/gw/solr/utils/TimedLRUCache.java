/*
 * Keeps up to maxSize entries, each expiring a fixed time after it was written, in a Guava
 * LoadingCache that maps keys to Optional values. A lookup of a key never stored loads and caches
 * an empty Optional, which findEntry turns into null.
 */
package gw.solr.utils;

import com.google.common.base.Optional;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class TimedLRUCache<K, V> {

  private LoadingCache<K, Optional<V>> _cache;

  public TimedLRUCache(int maxSize,
                       long expireDuration,
                       TimeUnit expireUnits) {
    this(maxSize, expireDuration, expireUnits, 4);
  }

  public TimedLRUCache(int maxSize,
                       long expireDuration,
                       TimeUnit expireUnits,
                       int concurrencyLevel) {
    _cache = CacheBuilder.newBuilder()
      .concurrencyLevel(concurrencyLevel)
      .maximumSize(maxSize)
      .expireAfterWrite(expireDuration, expireUnits)
      .build(
        new CacheLoader<K, Optional<V>>() {
          public Optional<V> load(K k) throws Exception {
            // A miss stores an absent entry, so it uses a slot and expires like a real value until
            // storeEntry replaces it.
            return Optional.fromNullable(null);
          }
        });
  }

  public V findEntry(K key) throws ExecutionException {
    return _cache.get(key).orNull();
  }

  public void storeEntry(K key, V value) {
    // Optional.of rejects null, so a null value throws NullPointerException rather than being
    // cached.
    _cache.asMap().put(key, Optional.of(value));
  }

  public void removeEntry(K key) {
    _cache.asMap().remove(key);
  }
}
