// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections DualHashBidiMap under the runtime's package.
package gw.internal.ext.org.apache.commons.collections.bidimap;

import gw.internal.ext.org.apache.commons.collections.BidiMap;

import java.util.Map;

public class DualHashBidiMap extends org.apache.commons.collections.bidimap.DualHashBidiMap implements BidiMap {
  public DualHashBidiMap() {
  }

  public DualHashBidiMap(Map map) {
    super(map);
  }
}
