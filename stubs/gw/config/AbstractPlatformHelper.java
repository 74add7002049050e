// Stand-in for the scripting language's runtime (not the maker's code): the platform helper of a runtime hosted in a server.
package gw.config;

import gw.lang.reflect.module.IModule;

public abstract class AbstractPlatformHelper extends BaseService implements IPlatformHelper {
  public boolean isInIDE() {
    return false;
  }

  public boolean shouldCacheTypeNames() {
    return true;
  }

  public void refresh(IModule module) {
  }

  /** Paths of version-control and backup files are ignored. */
  public boolean isPathIgnored(String relativePath) {
    if (relativePath == null) return false;
    String p = relativePath.replace('\\', '/');
    return p.contains("/.svn/") || p.contains("/.git/") || p.contains("/CVS/") || p.endsWith("~");
  }
}
