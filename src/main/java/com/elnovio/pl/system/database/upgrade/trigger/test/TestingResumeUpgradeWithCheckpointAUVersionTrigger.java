package com.elnovio.pl.system.database.upgrade.trigger.test;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.database.upgrade.UpgradeApplicableTo;

import gw.api.database.upgrade.after.AfterUpgradeVersionTrigger;

/**
 * This is used with ResumeUpgradeWithCheckpointUpgradeTest and should not be used at any other time.
 */
public class TestingResumeUpgradeWithCheckpointAUVersionTrigger extends AfterUpgradeVersionTrigger {
  /**
   * Shared per key, so the failure count lasts across upgrade retries.
   */
  private final TestingResumeUpgradeWithCheckpointVersionAction _delegate;

  /**
   * Constructor that uses the current minor version for app/platform
   */
  public TestingResumeUpgradeWithCheckpointAUVersionTrigger(UpgradeApplicableTo applicableTo, int index) {
    // Without an explicit version, the trigger targets the current application or platform minor
    // version, so it applies to the upgrade under test.
    this(applicableTo == UpgradeApplicableTo.Application
            ? MetadataDependencies.getMetadataProperties().getApplicationMinorVersion()
            : MetadataDependencies.getMetadataProperties().getPlatformMinorVersion(),
        applicableTo, index);
  }

  /**
   * Constructor that accepts minor version
   */
  public TestingResumeUpgradeWithCheckpointAUVersionTrigger(int minorVersionWhenTriggerIsApplicable, UpgradeApplicableTo applicableTo, int index) {
    super(minorVersionWhenTriggerIsApplicable);
    // After-upgrade, not always-run, execute rather than check.
    _delegate = TestingResumeUpgradeWithCheckpointVersionAction.getTriggerInstance(false, applicableTo, false, false, index);
  }

  @Override
  public void execute() {
    // Throws until the shared action has failed NUM_FAILURES_BEFORE_PASS times, then does nothing.
    _delegate.execute(); // fail at least once
  }

  @Override
  public String getDescription() {
    return _delegate.getDescription();
  }
}
