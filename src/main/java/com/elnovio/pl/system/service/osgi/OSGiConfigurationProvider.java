package com.elnovio.pl.system.service.osgi;

import java.util.Collection;

/**
 * Interface for any service in the platform that wishes to add a
 * list of system packages to the OSGi framework configuration at runtime.
 */
public interface OSGiConfigurationProvider {
  /**
   * Returns a list of package names that should be added to the
   * system packages to export list.
   */
  Collection<String> getPackageExports();
}
