// Stand-in for the scripting language's runtime (not the maker's code): a set that refuses changes, on the commons-collections set decorator.
package gw.internal.ext.org.apache.commons.collections.set;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.collections.Unmodifiable;
import org.apache.commons.collections.set.AbstractSerializableSetDecorator;

public final class UnmodifiableSet extends AbstractSerializableSetDecorator implements Unmodifiable {
  private UnmodifiableSet(Set set) {
    super(set);
  }

  public static Set decorate(Set set) {
    return set instanceof Unmodifiable ? set : new UnmodifiableSet(set);
  }

  public Iterator iterator() {
    return org.apache.commons.collections.iterators.UnmodifiableIterator.decorate(getCollection().iterator());
  }

  public boolean add(Object object) { throw new UnsupportedOperationException(); }
  public boolean addAll(Collection coll) { throw new UnsupportedOperationException(); }
  public void clear() { throw new UnsupportedOperationException(); }
  public boolean remove(Object object) { throw new UnsupportedOperationException(); }
  public boolean removeAll(Collection coll) { throw new UnsupportedOperationException(); }
  public boolean retainAll(Collection coll) { throw new UnsupportedOperationException(); }
}
