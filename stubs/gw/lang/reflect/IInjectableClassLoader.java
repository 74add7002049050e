// Stand-in for the scripting language's runtime (not the maker's code): a class loader that can drop its cached classes.
package gw.lang.reflect;

public interface IInjectableClassLoader
{
  /**
   * Does nothing in this stub, unlike the runtime's loaders.
   */
  default void dispose() {}
}
