package com.elnovio.commons.config;

import com.elnovio.modules.key.LocalizedSingleFileKey;

public class LocalizedSingleFileKeyBuilder
    extends ConfigResourceKeyBuilder<LocalizedSingleFileKeyBuilder>
{
  /**
   * Package-private, so only code in com.elnovio.commons.config can create this builder.
   */
  LocalizedSingleFileKeyBuilder(String name, String path) {
    super(name, path);
  }

  public LocalizedSingleFileKey build() {
    return new LocalizedSingleFileKey(_name, _path,
        _overridingSysProp, _required, _locked, _desc);
  }
}
