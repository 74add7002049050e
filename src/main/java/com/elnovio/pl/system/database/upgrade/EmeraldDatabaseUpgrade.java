package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.upgrade.check.LocalizedAdminDataUniqueVersionCheck;
import com.elnovio.pl.system.database.upgrade.trigger.AddSubtypeColumnVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.AddressLongitudeLatitudeToSpatialPointVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.ChangeWorkQueueWorkerControlTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.ConsistencyCheckChangesVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.DatabaseStatisticsChangesVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.DropForeignKeysToProcessHistoryAndDeleteProcessHistoryRecordsTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.DropWorkItemAvailableSinceAndLastUpdateColumnsTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.EmeraldDeleteBatchProcessTypeVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.FixWorkItemNumRetriesColumnTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.PhoneNormalizerUpgradeTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.RenameDeferredUpgradeBatchProcessTypeVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.test.TestingResumeUpgradeWithCheckpointAUVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.test.TestingResumeUpgradeWithCheckpointBUVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.test.TestingResumeUpgradeWithCheckpointVersionAction;

import gw.api.database.upgrade.DatamodelChangeWithoutArchivedDocumentChange;
import gw.api.database.upgrade.DatamodelChangeWithoutDatabaseChange;
import gw.api.database.upgrade.after.AfterUpgradeVersionTrigger;
import gw.api.database.upgrade.before.BeforeUpgradeVersionCheckWrapper;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.datamodel.upgrade.IDatamodelChange;
import gw.pl.activity.entity.Activity;
import gw.pl.contact.entity.Address;
import gw.pl.history.entity.History;

import java.util.ArrayList;
import java.util.List;

/**
 * Upgrade of the PL datamodel into Emerald.
 */
public class EmeraldDatabaseUpgrade extends DatamodelUpgradeBase implements IPlatformUpgrade
{
  /**
   * Major version number passed to the base class; it follows Diamond's major version 4.
   */
  public static final int MAJOR_VERSION = 5;

  protected EmeraldDatabaseUpgrade()
  {
    super(MAJOR_VERSION);
  }

  @Override
  public int getAssociatedPlatformMajorVersion()
  {
    // Zero marks that this upgrade is not tied to a platform major version.
    return 0;
  }

  /**
   * Gets the set of schema change trigger required prior to changing the database schema from the previous version
   * in order to upgrade the database to the new version.
   *
   * @return the set of schema change triggers.
   */
  @Override
  public List<IDatamodelChange<? extends BeforeUpgradeVersionTrigger>> getBeforeUpgradeDatamodelChanges()
  {
    // Entries run in list order, so the version numbers passed to them need not rise and do not
    // decide the order.
    List<IDatamodelChange<? extends BeforeUpgradeVersionTrigger>> datamodelChanges = new ArrayList<IDatamodelChange<? extends BeforeUpgradeVersionTrigger>>();

    // drop 'instrumentedworkertask' table at version 9
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(9, "instrumentedworkertask")));

    // drop 'instrumentedworker' table at version 9
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(9, "instrumentedworker")));

    // check that localized admin data is unique
    datamodelChanges.add(new BeforeUpgradeVersionCheckWrapper(new LocalizedAdminDataUniqueVersionCheck()));

    // drop 'clusterinfo' table at version 26
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(26, "clusterinfo")));

    // migrate Address longitude and latitude to a spatial point
    datamodelChanges.add(new AddressLongitudeLatitudeToSpatialPointVersionTrigger());

    // drop foreign keys to ProcessHistory and delete ProcessHistory records
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new DropForeignKeysToProcessHistoryAndDeleteProcessHistoryRecordsTrigger(22)));

    // change WorkQueue.WorkerControl
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new ChangeWorkQueueWorkerControlTrigger(23)));

    // fix WorkItem.NumRetries column
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new FixWorkItemNumRetriesColumnTrigger(37)));

    // add the subtype column at version 19
    datamodelChanges.add(new AddSubtypeColumnVersionTrigger(19, Activity.TYPE.get()));
    // Each subtype column is added by its own trigger, one per entity type, all at minor version
    // 19.
    datamodelChanges.add(new AddSubtypeColumnVersionTrigger(19, Address.TYPE.get()));
    datamodelChanges.add(new AddSubtypeColumnVersionTrigger(19, History.TYPE.get()));

    // The checkpoint trigger is registered only during that test run, so normal upgrades never see
    // it.
    if (TestingResumeUpgradeWithCheckpointVersionAction.isRunningResumeUpgradeWithCheckpoint())
    {
      // testing only: resume upgrade with checkpoint
      datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new TestingResumeUpgradeWithCheckpointBUVersionTrigger(UpgradeApplicableTo.Platform, 1)));
    }

    // consistency check changes
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new ConsistencyCheckChangesVersionTrigger()));

    // database statistics changes
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new DatabaseStatisticsChangesVersionTrigger()));

    // drop 'upgradedbparameterpair'
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(37, "upgradedbparameterpair")));
    // drop 'upgradedbparameterrow'
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(37, "upgradedbparameterrow")));
    // drop 'upgradedbparameterset'
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(37, "upgradedbparameterset")));

    // drop 'AddressBookFingerprint' column from contact and contactcatsScore
    String[] fingerprintColumnToDrop = new String[]{"AddressBookFingerprint"};
    // The same column array is shared by both drops; they run as separate triggers, so one table
    // missing the column is handled on its own.
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropColumnsBeforeUpgrade(37, "contact", fingerprintColumnToDrop)));
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropColumnsBeforeUpgrade(37, "contactcatsScore", fingerprintColumnToDrop)));

    // rename the deferred upgrade batch process type
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new RenameDeferredUpgradeBatchProcessTypeVersionTrigger()));

    // truncate 'dynamic_assign'
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(truncateTable(61, "dynamic_assign")));

    // drop 'tl_template' table at version 65
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(65, "tl_template")));

    // drop WorkItem.AvailableSince and WorkItem.LastUpdate columns
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new DropWorkItemAvailableSinceAndLastUpdateColumnsTrigger(72)));

    // drop the threadname column
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropColumnsBeforeUpgrade(76, "dbconsistcheckqueryexec", "threadname")));
    // delete PurgeDeletableFiles batch process type rows
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new EmeraldDeleteBatchProcessTypeVersionTrigger(76, "PurgeDeletableFiles")));

    // drop all remaining staging tables
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new DropAllStagingTablesVersionTrigger(79)));
    // Staging tables are dropped last, after every other before-upgrade change in this list.
    return datamodelChanges;
  }

  /**
   * Gets the set of schema change triggers required after changing the database schema to the new version in order
   * to upgrade the database to the new version.
   *
   * @return the set of schema change triggers.
   */
  @Override
  public List<IDatamodelChange<? extends AfterUpgradeVersionTrigger>> getAfterUpgradeDatamodelChanges()
  {
    // Unlike the other changes, phone normalization is wrapped as a change with no database
    // change.
    List<IDatamodelChange<? extends AfterUpgradeVersionTrigger>> datamodelChanges = new ArrayList<IDatamodelChange<? extends AfterUpgradeVersionTrigger>>();

    // normalize phone numbers
    datamodelChanges.add(DatamodelChangeWithoutDatabaseChange.make(new PhoneNormalizerUpgradeTrigger(34)));

    // Test-only trigger, added after the phone normalizer so it runs last.
    if (TestingResumeUpgradeWithCheckpointVersionAction.isRunningResumeUpgradeWithCheckpoint())
    {
      // testing only: resume upgrade with checkpoint
      datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new TestingResumeUpgradeWithCheckpointAUVersionTrigger(UpgradeApplicableTo.Platform, 1)));
    }
    return datamodelChanges;
  }
}
