package gw.api.database.optimizer.oracle;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.support.OracleSupport;

import gw.lang.PublishInGosu;

/**
 * Adjust the session-level optimizer_dynamic_sampling setting for a query. If
 * the underlying database is Oracle, this QueryOptimizer will switch the
 * setting to the indicated value before the query is executed, if the current
 * value of the setting is not equal to the indicated value, and set the setting
 * back to the current value after the query has executed.
 *
 */
@Deprecated
@PublishInGosu
public class AlterOptimizerDynamicSampling extends OracleQueryOptimizer {

  /**
   * Public so callers can refer to the usual setting value; this class never uses it.
   */
  public static final String DEFAULT_VALUE = "2";
  private static final String NEW_VALUE = "4";
  
  /**
   * Always requests the value held in NEW_VALUE; there is no way to pass a different one.
   */
  public AlterOptimizerDynamicSampling() {
    super("optimizer_dynamic_sampling", NEW_VALUE);
  }
  
  /**
   * Records the current value to restore after the query and reports whether
   * it differs from the new value.
   */
  @Override
  protected boolean shouldAlterSession() {
    _afterQueryValue = ((OracleSupport)DatabaseDependencies.getDatabase()
            .getDBSupport()).getSemiJoinNested();
    // A match means the session already has the value, so no alter is done before or after the
    // query.
    return !_afterQueryValue.equals(NEW_VALUE);
  }

}
