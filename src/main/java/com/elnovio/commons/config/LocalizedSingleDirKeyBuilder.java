/*
 * Builder for a LocalizedSingleDirKey: build() passes the name, path and the inherited builder
 * settings into a new key.
 */
package com.elnovio.commons.config;

import com.elnovio.modules.key.LocalizedSingleDirKey;

public class LocalizedSingleDirKeyBuilder
    extends ConfigResourceKeyBuilder<LocalizedSingleDirKeyBuilder>
{
  /**
   * Package-private, so only this package can create it.
   */
  LocalizedSingleDirKeyBuilder(String name, String path) {
    super(name, path);
  }

  public LocalizedSingleDirKey build() {
    return new LocalizedSingleDirKey(_name, _path,
        _overridingSysProp, _required, _locked, _desc);
  }
}
