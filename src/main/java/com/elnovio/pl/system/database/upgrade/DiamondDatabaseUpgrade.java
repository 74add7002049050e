package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.upgrade.trigger.AddNotificationSentVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.DataDistributionMigrateToLongVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.DeleteDuplicateGroupAssignmentStateVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.DropExtractableFromPlatformEntitiesVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.DropInetsoftTablesVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.EffDatedOnlyForeignKeysVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.EraseDatabaseArchivingVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.LowerCaseTableRegistries;
import com.elnovio.pl.system.database.upgrade.trigger.MakeProfilerConfigIndividualStacksNonNullableVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.MigrateColumnToLargeIDVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.RemoveContactAutoSyncWorkItemContactFKVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.RenamePrimaryKeyVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.UpdateDefaultDataFileImportParamVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.WorkflowWorkItemSubtypeColumnVersionTrigger;

import gw.api.database.upgrade.DatamodelChangeWithoutArchivedDocumentChange;
import gw.api.database.upgrade.after.AfterUpgradeVersionTrigger;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.datamodel.upgrade.IDatamodelChange;

import java.util.ArrayList;
import java.util.List;

/**
 * Upgrade of the PL datamodel into Diamond.
 */
public class DiamondDatabaseUpgrade extends DatamodelUpgradeBase implements IPlatformUpgrade
{
  /**
   * Major version number passed to the base class; an upgrade is identified by this value.
   */
  public static final int MAJOR_VERSION = 4;

  /**
   * Protected, so the upgrade is created by the upgrade framework or a subclass rather than by
   * arbitrary callers.
   */
  protected DiamondDatabaseUpgrade()
  {
    super(MAJOR_VERSION);
  }

  /**
   * This upgrade has no associated platform major version.
   */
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
    // Entries run in list order, so a trigger that depends on an earlier schema change must stay
    // after it.
    List<IDatamodelChange<? extends BeforeUpgradeVersionTrigger>> datamodelChanges = new ArrayList<IDatamodelChange<? extends BeforeUpgradeVersionTrigger>>();

    // Added first and without a version number, so every later entry in this list runs after it.
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new LowerCaseTableRegistries()));

    // drop 'upgradephasedbmsdump' table at version 353
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(353, "upgradephasedbmsdump")));

    // drop 'upgradeencryptchunk' table at version 353
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(353, "upgradeencryptchunk")));

    // drop 'upgradeencryptstep' table at version 353
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(353, "upgradeencryptstep")));

    // drop 'upgradecuststatement' table at version 353
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(353, "upgradecuststatement")));

    // drop 'upgradestep' table at version 353
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(353, "upgradestep")));

    // drop 'upgradevtstatement' table at version 353
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(353, "upgradevtstatement")));

    // drop 'upgradeversiontrigger' table at version 353
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(353, "upgradeversiontrigger")));

    // drop 'upgradephase' table at version 353
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(353, "upgradephase")));

    // drop 'upgradevtdbmsdump.UpgradeVersionTriggerID' column at version 353
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropColumnsBeforeUpgrade(353, "upgradevtdbmsdump", "UpgradeVersionTriggerID")));

    // drop 'purgeerror' table at version 368
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(368, "purgeerror")));

    // drop 'purgehistory' table at version 368
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(368, "purgehistory")));

    // drop 'purgerecord' table at version 368
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(dropTableBeforeUpgrade(368, "purgerecord")));

    // migrate 'loaderrorrow.rownumber' column to a large ID type
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new MigrateColumnToLargeIDVersionTrigger(383, "loaderrorrow", "RowNumber")));

    /* Erase database archiving */
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new EraseDatabaseArchivingVersionTrigger()));

    /* Drop Inetsoft tables */
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new DropInetsoftTablesVersionTrigger(385)));

    /* Add notification sent flag */
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new AddNotificationSentVersionTrigger()));

    /* Update default data file import parameters */
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new UpdateDefaultDataFileImportParamVersionTrigger()));

    /* Drop extractable from platform entities */
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new DropExtractableFromPlatformEntitiesVersionTrigger(393)));

    /* Make IndividualStacks column from ProfilerConfig table non nullable */
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new MakeProfilerConfigIndividualStacksNonNullableVersionTrigger()));

    /* Remove the WorkItem contact FK used by contact auto sync */
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new RemoveContactAutoSyncWorkItemContactFKVersionTrigger()));

    /* Restrict foreign keys to effdated columns only */
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new EffDatedOnlyForeignKeysVersionTrigger(405)));

    /* Workflow work item subtype column changes */
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new WorkflowWorkItemSubtypeColumnVersionTrigger(405)));

    /* Rename primary key */
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new RenamePrimaryKeyVersionTrigger()));

    /* Migrate data distribution columns to long */
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new DataDistributionMigrateToLongVersionTrigger()));

    /* Delete duplicated rows in the GroupAssignmentState table */
    datamodelChanges.add(DatamodelChangeWithoutArchivedDocumentChange.make(new DeleteDuplicateGroupAssignmentStateVersionTrigger()));

    // The numbers passed to the triggers are minor versions; each trigger applies only when the
    // database is below that version.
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
    // An empty list is returned rather than null, so callers can iterate it without a check.
    List<IDatamodelChange<? extends AfterUpgradeVersionTrigger>> datamodelChanges = new ArrayList<IDatamodelChange<? extends AfterUpgradeVersionTrigger>>();

    // no after upgrade triggers

    return datamodelChanges;
  }

}
