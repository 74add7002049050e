/*
 * Shared singleton that sets _optimizer_skip_scan_enabled to false for the Oracle session before a
 * query and to true afterwards.
 */
package gw.api.database.optimizer.oracle;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.support.OracleSupport;

import gw.lang.PublishInGosu;

/**
 *  _optimizer_skip_scan_enabled
 */
@Deprecated
@PublishInGosu
public class DisableIndexSkipScan extends OracleQueryOptimizer {
  public static DisableIndexSkipScan INSTANCE = new DisableIndexSkipScan();
  private DisableIndexSkipScan() {
    super("_optimizer_skip_scan_enabled", "false", "true");
  }

  /**
   * The three-argument constructor already set the restore value, so this check only reads and
   * never assigns.
   */
  @Override
  protected boolean shouldAlterSession() {
    return ((OracleSupport)DatabaseDependencies.getDatabase().getDBSupport())
            .isIndexSkipScanEnabled();
  }
}
