// Stand-in for the scripting language's runtime (not the maker's code): a map that stays small while it holds few entries.
package gw.util;

import java.util.HashMap;
import java.util.Map;

public class SpaceEfficientHashMap<K, V> extends HashMap<K, V> {
  public SpaceEfficientHashMap() {
    super(2);
  }

  public SpaceEfficientHashMap(Map<? extends K, ? extends V> map) {
    super(map == null ? java.util.Collections.<K, V>emptyMap() : map);
  }
}
