/*
 * Answers rules administration queries from configuration parameters, the server mode, the
 * application name and the init tab's server version.
 */
package com.elnovio.pl.system.service;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.Version;

import gw.api.system.PLConfigParameters;
import gw.api.webservice.systemTools.ServerVersion;

public class RulesAdminServiceImpl implements RulesAdminService
{
  public String ping()
  {
    return Version.getAppName();
  }

  public boolean isMutableServer()
  {
    // True only when resources are mutable, clustering is disabled and the server is not in
    // production mode; any one failing gives false.
    return PLConfigParameters.ResourcesMutable.getValue() &&
           !PLConfigParameters.ClusteringEnabled.getValue() &&
           !PLDependencies.getServerMode().isProduction();
  }

  public boolean isRetainDebugInfo()
  {
    return PLConfigParameters.RetainDebugInfo.getValue();
  }

  public ServerVersion getServerVersion()
  {
    return InitTab.getInstance().getServerVersion();
  }
}
