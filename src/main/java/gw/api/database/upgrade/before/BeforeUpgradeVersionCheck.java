package gw.api.database.upgrade.before;

import com.elnovio.pl.system.database.schema.UpgraderContext;

import gw.lang.PublishInGosu;

/**
 * Read-only check run before upgrading; problems are recorded rather than thrown.
 */
@PublishInGosu
public abstract class BeforeUpgradeVersionCheck extends BeforeUpgradeVersionAction {

  protected BeforeUpgradeVersionCheck(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  /**
   * Returns a database table for the given table name
   *
   * @param tableName The name of the table. This may or may not include the UPG_ prefix
   * @return {@link IBeforeUpgradeReadOnlyTable}
   */
  @Override
  protected final IBeforeUpgradeReadOnlyTable getTable(String tableName) {
    // Overridden only to make it final, keeping checks on the read-only table type.
    return super.getTable(tableName);
  }

  public abstract void verifyUpgradability();

  /**
   * Adds a problem found by the version check to the active upgrade context.
   *
   * @param message the message to be added to the version check result
   */
  protected static void addVersionCheckProblem(String message) {
    // Requires an active upgrader context; the message is added to that context's results.
    UpgraderContext.getActiveContext().addVersionCheckProblem(message);
  }

}
