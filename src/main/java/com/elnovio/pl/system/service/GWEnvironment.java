/*
 * Declares how callers read the current server's environment name and server id, test them against
 * given values, and read or set whether this server is a batch server.
 */
package com.elnovio.pl.system.service;

public interface GWEnvironment {
  static final String ENV_REGISTRY_SYSPROP = "env";
  static final String ISBATCHSERVER_REGISTRY_SYSPROP = "isbatchserver";
  static final String ISARCHIVESERVER_REGISTRY_SYSPROP = "isarchiveserver";
  static final String ARCHIVEDATABASE_REGISTRY_SYSPROP = "archivedatabase";
  static final String SERVERID_REGISTRY_SYSPROP = "serverid";

  public String getEnv();

  public String getServerId();

  boolean matches(String serverId, String env);

  boolean matchesEnv(String env);

  boolean isBatchServer();

  /**
   * Sets whether the currently running server is a batch server.
   */
  void setIsBatchServer(boolean isBatchServer);

}
