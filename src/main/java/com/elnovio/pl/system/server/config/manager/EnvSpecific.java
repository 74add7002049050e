package com.elnovio.pl.system.server.config.manager;

/**
 * Interface for resources whose names are server and environment specific.
 */
public interface EnvSpecific {

  /**
   * Environment and server that a resource name is specific to.
   */
  String getEnv();

  String getServer();
}
