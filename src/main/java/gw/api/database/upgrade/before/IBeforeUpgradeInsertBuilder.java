package gw.api.database.upgrade.before;

import gw.lang.PublishInGosu;

import java.util.Set;

@PublishInGosu
public interface IBeforeUpgradeInsertBuilder {

  /**
   * Specifies whether an insert hint will be used
   * 
   * @param shouldUse a boolean value that specifies whether or not to use a hint
   * @return this insert builder with the hint set  
   */
  public IBeforeUpgradeInsertBuilder withInsertHint(boolean shouldUse);

  /**
   * A source column or a target name overload can map each target column.
   */
  public IBeforeUpgradeInsertBuilder mapColumn(IBeforeUpgradeColumn sourceColumn, Object targetColumn);

  public IBeforeUpgradeInsertBuilder mapColumn(String targetColumnName, Object columnValue);
  
  /**
   * These are the columns left out of default filling.
   */
  public Set<String> getMappedTargetColumns();

  /**
   * Sets an optional description for the statement.
   *
   * @param description the description; set to null to unset
   * @return this instance for method chaining
   */
  public IBeforeUpgradeInsertBuilder withDescription(String description);

  /**
   * Enable/disable logging on a per query base.
   */
  public IBeforeUpgradeInsertBuilder withLogSQL(boolean useLogging);

  /**
   * Enable/disable inserting default values for columns not set with mapColumn.
   * If you disable the default behavior, you are responsible for making sure all non-nullable columns are mapped.
   */
  public IBeforeUpgradeInsertBuilder withSkipDefaultBehavior(boolean disableDefaultBehavior);

  /**
   * Executes the beforeupgrade insert
   *
   * @return the number of inserted rows
   */
  public int execute();

}
