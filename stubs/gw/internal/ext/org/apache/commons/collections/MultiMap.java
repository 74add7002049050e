// Stand-in for the scripting language's runtime (not the maker's code): a map holding a collection of values per key, as in commons-collections.
package gw.internal.ext.org.apache.commons.collections;

import java.util.Collection;
import java.util.Map;

public interface MultiMap extends Map {
  Collection getCollection(Object key);
}
