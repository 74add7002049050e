// Stand-in for the scripting language's runtime (not the maker's code): an immutable pair of two values.
package gw.util;

public class Pair<F, S> {
  private final F _first;
  private final S _second;

  public Pair(F first, S second) {
    _first = first;
    _second = second;
  }

  public static <F, S> Pair<F, S> make(F first, S second) {
    return new Pair<F, S>(first, second);
  }

  public F getFirst() {
    return _first;
  }

  public S getSecond() {
    return _second;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Pair)) return false;
    Pair<?, ?> that = (Pair<?, ?>) o;
    return java.util.Objects.equals(_first, that._first) && java.util.Objects.equals(_second, that._second);
  }

  @Override
  public int hashCode() {
    return 31 * java.util.Objects.hashCode(_first) + java.util.Objects.hashCode(_second);
  }

  @Override
  public String toString() {
    return "(" + _first + ", " + _second + ")";
  }
}
