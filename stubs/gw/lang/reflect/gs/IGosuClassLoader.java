// Stand-in for the scripting language's runtime (not the maker's code): the loader of script classes, over a plain Java class loader.
package gw.lang.reflect.gs;

public interface IGosuClassLoader
{
  /**
   * @return the Java class loader that defines and finds the classes of this loader
   */
  ClassLoader getActualLoader();
}
