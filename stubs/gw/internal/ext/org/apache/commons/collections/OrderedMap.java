// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections OrderedMap under the runtime's package.
package gw.internal.ext.org.apache.commons.collections;

public interface OrderedMap extends org.apache.commons.collections.OrderedMap {
  OrderedMapIterator orderedMapIterator();
}
