// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections ListOrderedSet under the runtime's package.
package gw.internal.ext.org.apache.commons.collections.set;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ListOrderedSet extends org.apache.commons.collections.set.ListOrderedSet {
  public ListOrderedSet() {
  }

  protected ListOrderedSet(Set set, List list) {
    super(set, list);
  }

  /**
   * A null set throws NullPointerException here, while commons-collections throws
   * IllegalArgumentException.
   */
  public static ListOrderedSet decorate(Set set) {
    return new ListOrderedSet(set, new ArrayList(set));
  }
}
