// Stand-in for the scripting language's runtime (not the maker's code): a type that only holds a place until the real one is known.
package gw.lang.reflect;

public interface IPlaceholder
{
  boolean isPlaceholder();
}
