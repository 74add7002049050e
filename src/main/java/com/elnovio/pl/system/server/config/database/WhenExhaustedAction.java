package com.elnovio.pl.system.server.config.database;

/**
 * Connection pool behaviour when the pool is exhausted.
 *
 * <li/>The value of {@link #fail} will cause an exception to be thrown if a connection cannot be obtained from the pool
 * <li/>The value of {@link #block} will cause getting a connection to block until a connection is released
 * <li/>The value of {@link #grow} will cause an additional connection to be opened
 */
public enum WhenExhaustedAction {
  /**
   * Order of constants fixes their ordinal values, so reordering changes anything that relies on
   * ordinal.
   */
  fail,
  grow,
  block
}
