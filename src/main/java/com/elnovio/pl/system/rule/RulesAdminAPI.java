/*
 * Exposes rules-admin calls through one lazily created shared instance. Each call fetches
 * RulesAdminService from the dependency service factory and forwards to it. The server version is
 * fetched once and then reused.
 */
package com.elnovio.pl.system.rule;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.RulesAdminService;

import gw.api.webservice.systemTools.ServerVersion;

/**
 * An API for rules admin functionalities.
 */
public class RulesAdminAPI {

  private static RulesAdminAPI _instance;
  private ServerVersion _serverVersion;

  private RulesAdminAPI() {
  }

  /**
   * Synchronized, so concurrent first calls still create only one instance.
   */
  public synchronized static RulesAdminAPI instance() {
    if ( _instance == null ) {
      _instance = new RulesAdminAPI();
    }

    return _instance;
  }

  public String ping() {
    return getRulesAdminService().ping();
  }

  public ServerVersion getServerVersion() {
    // A null answer is not cached, so the service is asked again on the next call.
    if ( _serverVersion == null ) {
      _serverVersion = getRulesAdminService().getServerVersion();
    }
    return _serverVersion;
  }

  private RulesAdminService getRulesAdminService() {
    return (RulesAdminService) PLDependencies.getServiceFactory().getService(RulesAdminService.class);
  }
}
