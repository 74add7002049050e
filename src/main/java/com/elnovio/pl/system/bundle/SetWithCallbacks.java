/*
 * Wraps a set, forwards reads, and runs a callback after changes. add, addAll, remove, removeAll
 * and retainAll fire only when they report a change. clear fires only when the set was not empty.
 * An iterator's remove fires every time. MapWithCallbacks uses it for its key and entry sets, so
 * removals through those views reach the map's callback.
 */
package com.elnovio.pl.system.bundle;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class SetWithCallbacks<T>
  implements Set<T> {

  public SetWithCallbacks(Set<T> set, Runnable callback) {
    _set = set;
    _callback = callback;
  }

  @Override
  public boolean add(T t) {
    boolean result = _set.add(t);

    // Relies on the Set contract that add returns true only when the set changed, so re-adding an
    // element fires nothing.
    if (result)
      _callback.run();

    return result;
  }

  @Override
  public boolean addAll(Collection<? extends T> c) {
    boolean result = _set.addAll(c);

    if (result)
      _callback.run();

    return result;
  }

  @Override
  public void clear() {
    boolean wasEmpty = _set.isEmpty();
    _set.clear();

    if (!wasEmpty)
      _callback.run();
  }

  @Override
  public boolean contains(Object o) {
    return _set.contains(o);
  }

  @Override
  public boolean containsAll(Collection<?> c) {
    return _set.containsAll(c);
  }

  @Override
  public boolean isEmpty() {
    return _set.isEmpty();
  }

  @Override
  public Iterator<T> iterator() {
    return new WrappedIterator(_set.iterator());
  }

  @Override
  public boolean remove(Object o) {
    boolean result = _set.remove(o);

    if (result) {
      _callback.run();
    }

    return result;
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    boolean result = _set.removeAll(c);

    if (result) {
      _callback.run();
    }

    return result;
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    boolean result = _set.retainAll(c);

    if (result) {
      _callback.run();
    }

    return result;
  }

  @Override
  public int size() {
    return _set.size();
  }

  @Override
  public Object[] toArray() {
    return _set.toArray();
  }

  /**
   * The method's own T shadows the class's T, as Set declares it, so any array type can be passed
   * through.
   */
  @Override
  public <T> T[] toArray(T[] a) {
    return _set.toArray(a);
  }

  /**
   * Changes nothing except that remove() also fires the callback of the enclosing set.
   */
  private class WrappedIterator implements Iterator<T> {
    private WrappedIterator(Iterator<T> delegate) {
      _delegate = delegate;
    }

    @Override
    public boolean hasNext() {
      return _delegate.hasNext();
    }

    @Override
    public T next() {
      return _delegate.next();
    }

    @Override
    public void remove() {
      // If the delegate throws, for example when remove comes before next, the callback is
      // skipped.
      _delegate.remove();
      _callback.run();
    }

    private Iterator<T> _delegate;
  }

  private Set<T> _set;
  private Runnable _callback;
}
