// Stand-in for the scripting language's runtime (not the maker's code): initialization hooks that do nothing.
package gw.config;

public class DefaultGosuInitializationHooks extends BaseService implements IGosuInitializationHooks {
  public void beforeTypeLoaderCreation(Class typeLoaderClass) {
  }

  public void afterTypeLoaderCreation() {
  }
}
