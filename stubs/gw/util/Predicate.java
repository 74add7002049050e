// Stand-in for the scripting language's runtime (not the maker's code): a test on one value.
package gw.util;

public interface Predicate<T> {
  boolean evaluate(T t);
}
