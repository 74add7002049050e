/*
 * Builder for a SingleFileKey: build() copies the name, path and inherited settings into a new
 * key.
 */
package com.elnovio.commons.config;

import com.elnovio.modules.key.SingleFileKey;

public class SingleFileKeyBuilder
    extends ConfigResourceKeyBuilder<SingleFileKeyBuilder>
{
  /**
   * Package-private, so only this package can create it.
   */
  SingleFileKeyBuilder(String name, String path) {
    super(name, path);
  }

  public SingleFileKey build() {
    return new SingleFileKey(_name, _path,
        _overridingSysProp, _required, _locked, _desc);
  }
}
