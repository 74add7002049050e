// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections HashBag under the runtime's package.
package gw.internal.ext.org.apache.commons.collections.bag;

import gw.internal.ext.org.apache.commons.collections.Bag;

import java.util.Collection;

public class HashBag extends org.apache.commons.collections.bag.HashBag implements Bag {
  public HashBag() {
  }

  public HashBag(Collection coll) {
    super(coll);
  }
}
