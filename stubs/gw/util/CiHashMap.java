// Stand-in for the scripting language's runtime (not the maker's code): a map whose character-sequence keys compare without regard to case.
package gw.util;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keys are compared by their text, ignoring case; the key first put is the one kept.
 */
public class CiHashMap<K, V> extends TreeMap<K, V> {
  static final Comparator<Object> CI = new Comparator<Object>() {
    public int compare(Object a, Object b) {
      if (a == b) return 0;
      if (a == null) return -1;
      if (b == null) return 1;
      return String.CASE_INSENSITIVE_ORDER.compare(a.toString(), b.toString());
    }
  };

  public CiHashMap() {
    super(CI);
  }

  public CiHashMap(int initialCapacity) {
    super(CI);
  }

  public CiHashMap(int initialCapacity, float loadFactor) {
    super(CI);
  }

  public CiHashMap(Map<? extends K, ? extends V> map) {
    super(CI);
    putAll(map);
  }
}
