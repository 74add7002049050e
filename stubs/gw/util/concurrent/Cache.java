// Stand-in for the scripting language's runtime (not the maker's code): a size-bounded map that loads missing values through a miss handler.
package gw.util.concurrent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps at most {@code size} values, dropping the least recently used; a miss loads the value through
 * the {@link MissHandler}.
 */
public class Cache<K, V> {
  private final String _name;
  private final int _size;
  private final MissHandler<K, V> _missHandler;
  private final LinkedHashMap<K, V> _map;
  private int _hits;
  private int _misses;

  public Cache(String name, int size, MissHandler<K, V> missHandler) {
    _name = name;
    _size = size;
    _missHandler = missHandler;
    _map = new LinkedHashMap<K, V>(16, 0.75f, true) {
      protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > _size;
      }
    };
  }

  public V get(K key) {
    synchronized (_map) {
      V value = _map.get(key);
      if (value != null || _map.containsKey(key)) {
        _hits++;
        return value;
      }
    }
    V value = _missHandler.load(key);
    synchronized (_map) {
      _misses++;
      _map.put(key, value);
    }
    return value;
  }

  public V put(K key, V value) {
    synchronized (_map) {
      return _map.put(key, value);
    }
  }

  public V remove(K key) {
    synchronized (_map) {
      return _map.remove(key);
    }
  }

  public void clear() {
    synchronized (_map) {
      _map.clear();
    }
  }

  public int size() {
    synchronized (_map) {
      return _map.size();
    }
  }

  public String getName() {
    return _name;
  }

  public int getHits() {
    return _hits;
  }

  public int getMisses() {
    return _misses;
  }

  public interface MissHandler<L, W> {
    W load(L key);
  }
}
