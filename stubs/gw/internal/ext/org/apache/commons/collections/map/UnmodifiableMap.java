// Stand-in for the scripting language's runtime (not the maker's code): a map that refuses changes, on the commons-collections map decorator.
package gw.internal.ext.org.apache.commons.collections.map;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.Unmodifiable;
import org.apache.commons.collections.map.AbstractMapDecorator;

/**
 * Unlike commons-collections, this is no IterableMap and has no mapIterator.
 */
public final class UnmodifiableMap extends AbstractMapDecorator implements Unmodifiable, java.io.Serializable {
  private UnmodifiableMap(Map map) {
    super(map);
  }

  public static Map decorate(Map map) {
    return map instanceof Unmodifiable ? map : new UnmodifiableMap(map);
  }

  public void clear() { throw new UnsupportedOperationException(); }
  public Object put(Object key, Object value) { throw new UnsupportedOperationException(); }
  public void putAll(Map mapToCopy) { throw new UnsupportedOperationException(); }
  public Object remove(Object key) { throw new UnsupportedOperationException(); }

  public Set entrySet() {
    return Collections.unmodifiableMap(map).entrySet();
  }

  public Set keySet() {
    return Collections.unmodifiableSet(map.keySet());
  }

  public java.util.Collection values() {
    return Collections.unmodifiableCollection(map.values());
  }
}
