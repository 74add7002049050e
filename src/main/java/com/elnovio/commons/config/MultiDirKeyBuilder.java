package com.elnovio.commons.config;

import com.elnovio.modules.key.MultiDirKey;

public class MultiDirKeyBuilder
    extends ConfigResourceKeyBuilder<MultiDirKeyBuilder>
{
  /**
   * Package-private, so only code in com.elnovio.commons.config can create this builder.
   */
  MultiDirKeyBuilder(String name, String path) {
    super(name, path);
  }

  public MultiDirKey build() {
    return new MultiDirKey(_name, _path,
        _overridingSysProp, _required, _locked, _desc);
  }
}
