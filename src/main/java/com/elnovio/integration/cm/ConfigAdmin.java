package com.elnovio.integration.cm;

import java.util.Map;

/**
 * Configuration management service of the integration bundles: makes configured instances of
 * factory components (work agents, thread pools) and hands them out by their service id.
 */
public interface ConfigAdmin {

  /**
   * Creates a new configuration of the factory component named by the given class name.
   *
   * @return the service id of the configured instance, or null when nothing was configured
   */
  String configure(String factoryName, Map<String, Object> props) throws Exception;

  /**
   * Returns the instance configured under the service id, waiting up to the given number of
   * milliseconds for it to come up; null when it does not appear in time.
   */
  Object getConfiguredService(String serviceId, String className, Integer waitMillis);
}
