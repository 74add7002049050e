/*
 * Shared singleton that sets _optimizer_sortmerge_join_enabled to false for the Oracle session
 * before a query and to true afterwards.
 */
package gw.api.database.optimizer.oracle;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.support.OracleSupport;

import gw.lang.PublishInGosu;

/**
 *  _optimizer_sortmerge_join_enabled
 */
@Deprecated
@PublishInGosu
public class DisableSortMergeJoin extends OracleQueryOptimizer {
  public static DisableSortMergeJoin INSTANCE = new DisableSortMergeJoin();
  private DisableSortMergeJoin() {
    super("_optimizer_sortmerge_join_enabled", "false", "true");
  }

  /**
   * No session change is made when the support reports sort-merge joins disabled.
   */
  @Override
  protected boolean shouldAlterSession() {
    return ((OracleSupport)DatabaseDependencies.getDatabase().getDBSupport())
            .isSortMergeJoinEnabled();
  }

}
