package gw.api.database;

import gw.api.database.optimizer.oracle.AlterOptimizerDynamicSampling;
import gw.api.database.optimizer.oracle.DisableBtreeToBitmapConversion;
import gw.api.database.optimizer.oracle.DisableHashJoin;
import gw.api.database.optimizer.oracle.DisableIndexFastFullScan;
import gw.api.database.optimizer.oracle.DisableIndexJoin;
import gw.api.database.optimizer.oracle.DisableIndexSkipScan;
import gw.api.database.optimizer.oracle.DisableOptimizerCostbasedTransformation;
import gw.api.database.optimizer.oracle.DisableOracleISSFix8893626;
import gw.api.database.optimizer.oracle.DisableSortMergeJoin;
import gw.api.database.optimizer.oracle.EnableOracleQueryRewrite;
import gw.api.database.optimizer.oracle.OracleQueryRewriteIntegrity;
import gw.api.database.optimizer.oracle.SetSemiJoinNestedLoops;
import gw.api.database.optimizer.oracle.SwitchOracleConsumerGroup;

/**
 This static utility class is used to construct optimizers to apply to queries.  An optimizer is responsible for executing any other steps needed to execute the query.  These advanced options can be used to tune Oracle queries, for example.
 */
public class QueryOptimizers {
  /**
   * Only static factory methods; never instantiated.
   */
  private QueryOptimizers() {
  }

  /**
   * Create a Dynamic Sampling optimizer of the predicates for this query.
   */
  public static QueryOptimizer createAlterOptimizerDynamicSampling() {
    return new AlterOptimizerDynamicSampling();
  }

  /**
   * Switch the consumer group for a session.
   */
  public static QueryOptimizer createSwitchOracleConsumerGroup() {
    return new SwitchOracleConsumerGroup();
  }

  /**
   * Disables the Oracle optimizer's cost-based query transformations.
   */
  public static QueryOptimizer createDisableOptimizerCostbasedTransformation() {
    return new DisableOptimizerCostbasedTransformation();
  }

  /**
   * Set the query rewrite integrity constraint for a statement
   */
  public static QueryOptimizer createOracleQueryRewriteIntegrity(String staleness) {
    // The staleness value is passed to the optimizer as given; it is not checked here.
    return new OracleQueryRewriteIntegrity(staleness);
  }

  /**
   * When a query is running faster with index skip scans disabled.
   */
  public static QueryOptimizer createDisableIndexSkipScan() {
    // Hands back one shared instance, so it must hold no per-query state. The other INSTANCE
    // factories below behave the same way.
    return DisableIndexSkipScan.INSTANCE;
  }

  /**
   * If a query is running faster using nested loops for semi joins.
   */
  public static QueryOptimizer createSetSemiJoinNestedLoops() {
    // A new object is created on each call, unlike the shared instances returned elsewhere in this
    // class.
    return new SetSemiJoinNestedLoops();
  }

  /**
   * If a query is running faster when btree to bitmap conversion is disabled.
   */
  public static QueryOptimizer createDisableBtreeToBitmapConversion() {
    return DisableBtreeToBitmapConversion.INSTANCE;
  }

  /**
   * When a query is running faster with index joins disabled.
   */
  public static QueryOptimizer createDisableIndexJoin() {
    return DisableIndexJoin.INSTANCE;
  }

  /**
   When a query is running faster with hash joins disabled.
   */
  public static QueryOptimizer createDisableHashJoin() {
    return DisableHashJoin.INSTANCE;
  }

  /**
   * Set the query rewrite enabled flag for the session.
   */
  public static QueryOptimizer createEnableOracleQueryRewrite(String costOrForce) {
    // costOrForce is passed to the optimizer as given, with no check in this method.
    return new EnableOracleQueryRewrite(costOrForce);
  }

  /**
   * When a query is running faster with sort merge joins disabled.
   */
  public static QueryOptimizer createDisableSortMergeJoin() {
    return DisableSortMergeJoin.INSTANCE;
  }

  /**
   * When a query is running faster with this bug fix disabled.
   */
  public static QueryOptimizer createDisableOracleISSFix8893626() {
    // Returns a new instance on each call.
    return new DisableOracleISSFix8893626();
  }

  /**
   * When a query is running faster with fast full index scans disabled.
   */
  public static QueryOptimizer createDisableIndexFastFullScan() {
    return DisableIndexFastFullScan.INSTANCE;
  }

}
