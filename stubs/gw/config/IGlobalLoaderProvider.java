// Stand-in for the scripting language's runtime (not the maker's code): names the type loaders every module gets.
package gw.config;

import gw.lang.reflect.ITypeLoader;

import java.util.List;

public interface IGlobalLoaderProvider {
  List<Class<? extends ITypeLoader>> getGlobalLoaderTypes();
}
