// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections UnmodifiableIterator, handed on.
package gw.internal.ext.org.apache.commons.collections.iterators;

import java.util.Iterator;

public final class UnmodifiableIterator {
  private UnmodifiableIterator() {
  }

  public static Iterator decorate(Iterator iterator) {
    return org.apache.commons.collections.iterators.UnmodifiableIterator.decorate(iterator);
  }
}
