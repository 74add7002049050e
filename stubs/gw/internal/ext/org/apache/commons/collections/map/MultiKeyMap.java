// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections MultiKeyMap, handed on.
package gw.internal.ext.org.apache.commons.collections.map;

/**
 * Only the two- and three-key get and put and the two-key containsKey are offered here, while the
 * commons-collections MultiKeyMap also takes four or five keys.
 */
public class MultiKeyMap extends org.apache.commons.collections.map.AbstractMapDecorator implements java.io.Serializable {
  public MultiKeyMap() {
    super(new org.apache.commons.collections.map.MultiKeyMap());
  }

  private org.apache.commons.collections.map.MultiKeyMap multiKeyMap() {
    return (org.apache.commons.collections.map.MultiKeyMap) map;
  }

  public Object get(Object key1, Object key2) {
    return multiKeyMap().get(key1, key2);
  }

  public Object put(Object key1, Object key2, Object value) {
    return multiKeyMap().put(key1, key2, value);
  }

  public Object get(Object key1, Object key2, Object key3) {
    return multiKeyMap().get(key1, key2, key3);
  }

  public Object put(Object key1, Object key2, Object key3, Object value) {
    return multiKeyMap().put(key1, key2, key3, value);
  }

  public boolean containsKey(Object key1, Object key2) {
    return multiKeyMap().containsKey(key1, key2);
  }
}
