/*
 * Shared singleton that sets the Oracle session flag _b_tree_bitmap_plans to false before a query
 * and to true afterwards.
 */
package gw.api.database.optimizer.oracle;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.support.OracleSupport;

import gw.lang.PublishInGosu;

/**
 *  _b_tree_bitmap_plans
 */
@Deprecated
@PublishInGosu
public class DisableBtreeToBitmapConversion extends OracleQueryOptimizer {
  public static DisableBtreeToBitmapConversion INSTANCE = new DisableBtreeToBitmapConversion();
  private DisableBtreeToBitmapConversion() {
    super("_b_tree_bitmap_plans", "false", "true");
  }

  /**
   * Acts only if the support reports the conversion enabled; unlike the value-reading subclasses,
   * it stores no after-query value.
   */
  @Override
  protected boolean shouldAlterSession() {
    return ((OracleSupport)DatabaseDependencies.getDatabase().getDBSupport())
            .isBtreeBitmapConversionEnabled();
  }
}
