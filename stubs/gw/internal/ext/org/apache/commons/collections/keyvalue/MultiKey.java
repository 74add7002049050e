// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections MultiKey under the runtime's package.
package gw.internal.ext.org.apache.commons.collections.keyvalue;

/**
 * Commons-collections also has four-key, five-key and clone-flag constructors.
 */
public class MultiKey extends org.apache.commons.collections.keyvalue.MultiKey {
  public MultiKey(Object key1, Object key2) {
    super(key1, key2);
  }

  public MultiKey(Object key1, Object key2, Object key3) {
    super(key1, key2, key3);
  }

  public MultiKey(Object[] keys) {
    super(keys);
  }
}
