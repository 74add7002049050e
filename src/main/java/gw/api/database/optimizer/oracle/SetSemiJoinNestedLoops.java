/*
 * Sets the Oracle session setting _always_semi_join to nested_loops before a query and restores
 * the value read beforehand.
 */
package gw.api.database.optimizer.oracle;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.support.OracleSupport;

import gw.lang.PublishInGosu;

@Deprecated
@PublishInGosu
public class SetSemiJoinNestedLoops extends OracleQueryOptimizer {

  public final static String CHOOSE_OPTION = "choose";

  private final static String NESTED_LOOPS_OPTION = "nested_loops";
  
  public SetSemiJoinNestedLoops() {
    super("_always_semi_join", NESTED_LOOPS_OPTION);
  }

  @Override
  protected boolean shouldAlterSession() {
    // Stores the current value as the restore value; if it already equals nested_loops, the
    // session is left alone.
    _afterQueryValue = ((OracleSupport)DatabaseDependencies.getDatabase().getDBSupport()).getSemiJoinNested();
    return !_afterQueryValue.equals(NESTED_LOOPS_OPTION);
  }

}
