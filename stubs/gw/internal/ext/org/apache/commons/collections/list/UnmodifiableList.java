// Stand-in for the scripting language's runtime (not the maker's code): a list that refuses changes, on the commons-collections list decorator.
package gw.internal.ext.org.apache.commons.collections.list;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.apache.commons.collections.Unmodifiable;
import org.apache.commons.collections.list.AbstractSerializableListDecorator;

public final class UnmodifiableList extends AbstractSerializableListDecorator implements Unmodifiable {
  private UnmodifiableList(List list) {
    super(list);
  }

  public static List decorate(List list) {
    return list instanceof Unmodifiable ? list : new UnmodifiableList(list);
  }

  public Iterator iterator() {
    return org.apache.commons.collections.iterators.UnmodifiableIterator.decorate(getCollection().iterator());
  }

  public ListIterator listIterator() {
    return org.apache.commons.collections.iterators.UnmodifiableListIterator.decorate(getList().listIterator());
  }

  public ListIterator listIterator(int index) {
    return org.apache.commons.collections.iterators.UnmodifiableListIterator.decorate(getList().listIterator(index));
  }

  public boolean add(Object object) { throw new UnsupportedOperationException(); }
  public boolean addAll(Collection coll) { throw new UnsupportedOperationException(); }
  public void clear() { throw new UnsupportedOperationException(); }
  public boolean remove(Object object) { throw new UnsupportedOperationException(); }
  public boolean removeAll(Collection coll) { throw new UnsupportedOperationException(); }
  public boolean retainAll(Collection coll) { throw new UnsupportedOperationException(); }
  public void add(int index, Object object) { throw new UnsupportedOperationException(); }
  public boolean addAll(int index, Collection coll) { throw new UnsupportedOperationException(); }
  public Object remove(int index) { throw new UnsupportedOperationException(); }
  public Object set(int index, Object object) { throw new UnsupportedOperationException(); }

  public List subList(int fromIndex, int toIndex) {
    return new UnmodifiableList(getList().subList(fromIndex, toIndex));
  }
}
