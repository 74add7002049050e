package com.elnovio.commons.util;

/**
 * A holder of one value that can be replaced, for example by an anonymous class that can only see
 * final locals.
 */
public class MutableReference<T> {

  private T _value;

  /**
   * Starts out holding null; toString then returns "null".
   */
  public MutableReference() {
  }

  public MutableReference(T value) {
    _value = value;
  }

  public T get() {
    return _value;
  }

  public void set(T value) {
    _value = value;
  }

  @Override
  public String toString() {
    return String.valueOf(_value);
  }
}
