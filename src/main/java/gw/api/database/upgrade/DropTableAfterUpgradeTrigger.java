package gw.api.database.upgrade;

import gw.api.archiving.upgrade.ArchivedDocumentUpgradeVersionTrigger;
import gw.api.database.upgrade.after.AfterUpgradeVersionTrigger;
import gw.api.datamodel.upgrade.IDatamodelChange;

/**
 * Drops a table after the upgrade, if the table exists.
 */
public class DropTableAfterUpgradeTrigger
  extends AfterUpgradeVersionTrigger
  implements IDatamodelChange<AfterUpgradeVersionTrigger>
{

  private final String _tableName;

  /**
   * Create a new database trigger that will delete a table if it exists.
   *
   * @param minorVersionWhenTriggerIsApplicable     the minor version in which this VersionTrigger should
   *                                                be executed.
   * @param tableName                               the table that will be dropped if it exists.
   */
  public DropTableAfterUpgradeTrigger(int minorVersionWhenTriggerIsApplicable,
                                      String tableName) {
    super(minorVersionWhenTriggerIsApplicable);
    _tableName = tableName;
  }

  @Override
  public void execute() {
    // Checking existence first makes the trigger safe to run against a database where the table is
    // already gone.
    if (getTable(_tableName).exists()) {
      getTable(_tableName).drop();
    }
  }

  @Override
  public String getDescription() {
    // The name is taken from the table handle, not from the stored _tableName, so the description
    // shows the name the handle reports.
    return "Drop table " + getTable(_tableName).getName();
  }

  @Override
  public AfterUpgradeVersionTrigger getDatabaseUpgradeVersionTrigger() {
    // This object is both the change and its own after-upgrade trigger, and there is no archived
    // document counterpart.
    return this;
  }

  @Override
  public ArchivedDocumentUpgradeVersionTrigger getArchivedDocumentUpgradeVersionTrigger() {
    return null;
  }
}
