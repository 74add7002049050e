// Stand-in for the scripting language's runtime (not the maker's code): a last-in first-out stack over a list, bottom first.
package gw.util;

import java.util.ArrayList;
import java.util.Collection;

public class Stack<T> extends ArrayList<T> {
  public Stack() {
  }

  public Stack(Collection<? extends T> c) {
    super(c);
  }

  public void push(T item) {
    add(item);
  }

  public T pop() {
    if (isEmpty()) throw new java.util.EmptyStackException();
    return remove(size() - 1);
  }

  public T peek() {
    if (isEmpty()) throw new java.util.EmptyStackException();
    return get(size() - 1);
  }

  public T getBase() {
    if (isEmpty()) throw new java.util.EmptyStackException();
    return get(0);
  }
}
