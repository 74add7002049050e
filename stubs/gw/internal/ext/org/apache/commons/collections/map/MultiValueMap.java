// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections MultiValueMap, handed on.
package gw.internal.ext.org.apache.commons.collections.map;

import gw.internal.ext.org.apache.commons.collections.MultiMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections.Factory;
import org.apache.commons.collections.map.AbstractMapDecorator;

/**
 * Put adds the value to the key's collection; get returns that collection. The work is done by the
 * commons-collections MultiValueMap this wraps.
 */
public class MultiValueMap extends AbstractMapDecorator implements MultiMap, java.io.Serializable {
  public MultiValueMap() {
    this(new org.apache.commons.collections.map.MultiValueMap());
  }

  protected MultiValueMap(org.apache.commons.collections.map.MultiValueMap delegate) {
    super(delegate);
  }

  public static MultiValueMap decorate(Map map) {
    return new MultiValueMap(org.apache.commons.collections.map.MultiValueMap.decorate(map));
  }

  public static MultiValueMap decorate(Map map, Factory collectionFactory) {
    return new MultiValueMap(org.apache.commons.collections.map.MultiValueMap.decorate(map, collectionFactory));
  }

  private org.apache.commons.collections.map.MultiValueMap delegate() {
    return (org.apache.commons.collections.map.MultiValueMap) map;
  }

  public Collection getCollection(Object key) {
    return delegate().getCollection(key);
  }

  public boolean putAll(Object key, Collection values) {
    return delegate().putAll(key, values);
  }

  public boolean containsValue(Object key, Object value) {
    return delegate().containsValue(key, value);
  }

  public int size(Object key) {
    return delegate().size(key);
  }

  public int totalSize() {
    return delegate().totalSize();
  }

  public Object removeMapping(Object key, Object item) {
    return delegate().remove(key, item);
  }
}
