/*
 * Shared singleton that sets _index_join_enabled to false for the Oracle session before a query
 * and to true afterwards.
 */
package gw.api.database.optimizer.oracle;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.support.OracleSupport;

import gw.lang.PublishInGosu;

/**
 *  _index_join_enabled
 */
@Deprecated
@PublishInGosu
public class DisableIndexJoin extends OracleQueryOptimizer {
  public static DisableIndexJoin INSTANCE = new DisableIndexJoin();
  private DisableIndexJoin() {
    super("_index_join_enabled", "false", "true");
  }

  /**
   * Skips the session change whenever the support reports index joins already disabled.
   */
  @Override
  protected boolean shouldAlterSession() {
    return ((OracleSupport)DatabaseDependencies.getDatabase().getDBSupport())
            .isIndexJoinEnabled();
  }
}
