/*
 * Removes the work-tracking and history rows tied to one batch process type code, found through
 * that code's typekey ID. If the code has no typekey, nothing is touched. Deletes run in a fixed
 * order: worker tasks, then their executors, then process history.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public final class EmeraldDeleteBatchProcessTypeVersionTrigger extends BeforeUpgradeVersionTrigger
{
  private final String _typeCode;

  public EmeraldDeleteBatchProcessTypeVersionTrigger( int minorVersionWhenTriggerIsApplicable, String typeCode )
  {
    super( minorVersionWhenTriggerIsApplicable );
    _typeCode = typeCode;
  }

  public void execute()
  {
    //
    // Delete all of the unnecessary rows from all the related 'bp' tables.
    // Note: no UserWorkQueue rows are deleted.
    //
    Integer markForArchiveTypeKeyID = getTypeKeyID( "batchprocesstype", _typeCode );
    if (markForArchiveTypeKeyID != null) // only bother if the batch process type exists.
    {
      // Worker tasks are found through a subselect on executor rows with this ID. They must be
      // deleted before deleteFromIWTable removes those executors, or the subselect would match
      // nothing and the tasks would remain.
      deleteFromIWTTable( markForArchiveTypeKeyID );
      deleteFromIWTable( markForArchiveTypeKeyID );
      deleteFromPHTable( markForArchiveTypeKeyID );
    }
  }

  private void deleteFromIWTTable( Integer markForArchiveTypeKeyID )
  {
    IBeforeUpgradeTable iwTable = getTable( "instrumentedworkExecutor" );
    IBeforeUpgradeTable iwtTable = getTable( "instrumentedworkertask" );
    IBeforeUpgradeSelectBuilder iwQuery = iwTable.query();
    IBeforeUpgradeDeleteBuilder delete = iwtTable.delete();
    delete.getRestriction().subselect( "InstrumentedWorkExecutorID", InOperation.CompareIn, iwQuery, "ID" );
    // Narrows the subselect to executors whose WorkQueueID equals the typekey ID. It is set after
    // the subselect is attached but before execute runs the delete.
    iwQuery.compare( "WorkQueueID", Relop.Equals, markForArchiveTypeKeyID );
    delete.execute();
  }

  private void deleteFromIWTable ( Integer markForArchiveTypeKeyID )
  {
    IBeforeUpgradeTable iwTable = getTable( "instrumentedworkExecutor" );
    IBeforeUpgradeDeleteBuilder delete = iwTable.delete();
    delete.getRestriction().compare( "WorkQueueID", Relop.Equals, markForArchiveTypeKeyID );
    delete.execute();
  }

  private void deleteFromPHTable( Integer markForArchiveTypeKeyID )
  {
    IBeforeUpgradeTable iwTable = getTable( "processhistory" );
    IBeforeUpgradeDeleteBuilder delete = iwTable.delete();
    // Process history holds the type in ProcessType, so the same typekey ID is matched there.
    delete.getRestriction().compare( "ProcessType", Relop.Equals, markForArchiveTypeKeyID );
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
