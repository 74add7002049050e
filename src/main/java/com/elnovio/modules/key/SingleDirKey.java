/*
 * Key for one directory; getDir wraps the location picked by getFile, the override or first
 * existing module copy, in a SingleDirectory.
 */
package com.elnovio.modules.key;

import com.elnovio.modules.file.SingleDirectory;

public class SingleDirKey extends ConfigResourceKey {

  public SingleDirKey(String name, String path, String overridingSysProp, boolean required, boolean locked, String description) {
    super(name,path,overridingSysProp,required,locked,description);
  }

  public SingleDirectory getDir() {
    return new SingleDirectory(getFile());
  }

}
