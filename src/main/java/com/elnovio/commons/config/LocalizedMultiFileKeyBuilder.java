package com.elnovio.commons.config;

import com.elnovio.modules.key.LocalizedMultiFileKey;

public class LocalizedMultiFileKeyBuilder
    extends ConfigResourceKeyBuilder<LocalizedMultiFileKeyBuilder>
{
  /**
   * Package-private, so only code in com.elnovio.commons.config can create this builder.
   */
  LocalizedMultiFileKeyBuilder(String name, String path) {
    super(name, path);
  }

  public LocalizedMultiFileKey build() {
    return new LocalizedMultiFileKey(_name, _path,
        _overridingSysProp, _required, _locked, _desc);
  }
}
