/*
 * Null-object outline support that reports outlines as unsupported and returns an empty array, as
 * the interface requires when outlines are unsupported.
 */
package com.elnovio.pl.system.database.outline;

import gw.api.database.DatabaseOutlineInfo;

/**
 * Provides no support for outlines.
 */
public class NoOutlineSupport implements DBOutlineSupport {
  /**
   * The class has no fields of its own, so a single shared instance can serve every caller.
   */
  public final static NoOutlineSupport INSTANCE = new NoOutlineSupport();

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean supportsOutlines() {
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DatabaseOutlineInfo[] getOutlines() {
    // Empty array
    return new DatabaseOutlineInfo[0];
  }
}
