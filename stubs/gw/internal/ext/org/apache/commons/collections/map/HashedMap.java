// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections HashedMap under the runtime's package.
package gw.internal.ext.org.apache.commons.collections.map;

import java.util.Map;

public class HashedMap extends org.apache.commons.collections.map.HashedMap {
  public HashedMap() {
  }

  public HashedMap(int initialCapacity) {
    super(initialCapacity);
  }

  public HashedMap(Map map) {
    super(map);
  }
}
