/*
 * Before-upgrade trigger that must always run and also supplies a version check, both backed by
 * shared failing actions. Its execute and its check each forward to a separate
 * TestingResumeUpgradeWithCheckpointVersionAction taken from the shared registry. Each of those
 * actions throws on its first two calls and succeeds afterwards.
 */
package com.elnovio.pl.system.database.upgrade.trigger.test;

import com.elnovio.pl.system.database.upgrade.UpgradeApplicableTo;
import com.elnovio.pl.system.database.upgrade.trigger.BeforeUpgradeVersionTriggerThatMustAlwaysRun;

import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;

/**
 * This is used with ResumeUpgradeWithCheckpointUpgradeTest and should not be used at any other time.
 */
public class TestingResumeUpgradeWithCheckpointBUAlwaysRunVersionTrigger extends BeforeUpgradeVersionTriggerThatMustAlwaysRun {
  private final TestingResumeUpgradeWithCheckpointVersionAction _delegate;
  private final TestingResumeUpgradeWithCheckpointVersionAction _delegateCheck;

  public TestingResumeUpgradeWithCheckpointBUAlwaysRunVersionTrigger(UpgradeApplicableTo applicableTo, int index) {
    _delegate = TestingResumeUpgradeWithCheckpointVersionAction.getTriggerInstance(true, applicableTo, true, false, index);
    // Same settings as _delegate except check=true, so the version check keeps its own failure
    // count, apart from execute's.
    _delegateCheck = TestingResumeUpgradeWithCheckpointVersionAction.getTriggerInstance(true, applicableTo, true, true, index);
  }

  @Override
  public void execute() {
    _delegate.execute();
  }

  @Override
  public String getDescription() {
    return _delegate.getDescription();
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
        _delegateCheck.execute();
      }

      @Override
      public String getDescription() {
        return _delegateCheck.getDescription();
      }
    };
  }
}
