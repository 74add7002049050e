/*
 * A HashMap that also stores a Runnable; each constructor hands capacity, load factor or a source
 * map to the matching HashMap constructor, then stores the callback.
 */
package com.elnovio.pl.system.bundle;

import java.util.HashMap;
import java.util.Map;

public class HashMapWithCallbacks<K,V> extends HashMap<K,V> {
  private Runnable _callback;

  public HashMapWithCallbacks(int initialCapacity, float loadFactor, Runnable callback) {
    super(initialCapacity, loadFactor);

    _callback = callback;
  }

  public HashMapWithCallbacks(int initialCapacity, Runnable callback) {
    super(initialCapacity);

    _callback = callback;
  }

  public HashMapWithCallbacks(Runnable callback) {
    _callback = callback;
  }

  public HashMapWithCallbacks(Map<? extends K, ? extends V> m, Runnable callback) {
    // Copies m's entries into this map before the callback is set.
    super(m);

    _callback = callback;
  }
}
