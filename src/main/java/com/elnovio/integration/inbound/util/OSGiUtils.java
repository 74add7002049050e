package com.elnovio.integration.inbound.util;

/**
 * Service registry access for the integration code: finds a registered service by the name of
 * the interface it is registered under.
 */
public interface OSGiUtils {

  /**
   * @return the service registered under the class name, or null when none is registered
   */
  Object lookupService(String className);
}
