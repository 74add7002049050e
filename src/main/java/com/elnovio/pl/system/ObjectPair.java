/*
 * An immutable pair of two values, either possibly null, whose equals and hashCode both depend on
 * the two values, so a pair can serve as a map key or set member.
 */
package com.elnovio.pl.system;

import java.io.Serializable;

/**
 * Two objects held together, compared by both.
 */
public class ObjectPair<F, S> implements Serializable {
  private final F _first;
  private final S _second;

  public ObjectPair(F first, S second) {
    _first = first;
    _second = second;
  }

  public F getFirst() {
    return _first;
  }

  public S getSecond() {
    return _second;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so an instance of a subclass never equals a plain ObjectPair
    // with the same values.
    if (o == null || o.getClass() != getClass()) {
      return false;
    }
    ObjectPair<?, ?> that = (ObjectPair<?, ?>) o;
    return (_first == null ? that._first == null : _first.equals(that._first))
      && (_second == null ? that._second == null : _second.equals(that._second));
  }

  public int hashCode() {
    // A null value counts as 0; for example, hashes 2 and 5 give 31 * 2 + 5 = 67.
    return 31 * (_first == null ? 0 : _first.hashCode()) + (_second == null ? 0 : _second.hashCode());
  }

  public String toString() {
    return "(" + _first + ", " + _second + ")";
  }
}
