package gw.pl.util;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * A map that stays empty: put stores nothing.
 */
public class EmptyMap<K, V> extends AbstractMap<K, V> {

  @Override
  public Set<Entry<K, V>> entrySet() {
    return Collections.emptySet();
  }

  @Override
  public V put(K key, V value) {
    // Reports no previous value and stores nothing, so get keeps returning null and size stays 0.
    return null;
  }
}
