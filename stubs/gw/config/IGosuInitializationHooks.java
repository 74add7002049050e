// Stand-in for the scripting language's runtime (not the maker's code): is told around the creation of type loaders.
package gw.config;

public interface IGosuInitializationHooks {
  void beforeTypeLoaderCreation(Class typeLoaderClass);

  void afterTypeLoaderCreation();
}
