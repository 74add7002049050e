package gw.api.database.upgrade.before;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface IBeforeUpgradeDeleteBuilder extends IBeforeUpgradeQueryableTable {

  /**
   * Sets an optional description for the statement.
   *
   * @param description the description; set to null to unset
   * @return this instance for method chaining
   */
  public IBeforeUpgradeDeleteBuilder withDescription(String description);

  /**
   * Parallel DML is only a request; it is used where possible.
   */
  public IBeforeUpgradeDeleteBuilder withParallelDml(boolean useParallelDmlIfPossible);

  /**
   * Conditions added here limit which rows are deleted.
   */
  public IBeforeUpgradeRestriction getRestriction();

  public IBeforeUpgradeQueryableTable getQueryableTable();

  /**
   * Enable/disable logging on a per query base.
   */
  public IBeforeUpgradeDeleteBuilder withLogSQL(boolean useLogging);

  /**
   * Executes the beforeupgrade delete
   *
   * @return number rows deleted
   */
  public int execute();

}
