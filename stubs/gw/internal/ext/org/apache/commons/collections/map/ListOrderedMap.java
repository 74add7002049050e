// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections ListOrderedMap under the runtime's package.
package gw.internal.ext.org.apache.commons.collections.map;

import gw.internal.ext.org.apache.commons.collections.OrderedMap;
import gw.internal.ext.org.apache.commons.collections.OrderedMapIterator;

import java.util.Map;

public class ListOrderedMap extends org.apache.commons.collections.map.ListOrderedMap implements OrderedMap {
  public ListOrderedMap() {
  }

  protected ListOrderedMap(Map map) {
    super(map);
  }

  public OrderedMapIterator orderedMapIterator() {
    return OrderedMapIterators.wrap(super.orderedMapIterator());
  }
}
