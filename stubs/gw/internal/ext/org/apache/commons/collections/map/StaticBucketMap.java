// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections StaticBucketMap, handed on.
package gw.internal.ext.org.apache.commons.collections.map;

import org.apache.commons.collections.map.AbstractMapDecorator;

public final class StaticBucketMap extends AbstractMapDecorator {
  public StaticBucketMap() {
    super(new org.apache.commons.collections.map.StaticBucketMap());
  }

  public StaticBucketMap(int numBuckets) {
    super(new org.apache.commons.collections.map.StaticBucketMap(numBuckets));
  }
}
