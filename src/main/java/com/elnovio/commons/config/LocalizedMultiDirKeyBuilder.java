/*
 * Builder for a LocalizedMultiDirKey: build() passes the name, path and the inherited builder
 * settings into a new key.
 */
package com.elnovio.commons.config;

import com.elnovio.modules.key.LocalizedMultiDirKey;

public class LocalizedMultiDirKeyBuilder
    extends ConfigResourceKeyBuilder<LocalizedMultiDirKeyBuilder>
{
  /**
   * Package-private, so only this package can create it.
   */
  LocalizedMultiDirKeyBuilder(String name, String path) {
    super(name, path);
  }

  public LocalizedMultiDirKey build() {
    return new LocalizedMultiDirKey(_name, _path,
        _overridingSysProp, _required, _locked, _desc);
  }
}
