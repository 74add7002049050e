/*
 * Wraps a map and runs a callback after each change made through it: put, putAll, remove, a clear
 * of a non-empty map, and changes through the key set, the entry set, their iterators and an
 * entry's setValue. Reads go straight to the wrapped map. put, putAll and remove run the callback
 * even when nothing changed, such as removing an absent key. values() always throws.
 */
package com.elnovio.pl.system.bundle;

import com.google.common.collect.ForwardingMapEntry;
import com.google.common.collect.Iterators;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MapWithCallbacks<K, V>
  implements Map<K, V> {

  public MapWithCallbacks(Map<K, V> map, Runnable callback) {
    _map = map;
    _callback = callback;
  }

  @Override
  public void clear() {
    // Read before clearing so that clearing an empty map does not fire the callback.
    boolean wasEmpty = _map.isEmpty();
    _map.clear();

    if (!wasEmpty) {
      _callback.run();
    }
  }

  @Override
  public boolean containsKey(Object key) {
    return _map.containsKey(key);
  }

  @Override
  public boolean containsValue(Object value) {
    return _map.containsValue(value);
  }

  @Override
  public Set<Entry<K, V>> entrySet() {
    // The set wrapper already fires on removals. Overriding iterator keeps that, because Guava's
    // transformed iterator passes remove() to the wrapped iterator.
    return new SetWithCallbacks<Entry<K, V>>(_map.entrySet(), _callback) {
      @Override
      public Iterator<Entry<K, V>> iterator() {
        // Entries are wrapped so that a setValue runs the callback too.
        return Iterators.transform(super.iterator(), entry -> new ForwardingMapEntry<K, V>() {
          @Override
          protected Entry<K, V> delegate() {
            return entry;
          }

          @Override
          public V setValue(V value) {
            // The callback runs only after the write, so it sees the new value; if setValue
            // throws, it does not run.
            V result = entry.setValue(value);
            _callback.run();
            return result;
          }
        });
      }
    };
  }

  @Override
  public V get(Object key) {
    return _map.get(key);
  }

  @Override
  public boolean isEmpty() {
    return _map.isEmpty();
  }

  @Override
  public Set<K> keySet() {
    return new SetWithCallbacks<K>(_map.keySet(), _callback);
  }

  @Override
  public V put(K key, V value) {
    V result = _map.put(key, value);
    _callback.run();
    return result;
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> m) {
    _map.putAll(m);
    _callback.run();
  }

  @Override
  public V remove(Object key) {
    // Unlike the set wrapper, this fires even when the key was absent and result is null.
    V result = _map.remove(key);
    _callback.run();
    return result;
  }

  @Override
  public int size() {
    return _map.size();
  }

  @Override
  public Collection<V> values() {
    throw new UnsupportedOperationException(
      "The values() method on MapWithCallbacks is not yet implemented.  If you need it, feel free to implement it, and add the appropriate tests.");
  }

  private Map<K, V> _map;
  private Runnable _callback;
}
