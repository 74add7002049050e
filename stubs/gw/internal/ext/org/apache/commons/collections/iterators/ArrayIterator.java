// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections ArrayIterator under the runtime's package.
package gw.internal.ext.org.apache.commons.collections.iterators;

public class ArrayIterator extends org.apache.commons.collections.iterators.ArrayIterator {
  public ArrayIterator() {
  }

  public ArrayIterator(Object array) {
    super(array);
  }

  public ArrayIterator(Object array, int start) {
    super(array, start);
  }

  public ArrayIterator(Object array, int start, int end) {
    super(array, start, end);
  }
}
