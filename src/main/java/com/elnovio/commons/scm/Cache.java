/*
 * Holds values under weakly held keys, each stamped with the time it was stored. get returns a
 * value only while it is no older than the stale time, then restamps it, so each successful read
 * extends the value's life.
 */
package com.elnovio.commons.scm;

import java.util.WeakHashMap;

public class Cache<K, V>
{
  private final WeakHashMap<K, CacheValue<V>> _backingMap;
  private final long _staleTime;

  public Cache(long staleTime)
  {
    _staleTime = staleTime;
    _backingMap = new WeakHashMap<K, CacheValue<V>>();
  }

  public V get(K key)
  {
    long now = System.currentTimeMillis();

    // Removing first drops a missing or expired entry on any read. A live entry is re-put with the
    // current time: with a stale time of 100 ms, a value stored at 0 and read at 80 lives until
    // 180.
    CacheValue<V> cacheValue = _backingMap.remove(key);
    if(cacheValue != null && (now - cacheValue.getCommitTime() <= _staleTime))
    {
      V value = cacheValue.getValue();
      put(key, value, now);
      return value;
    }

    return null;
  }

  private V put(K key, V value, long now)
  {
    CacheValue<V> cacheValue = _backingMap.put(key,new CacheValue<V>(value, now));
    return cacheValue == null ? null : cacheValue.getValue();
  }

  public V put(K key, V value)
  {
    long now = System.currentTimeMillis();
    return put(key, value, now);
  }

  public void clear()
  {
    _backingMap.clear();
  }
}
