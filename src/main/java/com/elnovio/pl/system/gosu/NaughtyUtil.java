package com.elnovio.pl.system.gosu;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.ServiceFactory;

/**
 * Naughty upstream utilities.
 */
public class NaughtyUtil {

  /**
   * Determines if this is running on the server, i.e. with a non-remote service factory
   * @return true if a server
   */
  public static boolean isServer() {
    // may not be set up
    ServiceFactory factory = PLDependencies.getServiceFactory();
    // The service factory may not be set up yet; treat that as not a server.
    if (factory == null) {
      return false;
    }
    return !factory.isRemote();
  }
}
