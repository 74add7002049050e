/*
 * Contract to recompute checksums, check configuration, and release resources.
 */
package com.elnovio.pl.system.server.config.manager;

public interface DistributedConfigVerifier {
  public void recalculateChecksums();
  public ConfigVerificationResults checkConfiguration();
  public void close();
}
