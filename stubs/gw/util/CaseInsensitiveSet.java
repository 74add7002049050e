// Stand-in for the scripting language's runtime (not the maker's code): a set of character sequences compared without regard to case.
package gw.util;

import java.util.Collection;
import java.util.TreeSet;

public class CaseInsensitiveSet<E> extends TreeSet<E> {
  public CaseInsensitiveSet() {
    super(CiHashMap.CI);
  }

  public CaseInsensitiveSet(int initialCapacity) {
    super(CiHashMap.CI);
  }

  public CaseInsensitiveSet(Collection<? extends E> c) {
    super(CiHashMap.CI);
    addAll(c);
  }
}
