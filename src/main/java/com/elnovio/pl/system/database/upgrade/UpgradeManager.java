package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.upgrade.trigger.AfterUpgradeVersionTriggerThatMustAlwaysRun;
import com.elnovio.pl.system.database.upgrade.trigger.BeforeUpgradeVersionTriggerThatMustAlwaysRun;
import com.elnovio.pl.system.database.upgrade.trigger.DropAllTempTableVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.DropContactFingerprintAlwaysRunTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.MigrateTablesToLargeIDAndDatetime2VersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.test.TestingResumeUpgradeWithCheckpointAUAlwaysRunVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.test.TestingResumeUpgradeWithCheckpointBUAlwaysRunVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.test.TestingResumeUpgradeWithCheckpointVersionAction;

import gw.api.database.upgrade.DatamodelChangeWithoutArchivedDocumentChange;
import gw.api.datamodel.upgrade.IDatamodelChange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Supplies the ordered lists of upgrades and always-run triggers; the platform parts are final and
 * the application parts are left to subclasses.
 */
public abstract class UpgradeManager {

  /**
   * The first platform major schema version supported for database upgrade.
   */
  private static final int FIRST_REGULAR_VERSION_SUPPORTED_FOR_DATABASE_UPGRADE = 3;

  public abstract int getMinimumApplicationMajorSchemaVersionSupportedForDatabaseUpgrade();

  public final int getMinimumPlatformMajorSchemaVersionSupportedForDatabaseUpgrade() {
    return FIRST_REGULAR_VERSION_SUPPORTED_FOR_DATABASE_UPGRADE;
  }

  /**
   * List of upgrades that apply to every product/language.
   */
  public final List<DatamodelUpgradeBase> getUpgradesForPlatform() {
    List<DatamodelUpgradeBase> upgrades = new ArrayList<DatamodelUpgradeBase>();

    // Upgrades are listed in the order they should apply.
    upgrades.add(new CarbonDatabaseUpgrade());
    upgrades.add(new DiamondDatabaseUpgrade());
    upgrades.add(new EmeraldDatabaseUpgrade());

    return upgrades;
  }

  /**
   * List of upgrades that only apply to specific products and/or languages.  This is in addition to the
   * platform upgrades above.
   */
  public abstract List<DatamodelUpgradeBase> getUpgradesForApplication();

  /**
   * @return the List of IDatamodelChange for the platform which should always run before we run upgrade(s)
   */
  public final List<IDatamodelChange<? extends BeforeUpgradeVersionTriggerThatMustAlwaysRun>> getBeforeUpgradeDatamodelChangesForPlatformThatMustAlwaysRun() {
    List<IDatamodelChange<? extends BeforeUpgradeVersionTriggerThatMustAlwaysRun>>
      list = new ArrayList<IDatamodelChange<? extends BeforeUpgradeVersionTriggerThatMustAlwaysRun>>();

    // These triggers run before every upgrade in the order listed, ahead of the test checkpoint
    // trigger.
    list.add(DatamodelChangeWithoutArchivedDocumentChange.make(new DropContactFingerprintAlwaysRunTrigger()));
    list.add(DatamodelChangeWithoutArchivedDocumentChange.make(new MigrateTablesToLargeIDAndDatetime2VersionTrigger()));
    list.add(DatamodelChangeWithoutArchivedDocumentChange.make(new DropAllTempTableVersionTrigger()));
    
    // The test checkpoint trigger is added only while that test scenario is running.
    if (TestingResumeUpgradeWithCheckpointVersionAction.isRunningResumeUpgradeWithCheckpoint()) {
      list.add(DatamodelChangeWithoutArchivedDocumentChange.make(new TestingResumeUpgradeWithCheckpointBUAlwaysRunVersionTrigger(UpgradeApplicableTo.Platform, 1)));
    }

    return list;
  }
  
  /**
   * @return the List of IDatamodelChange for the platform which should always run after we run upgrade(s)
   */
  public final List<IDatamodelChange<? extends AfterUpgradeVersionTriggerThatMustAlwaysRun>> getAfterUpgradeDatamodelChangesForPlatformThatMustAlwaysRun() {
    List<IDatamodelChange<? extends AfterUpgradeVersionTriggerThatMustAlwaysRun>>
      list = new ArrayList<IDatamodelChange<? extends AfterUpgradeVersionTriggerThatMustAlwaysRun>>();
    
    // Without the checkpoint test running, the list is empty.
    if (TestingResumeUpgradeWithCheckpointVersionAction.isRunningResumeUpgradeWithCheckpoint()) {
      list.add(DatamodelChangeWithoutArchivedDocumentChange.make(new TestingResumeUpgradeWithCheckpointAUAlwaysRunVersionTrigger(UpgradeApplicableTo.Platform, 1)));
    }
    return list;
  }

  /**
   * @return the List of IDatamodelChange for the application which should always run before we run upgrade(s)
   */
  public List<IDatamodelChange<? extends BeforeUpgradeVersionTriggerThatMustAlwaysRun>> getBeforeUpgradeDatamodelChangesForApplicationThatMustAlwaysRun() {
    // Subclasses override this to add application triggers; by default there are none, and the
    // list returned is immutable.
    return Collections.emptyList();
  }

  /**
   * @return the List of IDatamodelChange for the application which should always run after we run upgrade(s)
   */
  public List<IDatamodelChange<? extends AfterUpgradeVersionTriggerThatMustAlwaysRun>> getAfterUpgradeDatamodelChangesForApplicationThatMustAlwaysRun() {
    return Collections.emptyList();
  }
}
