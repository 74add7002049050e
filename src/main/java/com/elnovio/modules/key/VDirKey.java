/*
 * Key whose getDir merges the override and every module location into one VirtualDirectory, which
 * throws IllegalArgumentException when buildRoots is empty.
 */
package com.elnovio.modules.key;

import com.elnovio.modules.file.VirtualDirectory;

public class VDirKey extends ConfigResourceKey {

  public VDirKey(String name, String path, String overridingSysProp, boolean required, boolean locked, String description) {
    super(name, path, overridingSysProp, required, locked, description);
  }

  public VirtualDirectory getDir() {
    return new VirtualDirectory(buildRoots());
  }

}
