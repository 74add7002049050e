package com.elnovio.pl.system.database.upgrade.step;

import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.DBDdlSupport;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.schema.ExecOrderKey;
import com.elnovio.pl.system.database.schema.UpgradeStepCollectionNode;

/**
 * Superclass for all schema or data upgrade steps. A schema upgrade step is responsible for
 * upgrading or normalizing an existing table or column. A data upgrade step is responsible for
 * performing some common operation on all the existing data in a table as part of an upgrade.
 */
public abstract class UpgradeStep extends UpgradeStepCollectionNode implements Comparable<UpgradeStep> {
  /**
   * Sole key for ordering steps. Steps with equal keys compare as 0, so a sorted set would keep
   * only one of them.
   */
  private final ExecOrderKey _execOrder;
  private final String _reason;

  /**
   * Constructor.
   * @param execOrder the value specifying this step's position relative to all other steps
   * @param reason why this step is needed
   */
  protected UpgradeStep(ExecOrderKey execOrder, String reason) {
    _execOrder = execOrder;
    _reason = reason;
  }

  /**
   * @return this step's ExecOrderKey.
   */
  public ExecOrderKey getExecOrder() {
    return _execOrder;
  }

  /**
   * @return the name of the table that this step applies to.
   */
  public abstract String getTableName();

  /**
   * @return the name of the column that this step applies to, or null if this step applies to the table.
   */
  public abstract String getColumnName();

  /**
   * @return any other additional info that helps identify this upgrade step.
   */
  public String getOtherInfo() {
    return null; //default implementation
  }

  /**
   * @return a human-readable description of what this step does for logging purposes.
   */
  public abstract String getDescription();

  /**
   * @return the reason this step is needed for the upgrade.
   */
  public String getReason() {
    return _reason;
  }

  /**
   * Helper method to get the catalog support of the current database.
   *
   * @return The catalog support
   */
  protected static DBCatalogSupport getDBCatalogSupport() {
    return getDatabase().getDBCatalogSupport();
  }

  /**
   * Helper method to get the SQL generator
   *
   * @return The sql generator
   */
  protected static DBDdlSupport getDBDdlSupport() {
    return getDatabase().getDBDdlSupport();
  }

  /**
   * Helper method to get the current database
   *
   * @return The current database
   */
  protected static Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int compareTo(UpgradeStep o) {
    // Sorts by execution order only. Table, column and description are ignored.
    return _execOrder.compareTo(o._execOrder);
  }

  /**
   * Execute this step.
   */
  public abstract void execute();
}
