package gw.api.database.upgrade.after;

import gw.api.database.IDeleteBuilder;
import gw.api.database.IInsertBuilder;
import gw.api.database.IInsertSelectBuilder;
import gw.api.database.IUpdateBuilder;
import gw.api.database.Query;
import gw.entity.IEntityPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bean;

/**
 * Table handle for after-upgrade triggers. Builders returned here act on this table, and the
 * mutating methods return this for chaining.
 */
@PublishInGosu
public interface IAfterUpgradeTable<T extends Bean> {

  /**
   * @return the name of this table object
   */
  public String getName();

  /**
   * @return true if the table exists
   */
  public boolean exists();

  /**
   * Drops the physical table from the database.
   *
   * @return this instance for method chaining
   */
  public IAfterUpgradeTable drop();

  /**
   * @param columnName the name of the desired column in this table
   * @return the {@link IAfterUpgradeColumn} for the given column name
   */
  public IAfterUpgradeColumn getColumn(String columnName);

  /**
   * @param property the desired IEntityPropertyInfo in this table
   * @return the {@link IAfterUpgradeColumn} for the given property
   */
  public IAfterUpgradeColumn getColumn(IEntityPropertyInfo property);

  /**
   * Drops the specified columns from this table.
   *
   * @param columns the columns to be dropped
   * @return this instance for method chaining
   */
  public IAfterUpgradeTable<T> dropColumns(IAfterUpgradeColumn... columns);

  /**
   * Generate a query for this table.
   *
   * @return the query
   */
  public Query<T> query();

  /**
   * Generate an insert builder for this table.
   *
   * @return the insert builder
   */
  public IInsertBuilder insert();

  /**
   * Generate an insert select builder for this table.
   *
   * @param sourceAfterUpgradeTable the source table
   * @return the insert select builder
   */
  public IInsertSelectBuilder insertSelect(IAfterUpgradeTable sourceAfterUpgradeTable);

  /**
   * Generate a delete builder for this table.
   *
   * @return the delete builder
   */
  public IDeleteBuilder delete();

  /**
   * Generate an update builder for this table.
   *
   * @return The update builder
   */
  public IUpdateBuilder update();

}
