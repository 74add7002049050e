// Stand-in for the scripting language's runtime (not the maker's code): hands a commons-collections ordered map iterator on under the runtime's type.
package gw.internal.ext.org.apache.commons.collections.map;

import gw.internal.ext.org.apache.commons.collections.OrderedMapIterator;

final class OrderedMapIterators {
  private OrderedMapIterators() {
  }

  static OrderedMapIterator wrap(final org.apache.commons.collections.OrderedMapIterator it) {
    return new OrderedMapIterator() {
      public boolean hasNext() { return it.hasNext(); }
      public Object next() { return it.next(); }
      public boolean hasPrevious() { return it.hasPrevious(); }
      public Object previous() { return it.previous(); }
      public Object getKey() { return it.getKey(); }
      public Object getValue() { return it.getValue(); }
      public Object setValue(Object value) { return it.setValue(value); }
      public void remove() { it.remove(); }
    };
  }
}
