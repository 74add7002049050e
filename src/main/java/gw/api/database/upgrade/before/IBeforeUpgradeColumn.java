package gw.api.database.upgrade.before;

import gw.lang.PublishInGosu;

/**
 * Writable column; every operation returns this, so DDL steps can be chained in order.
 */
@PublishInGosu
public interface IBeforeUpgradeColumn extends IBeforeUpgradeReadOnlyColumn {

  /**
   * Drops the physical column from the database.
   *
   * @return this instance for method chaining
   */
  IBeforeUpgradeColumn drop();

  /**
   * Creates the physical column in the database.
   *
   * @return this instance for method chaining
   */
  IBeforeUpgradeColumn create();

  /**
   * Creates the physical column in the database, filling all rows in the database to have a
   * particular initial value, and changing the nullability of the column so that future inserts
   * require a populated column
   *
   * @param initialValue the initial value of the new column in all rows of the database
   * @return this instance for method chaining
   */
  IBeforeUpgradeColumn createNonNullableWithInitialValue(Object initialValue);

  /**
   * Drops all indexes on the particular column from the table.
   *
   * @return this instance for method chaining
   */
  IBeforeUpgradeColumn dropAllIndexes();

  /**
   * Creates all indexes on the particular column from the table.
   *
   * @return this instance for method chaining
   */
  IBeforeUpgradeColumn createAllIndexes();

  /**
   * Update statistics for a particular column from the table.
   *
   * @return this instance for method chaining
   */
  IBeforeUpgradeColumn updateStatistics();

  /**
   * Drops statistics on the particular column from the table if required by database optimizer.
   *
   * @return this instance for method chaining
   */
  IBeforeUpgradeColumn dropStatisticsIfRequiredByDBMS();

  /**
   * Drops any foreign key defined on this particular column.
   *
   * @return this instance for method chaining
   */
  IBeforeUpgradeColumn dropForeignKeyIfAny();

  /**
   * Renames the column.
   *
   * @param theNewName it could be either a new name or a prefixed new name
   * @return this instance for method chaining
   */
  IBeforeUpgradeColumn rename(String theNewName);

  /**
   * Alters the column type to match the data model
   *
   * @return this instance for method chaining
   */
  IBeforeUpgradeColumn alterColumnTypeToMatchDatamodel();

  /**
   * Relaxes the column's nullability; returns this for chaining.
   */
  IBeforeUpgradeColumn alterColumnToNullable();

}
