package com.elnovio.pl.system.server;

/**
 * Interface for accessing info about the server mode.
 */
public interface ServerMode
{
  /**
   * @return true if we're running in development mode
   */
  boolean isDev();

  /**
   * @return true if we're running in test mode
   */
  boolean isTest();

  /**
   * @return true if we're running in production mode
   */
  public boolean isProduction();
}
