/*
 * Drops a named table in the before-upgrade phase, paired with a version check that records a
 * problem when the table still has rows although the datamodel no longer defines it. The object is
 * its own database trigger and supplies no archived document trigger, so one instance covers the
 * whole datamodel change.
 */
package gw.api.database.upgrade;

import gw.api.archiving.upgrade.ArchivedDocumentUpgradeVersionTrigger;
import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.datamodel.upgrade.IDatamodelChange;

public class DropTableIfEmptyVersionTrigger extends BeforeUpgradeVersionTrigger implements IDatamodelChange<BeforeUpgradeVersionTrigger> {
  private final String _tableName;


  public DropTableIfEmptyVersionTrigger(int minorVersionWhenTriggerIsApplicable, String tableName) {
    super(minorVersionWhenTriggerIsApplicable);
    _tableName = tableName;
  }

  @Override
  public void execute() {
    getTable(_tableName).drop();
  }

  @Override
  public String getDescription() {
    return "Drop table " + getTable(_tableName).getName();
  }

  @Override
  public boolean hasVersionCheck() {
    return true;
  }

  @Override
  public BeforeUpgradeVersionCheck createVersionCheck() {
    return new BeforeUpgradeVersionCheck(getApplicableMinorVersion()) {
      @Override
      public void verifyUpgradability() {
        // A table that is gone from the datamodel may only be dropped when it holds no rows
        IBeforeUpgradeReadOnlyTable table = getTable(_tableName);
        // A problem is added only when all three tests hold: a table missing from the database, or
        // still defined in the datamodel, passes even with rows. For example, an existing table
        // absent from the datamodel with one row is reported.
        if(table.exists() && table.existsInDatamodel() == false && table.query().rowFound()) {
          addVersionCheckProblem("The table \"" + table.getName() + "\" has been removed from the out of box datamodel but is not empty. " +
                  "If you want to keep this table please add an extensions (etx) file for the table to your datamodel " +
                  "so the datamodel and database will match. If you do not want to keep this table please " +
                  "delete all rows so it can be dropped"
                  );
        }
      }

      @Override
      public String getDescription() {
        return "Checks that table \"" + getTable(_tableName).getName() + "\" is safe to drop, i.e. it is empty.";
      }
    };
  }

  @Override
  public BeforeUpgradeVersionTrigger getDatabaseUpgradeVersionTrigger() {
    // Returning this makes the trigger itself the database step of this change.
    return this;
  }

  @Override
  public ArchivedDocumentUpgradeVersionTrigger getArchivedDocumentUpgradeVersionTrigger() {
    // Null means archived documents are left unchanged.
    return null;
  }
}
