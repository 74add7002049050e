package gw.api.database.optimizer.oracle;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.support.OracleSupport;

import gw.lang.PublishInGosu;

/**
 * Sets the Oracle session setting _optimizer_cost_based_transformation to OFF before a query and
 * restores the value it read beforehand.
 */
@Deprecated
@PublishInGosu
public class DisableOptimizerCostbasedTransformation extends OracleQueryOptimizer {

  public final static String LINEAR_OPTION = "LINEAR";

  private final static String OFF_OPTION = "OFF";
  
  public DisableOptimizerCostbasedTransformation() {
    super("_optimizer_cost_based_transformation", OFF_OPTION);
  }

  @Override
  protected boolean shouldAlterSession() {
    // Must run before executeAfterQuery because the value read here becomes the restore value; if
    // it is already OFF, no change is made.
    _afterQueryValue = ((OracleSupport)DatabaseDependencies.getDatabase().getDBSupport())
            .getOptimizerCostBasedTransformation();
    return !_afterQueryValue.equals(OFF_OPTION);
  }

}
