/*
 * Holds one service instance per service interface in a map keyed by that interface, filled once
 * when the factory is constructed: the platform services first, then whatever a subclass adds
 * through addService in constructProductSpecificServices. init builds the shared instance only on
 * its first call, but registers it with PLDependencies on every call. instance returns null until
 * init has run. getService is a plain map lookup, so an interface that was never added yields
 * null.
 */
package com.elnovio.pl.system.service;

import com.elnovio.pl.system.dependency.PLDependencies;

import java.util.HashMap;
import java.util.Map;

/**
 * The local service factory for serving service interfaces within the current VM.
 */
public class LocalServiceFactory implements ServiceFactory {
  // static stuff
  private static LocalServiceFactory g_instance = null;

  // member data
  private Map<Class<? extends Service>, Service> _mapServices = new HashMap<Class<? extends Service>, Service>();

  // constructors
  protected LocalServiceFactory() {
    constructServices();
  }

  public static void init() {
    if (g_instance == null) {
      g_instance = new LocalServiceFactory();
    }

    PLDependencies.setServiceFactory( g_instance);
  }

  public static LocalServiceFactory instance() {
    return g_instance;
  }

  // ServiceFactory interface
  final public boolean isRemote() {
    return false;
  }

  // member methods
  private void constructServices() {
    _mapServices.put( RulesAdminService.class, new RulesAdminServiceImpl());
    _mapServices.put( RemoteQueryService.class, new RemoteQueryServiceImpl());
    _mapServices.put( RemoteScriptHostService.class, new RemoteScriptHostServiceImpl());
    _mapServices.put( LocalizationResourceAccess.class, new LocalizationResourceAccessImpl());
    _mapServices.put( PermissionCheckService.class, new PermissionCheckServiceImpl());
    // Runs after the platform services are put, so a product adding the same interface replaces
    // that entry.
    constructProductSpecificServices();
  }

  final public Service getService( Class classService) {
    return _mapServices.get( classService);
  }

  final public void clearCache() {
    // Intentionally NOTHING.
  }

  /** Products should override this to add their services. */
  protected void constructProductSpecificServices() {
  }

  protected void addService(Class<? extends Service> clazz, Service service) {
     _mapServices.put(clazz, service);
  }
}
