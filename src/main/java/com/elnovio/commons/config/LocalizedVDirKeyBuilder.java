/*
 * Reuses VDirKeyBuilder's state and overrides build() to return a LocalizedVDirKey, which Java
 * requires to be a VDirKey subtype.
 */
package com.elnovio.commons.config;

import com.elnovio.modules.key.LocalizedVDirKey;

public class LocalizedVDirKeyBuilder
    extends VDirKeyBuilder
{
  LocalizedVDirKeyBuilder(String name, String path) {
    super(name, path);
  }

  public LocalizedVDirKey build() {
    return new LocalizedVDirKey(_name, _path,
        _overridingSysProp, _required, _locked, _desc);
  }
}
