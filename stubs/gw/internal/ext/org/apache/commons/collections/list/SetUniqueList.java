// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections SetUniqueList under the runtime's package.
package gw.internal.ext.org.apache.commons.collections.list;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SetUniqueList extends org.apache.commons.collections.list.SetUniqueList {
  protected SetUniqueList(List list, Set set) {
    super(list, set);
  }

  /** Decorates the list, first dropping its duplicates (the first of each stays). */
  public static SetUniqueList decorate(List list) {
    // A null list fails here with NullPointerException; commons-collections throws
    // IllegalArgumentException.
    List elements = new ArrayList(list);
    list.clear();
    SetUniqueList result = new SetUniqueList(list, new HashSet());
    result.addAll(elements);
    return result;
  }
}
