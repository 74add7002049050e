// Stand-in for the scripting language's runtime (not the maker's code): a lazily fetched piece of documentation.
package gw.lang.javadoc;

public interface IDocRef<T> {
  T get();
}
