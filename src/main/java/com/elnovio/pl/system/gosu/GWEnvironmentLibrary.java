/*
 * Gives scripts one shared object whose getters read the environment name, server id and
 * batch-server flag from the registered environment.
 */
package com.elnovio.pl.system.gosu;

import com.elnovio.pl.system.dependency.PLDependencies;

/**
 * A Gosu library to provide access to the GWEnvironment;
 */
public class GWEnvironmentLibrary {
  private static GWEnvironmentLibrary g_instance;

  public static GWEnvironmentLibrary instance() {
    if (g_instance == null) {
      g_instance = new GWEnvironmentLibrary();
    }
    return g_instance;
  }

  public String getEnv() {
    // Each getter looks up PLDependencies.getEnvironment() at call time, so an environment
    // registered later is seen without recreating the library.
    return PLDependencies.getEnvironment().getEnv();
  }

  public String getServerId() {
    return PLDependencies.getEnvironment().getServerId();
  }

  public boolean isBatchServer() {
    return PLDependencies.getEnvironment().isBatchServer();
  }
}
