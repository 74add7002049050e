// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections UnmodifiableListIterator, handed on.
package gw.internal.ext.org.apache.commons.collections.iterators;

import java.util.ListIterator;

public final class UnmodifiableListIterator {
  private UnmodifiableListIterator() {
  }

  public static ListIterator decorate(ListIterator iterator) {
    return org.apache.commons.collections.iterators.UnmodifiableListIterator.decorate(iterator);
  }
}
