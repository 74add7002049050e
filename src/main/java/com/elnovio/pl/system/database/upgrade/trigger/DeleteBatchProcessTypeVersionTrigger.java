/*
 * Before upgrade, removes every database row linked to one batch process type code given to the
 * constructor. execute first resolves the code to a type key ID and does nothing when it is null;
 * otherwise it deletes worker tasks, then workers, then process history for that ID. Tasks go
 * first because they point to workers through InstrumentedWorkerID.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public final class DeleteBatchProcessTypeVersionTrigger extends BeforeUpgradeVersionTrigger
{
  /**
   * The batchprocesstype code whose rows are removed; fixed for the life of the trigger.
   */
  private final String _typeCode;

  /**
   * The version and the type code are both supplied by the caller, so one class serves any defunct
   * batch process type.
   */
  public DeleteBatchProcessTypeVersionTrigger(int minorVersionWhenTriggeIsApplicable, final String typeCode)
  {
    super(minorVersionWhenTriggeIsApplicable);
    _typeCode = typeCode;
  }

  public void execute()
  {
    Integer markForArchiveTypeKeyID = getTypeKeyID("batchprocesstype", _typeCode);
    // A null ID means the code is unknown to this database, so there is nothing to delete.
    if (markForArchiveTypeKeyID != null)
    {
      deleteFromIWTTable(markForArchiveTypeKeyID);
      deleteFromIWTable(markForArchiveTypeKeyID);
      deleteFromPHTable(markForArchiveTypeKeyID);
    }
  }

  private void deleteFromIWTTable(final Integer markForArchiveTypeKeyID)
  {
    IBeforeUpgradeTable iwTable = getTable("instrumentedworker");
    IBeforeUpgradeTable iwtTable = getTable("instrumentedworkertask");

    final IBeforeUpgradeSelectBuilder iwQuery = iwTable.query();
    final IBeforeUpgradeDeleteBuilder delete = iwtTable.delete();

    // Both tables must exist because the delete on the tasks table depends on a subquery against
    // the workers table.
    if (iwTable.exists() && iwtTable.exists())
    {
      // Deletes tasks whose InstrumentedWorkerID is among the IDs returned by iwQuery; the
      // WorkQueueID filter added next must be on iwQuery before delete.execute runs.
      delete.getRestriction().subselect("InstrumentedWorkerID", InOperation.CompareIn, iwQuery, "ID");
      iwQuery.compare("WorkQueueID", Relop.Equals, markForArchiveTypeKeyID);
      delete.execute();
    }
  }

  private void deleteFromIWTable(final Integer markForArchiveTypeKeyID)
  {
    IBeforeUpgradeTable iwTable = getTable("instrumentedworker");
    final IBeforeUpgradeDeleteBuilder delete = iwTable.delete();

    if (iwTable.exists())
    {
      // Runs after the task delete, so no remaining task still points to a removed worker.
      delete.getRestriction().compare("WorkQueueID", Relop.Equals, markForArchiveTypeKeyID);
      delete.execute();
    }
  }

  private void deleteFromPHTable(final Integer markForArchiveTypeKeyID)
  {
    IBeforeUpgradeTable iwTable = getTable("processhistory");
    final IBeforeUpgradeDeleteBuilder delete = iwTable.delete();
    // Process history rows are matched on ProcessType, the same type key ID used for the worker
    // tables.
    delete.getRestriction().compare("ProcessType", Relop.Equals, markForArchiveTypeKeyID);
    delete.execute();
  }

  public String getDescription()
  {
    return "Delete all references to the defunct MarkForArchive batch process type";
  }

  public boolean hasVersionCheck()
  {
    return false;
  }
}
