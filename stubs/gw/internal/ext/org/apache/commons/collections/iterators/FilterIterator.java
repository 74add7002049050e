// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections FilterIterator under the runtime's package.
package gw.internal.ext.org.apache.commons.collections.iterators;

import java.util.Iterator;

public class FilterIterator extends org.apache.commons.collections.iterators.FilterIterator {
  public FilterIterator() {
  }

  public FilterIterator(Iterator iterator) {
    super(iterator);
  }

  public FilterIterator(Iterator iterator, org.apache.commons.collections.Predicate predicate) {
    super(iterator, predicate);
  }
}
