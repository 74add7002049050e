/*
 * Outline support that always reports outlines as available and returns whatever
 * DatabaseOutlineInfo.getAll() yields, with no filtering or caching here.
 */
package com.elnovio.pl.system.database.outline;

import gw.api.database.DatabaseOutlineInfo;

/**
 * Implementation of {@link DBOutlineSupport} for Oracle.
 */
public class OracleOutlineSupport implements DBOutlineSupport {

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean supportsOutlines() {
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DatabaseOutlineInfo[] getOutlines() {
    return DatabaseOutlineInfo.getAll();
  }
}
