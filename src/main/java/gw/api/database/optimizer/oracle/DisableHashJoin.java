/*
 * Shared singleton that sets _hash_join_enabled to false for the Oracle session before a query and
 * to true afterwards.
 */
package gw.api.database.optimizer.oracle;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.support.OracleSupport;

import gw.lang.PublishInGosu;

/**
 *  _hash_join_enabled
 */
@Deprecated
@PublishInGosu
public class DisableHashJoin extends OracleQueryOptimizer {
  public static DisableHashJoin INSTANCE = new DisableHashJoin();
  private DisableHashJoin() {
    super("_hash_join_enabled", "false", "true");
  }

  /**
   * Instance state is never changed here, so the one shared INSTANCE can serve every caller.
   */
  @Override
  protected boolean shouldAlterSession() {
    return ((OracleSupport)DatabaseDependencies.getDatabase().getDBSupport())
            .isHashJoinEnabled();
  }
}
