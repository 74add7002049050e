package com.elnovio.pl.system.database.upgrade.trigger.test;

import com.elnovio.pl.system.database.upgrade.UpgradeApplicableTo;
import com.elnovio.pl.system.database.upgrade.trigger.AfterUpgradeVersionTriggerThatMustAlwaysRun;

/**
 * This is used with ResumeUpgradeWithCheckpointUpgradeTest and should not be used at any other time.
 */
public class TestingResumeUpgradeWithCheckpointAUAlwaysRunVersionTrigger extends AfterUpgradeVersionTriggerThatMustAlwaysRun {
  /**
   * Shared per key through getTriggerInstance, so the failure count lasts across trigger instances
   * built on each retry.
   */
  private final TestingResumeUpgradeWithCheckpointVersionAction _delegate;

  public TestingResumeUpgradeWithCheckpointAUAlwaysRunVersionTrigger(UpgradeApplicableTo applicableTo, int index) {
    // After-upgrade, always-run, execute rather than check; index tells several such triggers
    // apart.
    _delegate = TestingResumeUpgradeWithCheckpointVersionAction.getTriggerInstance(false, applicableTo, true, false, index);
  }

  @Override
  public void execute() {
    _delegate.execute(); // fail at least once
  }

  @Override
  public String getDescription() {
    return _delegate.getDescription();
  }
}
