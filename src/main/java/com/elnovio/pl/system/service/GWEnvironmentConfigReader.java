/*
 * Supplies the configuration registry and whether clustering is enabled.
 */
package com.elnovio.pl.system.service;

import com.elnovio.pl.system.server.config.Registry;

interface GWEnvironmentConfigReader {
  public Registry getRegistry();

  public boolean isClusteredEnabled();
}
