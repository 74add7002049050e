/*
 * Remote contract reporting server version, a ping reply, resource mutability and debug-info
 * retention.
 */
package com.elnovio.pl.system.service;

import gw.api.webservice.systemTools.ServerVersion;

public interface RulesAdminService extends IRefreshableService
{
  public ServerVersion getServerVersion();

  public String ping();

  public boolean isMutableServer();

  public boolean isRetainDebugInfo();
}
