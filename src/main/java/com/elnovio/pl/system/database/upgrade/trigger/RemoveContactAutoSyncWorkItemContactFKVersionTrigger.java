/*
 * Drops the minContactID and maxContactID columns from the ContactAutoSyncWorkItem table and
 * creates MinContactRef and MaxContactRef in their place. A version check runs before this
 * happens. Every step tests for existence first, so running the trigger again changes nothing.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.upgrade.check.ContactAutoSyncWorkItemContactFKVersionCheck;

import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.pl.contact.entity.ContactAutoSyncWorkItem;

public class RemoveContactAutoSyncWorkItemContactFKVersionTrigger extends BeforeUpgradeVersionTrigger {

  /**
   * These are the columns to be removed.
   */
  private static final String[] DROP_COLUMNS = { "minContactID", "maxContactID" };
  /**
   * These are the columns to be added; their definitions come from the table's current metadata.
   */
  private static final String[] ADD_COLUMNS = { "MinContactRef", "MaxContactRef" };

  public RemoveContactAutoSyncWorkItemContactFKVersionTrigger() {
    // The trigger applies at minor version 406.
    super(406);
  }

  @Override
  public void execute() {
    final IBeforeUpgradeTable table = getTable(TableMetadata.getTableName(ContactAutoSyncWorkItem.TYPE.get()));
    // If the table does not exist, nothing is done.
    if (table.exists()) {
      // The old columns are dropped before the new ones are created.
      for (String columnName : DROP_COLUMNS) {
        final IBeforeUpgradeColumn column = table.getColumn(columnName);
        if (column.exists()) {
          column.drop();
        }
      }

      for (String columnName : ADD_COLUMNS) {
        final IBeforeUpgradeColumn column = table.getColumn(columnName);
        if (!column.exists()) {
          column.create();
        }
      }
    }
  }

  @Override
  public boolean hasVersionCheck() {
    return true;
  }

  @Override
  public BeforeUpgradeVersionCheck createVersionCheck() {
    // An empty anonymous subclass of the shared check, built with this trigger's minor version.
    return new ContactAutoSyncWorkItemContactFKVersionCheck(getApplicableMinorVersion()) {};
  }

  @Override
  public String getDescription() {
    return "Update the ContactAutoSyncWorkItem to replace the minContactID and maxContactID Contact FKs with " +
      "minContactRef and maxContactRef softentityreferences";
  }
}
