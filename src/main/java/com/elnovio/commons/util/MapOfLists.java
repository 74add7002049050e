/*
 * Groups values under keys in a HashMap of ArrayLists, creating a key's list on first add; get
 * returns null for a key never added.
 */
package com.elnovio.commons.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * class that keeps a hashmap that maps from key->list of values
 */
public class MapOfLists<K, V> {
  private Map<K, List<V>> _backingMap = new HashMap<K, List<V>>();

  public List<V> get(K key) {
    return _backingMap.get(key);
  }

  public boolean containsKey(K key) {
    return _backingMap.containsKey(key);
  }

  public boolean add(K key, V value) {
    return loadList(key).add(value);
  }

  private List<V> loadList(K key) {
    List<V> list = _backingMap.get(key);
    if (list == null) {
      list = new ArrayList<V>();
      _backingMap.put(key, list);
    }
    return list;
  }

  /**
   * Exposes the live map, so changes through it affect this instance.
   */
  public Map<K, List<V>> getBackingMap() {
    return _backingMap;
  }

  public boolean addAll(K key, List<V> values) {
    // An empty batch returns false without creating an entry for the key.
    if (values.isEmpty()) {
      return false;
    }
    return loadList(key).addAll(values);
  }

  public Set<K> keySet() {
    return _backingMap.keySet();
  }
}
