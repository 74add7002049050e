package com.elnovio.commons.config;

import com.elnovio.modules.key.SingleDirKey;

public class SingleDirKeyBuilder
    extends ConfigResourceKeyBuilder<SingleDirKeyBuilder>
{
  /**
   * Package-private, so only code in com.elnovio.commons.config can create this builder.
   */
  SingleDirKeyBuilder(String name, String path) {
    super(name, path);
  }

  public SingleDirKey build() {
    return new SingleDirKey(_name, _path,
        _overridingSysProp, _required, _locked, _desc);
  }
}
