package gw.api.database.optimizer.oracle;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.support.OracleSupport;

import gw.lang.PublishInGosu;

/**
 * Change the query rewrite enabled value
 * for a query. If
 * the underlying database is Oracle, this QueryOptimizer will switch the
 * setting to the indicated value before the query is executed, if the current
 * value of the setting is not equal to the indicated value, and set the setting
 * back to the current value after the query has executed.
 * <br/>
 * Four values are allowed for this parameter:
 * COST (default), TRUE (equivalent to COST), FALSE (no rewriting), or FORCE (force rewriting of queries when possible).
 * The value that can be used in this optimizer are cost and force.
 *
 * @see DisableOptimizerCostbasedTransformation
 */
@Deprecated
@PublishInGosu
public class EnableOracleQueryRewrite extends OracleQueryOptimizer {

  public static final String FALSE_OPTION = "false";
  /**
   * Holds "true", which the parameter treats the same as cost.
   */
  public static final String COST_OPTION = "true";
  public static final String FORCE_OPTION = "force";

  /**
   * Kept only to compare with the session value; the superclass holds its own copy for the alter.
   */
  protected String _costOrForce;

  /**
   * @param costOrForce the value to set the query_rewrite_enabled value to
   */
  public EnableOracleQueryRewrite(String costOrForce) {
    // The argument goes into the alter statement unquoted and unchecked, so it must be one of the
    // option constants.
    super("query_rewrite_enabled", costOrForce);
    _costOrForce = costOrForce;
  }

  /**
   * Records the current value to restore after the query and reports whether
   * it differs from the requested value, ignoring case.
   */
  @Override
  protected boolean shouldAlterSession() {
    // Saved before the comparison so the session's earlier value is what gets restored.
    _afterQueryValue = ((OracleSupport)DatabaseDependencies.getDatabase().getDBSupport()).canQueryRewrite();
    // Ignoring case lets "FORCE" read from the session match "force" and skip the alter.
    return !_afterQueryValue.equalsIgnoreCase(_costOrForce);
  }


}
