// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections LRUMap under the runtime's package.
package gw.internal.ext.org.apache.commons.collections.map;

public class LRUMap extends org.apache.commons.collections.map.LRUMap {
  public LRUMap() {
  }

  public LRUMap(int maxSize) {
    super(maxSize);
  }
}
