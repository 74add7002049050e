/*
 * Builder for a MultiFileKey: build() copies the name, path and inherited settings into a new key.
 */
package com.elnovio.commons.config;

import com.elnovio.modules.key.MultiFileKey;

public class MultiFileKeyBuilder
    extends ConfigResourceKeyBuilder<MultiFileKeyBuilder>
{
  /**
   * Package-private, so only this package can create it.
   */
  MultiFileKeyBuilder(String name, String path) {
    super(name, path);
  }

  public MultiFileKey build() {
    return new MultiFileKey(_name, _path,
        _overridingSysProp, _required, _locked, _desc);
  }
}
