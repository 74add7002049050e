/*
 * Assembles the Carbon database upgrade. The constructor hands MAJOR_VERSION 3 up through
 * DatamodelUpgradeBase, and the two getters each build a fresh list of datamodel changes: one list
 * runs before the upgrade and one after. The before list mixes column drops, table drops, column
 * renames, a subtype introduction, a duplicate check and custom version triggers, while the after
 * list holds only two populate triggers. Almost every entry is wrapped by
 * DatamodelChangeWithoutArchivedDocumentChange.make, and each list keeps its entries in the order
 * of the add calls.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.upgrade.trigger.DataDistributionCarbonChangesVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.DeleteBatchProcessTypeVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.EnforceAddressUniquenessVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.ExpandTypelistCodeColumnVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.FixExtractableColumnAndWorkItemVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.HolidayZoneCodeVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.IntroduceSubtypeDatamodelChange;
import com.elnovio.pl.system.database.upgrade.trigger.PopulateDataDistArrayMinMaxColumnsVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.PopulateEffDatedRegistryVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.RecreatePrimaryKeyIndexesAsClusteredVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.UpgradeLocalizationEntityToEffDatedVersionTrigger;

import gw.api.database.upgrade.DatamodelChangeWithoutArchivedDocumentChange;
import gw.api.database.upgrade.after.AfterUpgradeVersionTrigger;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.datamodel.upgrade.IDatamodelChange;
import gw.pl.workflow.entity.WorkflowTextLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Class implementing the database upgrade for Carbon.
 */
public class CarbonDatabaseUpgrade extends DatamodelUpgradeBase implements IPlatformUpgrade {

  /**
   * The major version of the Carbon database upgrade.
   */
  public static final int MAJOR_VERSION = 3;

  /**
   * Protected, so instances come only from subclasses or code in this package; the value 3 travels
   * through DatamodelUpgradeBase to DatamodelUpgradeCommonBase.
   */
  protected CarbonDatabaseUpgrade() {
    super(MAJOR_VERSION);
  }

  /**
   * Satisfies the abstract method of DatamodelUpgradeBase by returning a fixed 0, which does not
   * depend on MAJOR_VERSION.
   */
  @Override
  public int getAssociatedPlatformMajorVersion() {
    return 0;
  }

  @Override
  public List<IDatamodelChange<? extends BeforeUpgradeVersionTrigger>> getBeforeUpgradeDatamodelChanges() {
    // A new list is built on every call, so callers can change the result without affecting later
    // calls. The numeric first arguments are not ascending (257 is added after 288, and 321 after
    // 347), so do not assume the list is sorted by that number.
    List<IDatamodelChange<? extends BeforeUpgradeVersionTrigger>> rval = new ArrayList<IDatamodelChange<? extends BeforeUpgradeVersionTrigger>>();

    // Drop obsolete ProcessHistory columns
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropColumnsBeforeUpgrade(265, "processhistory",
            "PhaseInProgress")));
    // Each ProcessHistory column gets its own change object instead of sharing one call.
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropColumnsBeforeUpgrade(265, "processhistory",
            "PhaseNumber")));
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropColumnsBeforeUpgrade(265, "processhistory",
            "PhasesToExecute")));

    // Drop profiler tables
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(265, "profilerPeriod")));
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(265, "ProfilerPathEdge")));
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(265, "profilerData")));
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(265, "dbProfilerTagPath")));

    // Drop instrumented job tables
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(265, "instrumentedjob")));
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(265, "instrumentedjobparam")));
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(265, "instrumentedjobappserver")));
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(265, "instrumentedjobthread")));
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(265, "instrumentedjobtask")));

    // Messaging:
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(renameColumn(272,
            "message", "MessageSink", "DestinationID")));

    // Repeats the message rename arguments for messagehistory so that the two tables receive
    // matching column changes.
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(renameColumn(272,
            "messagehistory", "MessageSink", "DestinationID")));
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(272, "loadmsgsinkinsertselect")));

    // Introduce the WorkflowTextLog subtype
    rval.add(new IntroduceSubtypeDatamodelChange(288, WorkflowTextLog.TYPE.get()));

    // This trigger takes no constructor arguments. The WorkflowTextLog entry just above is added
    // without the make wrapper because IntroduceSubtypeDatamodelChange is already an
    // IDatamodelChange, which the list's element type requires.
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(new DataDistributionCarbonChangesVersionTrigger()));

    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropColumnsBeforeUpgrade(257,
            "region", "RegionType")));

    // This trigger is constructed with 300, the same number the duplicate check below receives.
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(new DropAllStagingTablesVersionTrigger(300)));

    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(new ExpandTypelistCodeColumnVersionTrigger()));
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(new HolidayZoneCodeVersionTrigger()));

    // checkNoDuplicates already returns a change of the list's type, so it is added as is, without
    // make. It is given the activitypattern table and its Code column.
    rval.add(checkNoDuplicates(300, "activitypattern", "Code"));

    // Drop obsolete columns
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropColumnsBeforeUpgrade(
        310, "OrganizationZoneAdmin", "extractready")));
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropColumnsBeforeUpgrade(
        310, "sequence", "lockingcolumn")));
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropColumnsBeforeUpgrade(
        319, "standardworkqueue", "extractready")));

    // Placed after the three extractready and lockingcolumn drops, so in list order it follows
    // them.
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(new FixExtractableColumnAndWorkItemVersionTrigger()));

    // Remove the "MarkForArchive" batch process type
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(new DeleteBatchProcessTypeVersionTrigger(325, "MarkForArchive")));

    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropColumnsBeforeUpgrade(
       342, "archiveworkitem", "ProgressInfo")));

    // Argument-free trigger that sits between the archiveworkitem ProgressInfo drop and the
    // archiveworkitem rename.
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(new EnforceAddressUniquenessVersionTrigger()));

    // Rename column
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(renameColumn(347, 
        "archiveworkitem", "ItemID", "Item")));

    // The clustered index and localization triggers, like the other argument-free triggers, carry
    // no number in this file.
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(new RecreatePrimaryKeyIndexesAsClusteredVersionTrigger()));

    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(new UpgradeLocalizationEntityToEffDatedVersionTrigger()));

    // This entry is added last even though its number, 321, is lower than that of several earlier
    // entries.
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(
            dropColumnsBeforeUpgrade(321, "instrumentedworkertask", "InstrumentedBatchJobID")));

    return rval;
  }

  @Override
  public List<IDatamodelChange<? extends AfterUpgradeVersionTrigger>> getAfterUpgradeDatamodelChanges() {
    // Built the same way as the before list, freshly on each call, with two wrapped triggers that
    // take no arguments.
    List<IDatamodelChange<? extends AfterUpgradeVersionTrigger>> rval = new ArrayList<IDatamodelChange<? extends AfterUpgradeVersionTrigger>>();
    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(new PopulateDataDistArrayMinMaxColumnsVersionTrigger()));

    rval.add(DatamodelChangeWithoutArchivedDocumentChange.make(new PopulateEffDatedRegistryVersionTrigger()));
    return rval;
  }
}
