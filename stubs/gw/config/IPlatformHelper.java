// Stand-in for the scripting language's runtime (not the maker's code): tells how the runtime is hosted.
package gw.config;

import gw.lang.reflect.module.IModule;

public interface IPlatformHelper {
  boolean isInIDE();

  boolean shouldCacheTypeNames();

  void refresh(IModule module);

  boolean isPathIgnored(String relativePath);
}
