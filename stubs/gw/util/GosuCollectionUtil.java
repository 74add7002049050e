// Stand-in for the scripting language's runtime (not the maker's code): trims and freezes collections.
package gw.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GosuCollectionUtil {
  private GosuCollectionUtil() {
  }

  public static <T> List<T> compactAndLockList(List<T> list) {
    if (list == null || list.isEmpty()) return Collections.emptyList();
    if (list.size() == 1) return Collections.singletonList(list.get(0));
    return Collections.unmodifiableList(new ArrayList<T>(list));
  }

  public static <K, V> Map<K, V> compactAndLockHashMap(Map<K, V> map) {
    if (map == null || map.isEmpty()) return Collections.emptyMap();
    return Collections.unmodifiableMap(new HashMap<K, V>(map));
  }
}
