// Stand-in for the scripting language's runtime (not the maker's code): an ordered map that refuses changes, handed on to commons-collections.
package gw.internal.ext.org.apache.commons.collections.map;

import gw.internal.ext.org.apache.commons.collections.OrderedMap;
import gw.internal.ext.org.apache.commons.collections.OrderedMapIterator;

import org.apache.commons.collections.Unmodifiable;
import org.apache.commons.collections.map.AbstractOrderedMapDecorator;

public final class UnmodifiableOrderedMap extends AbstractOrderedMapDecorator implements OrderedMap, Unmodifiable, java.io.Serializable {
  private UnmodifiableOrderedMap(org.apache.commons.collections.OrderedMap map) {
    super(org.apache.commons.collections.map.UnmodifiableOrderedMap.decorate(map));
  }

  public static OrderedMap decorate(org.apache.commons.collections.OrderedMap map) {
    // Only this class passes unwrapped; commons-collections passes any Unmodifiable map.
    return map instanceof UnmodifiableOrderedMap ? (OrderedMap) map : new UnmodifiableOrderedMap(map);
  }

  public OrderedMapIterator orderedMapIterator() {
    return OrderedMapIterators.wrap(getOrderedMap().orderedMapIterator());
  }
}
