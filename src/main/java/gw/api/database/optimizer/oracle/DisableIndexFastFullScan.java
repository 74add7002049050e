/*
 * Shared singleton that sets _fast_full_scan_enabled to false for the Oracle session before a
 * query and to true afterwards.
 */
package gw.api.database.optimizer.oracle;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.support.OracleSupport;

import gw.lang.PublishInGosu;

/**
 *  _fast_full_scan_enabled
 */
@Deprecated
@PublishInGosu
public class DisableIndexFastFullScan extends OracleQueryOptimizer {
  /**
   * The private constructor keeps this the only instance, and its restore value is fixed to true
   * at construction.
   */
  public static DisableIndexFastFullScan INSTANCE = new DisableIndexFastFullScan();
  private DisableIndexFastFullScan() {
    super("_fast_full_scan_enabled", "false", "true");
  }

  @Override
  protected boolean shouldAlterSession() {
    return ((OracleSupport)DatabaseDependencies.getDatabase().getDBSupport())
            .isIndexFastFullScanEnabled();
  }
}
