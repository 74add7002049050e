/*
 * Virtual-directory key that wraps the override-then-module roots from buildRoots in a
 * LocalizedVirtualDirectory, with module names as map keys.
 */
package com.elnovio.modules.key;

import com.elnovio.modules.file.LocalizedVirtualDirectory;

public class LocalizedVDirKey extends VDirKey {

  public LocalizedVDirKey(String name, String path, String overridingSysProp, boolean required, boolean locked, String description) {
    super(name, path, overridingSysProp, required, locked, description);
  }

  @Override
  public LocalizedVirtualDirectory getDir() {
    return new LocalizedVirtualDirectory(buildRoots());
  }
}
