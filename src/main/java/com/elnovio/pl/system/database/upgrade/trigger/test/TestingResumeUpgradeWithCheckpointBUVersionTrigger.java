/*
 * Before-upgrade trigger for one minor version whose execute and version check forward to two
 * shared failing actions from TestingResumeUpgradeWithCheckpointVersionAction. The actions come
 * from a keyed registry, so a trigger rebuilt with the same applicability and index carries on the
 * earlier failure counts. Each step throws twice and then passes.
 */
package com.elnovio.pl.system.database.upgrade.trigger.test;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.database.upgrade.UpgradeApplicableTo;

import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;

/**
 * This is used with ResumeUpgradeWithCheckpointUpgradeTest and should not be used at any other time.
 */
public class TestingResumeUpgradeWithCheckpointBUVersionTrigger extends BeforeUpgradeVersionTrigger {
  private final TestingResumeUpgradeWithCheckpointVersionAction _delegate;
  private final TestingResumeUpgradeWithCheckpointVersionAction _delegateCheck;

  /**
   * Constructor that uses the current minor version for app/platform
   */
  public TestingResumeUpgradeWithCheckpointBUVersionTrigger(UpgradeApplicableTo applicableTo, int index) {
    // The minor version comes from metadata properties: the application minor version for
    // Application, and the platform minor version for any other applicableTo value.
    this(applicableTo == UpgradeApplicableTo.Application
            ? MetadataDependencies.getMetadataProperties().getApplicationMinorVersion()
            : MetadataDependencies.getMetadataProperties().getPlatformMinorVersion(),
        applicableTo, index);
  }

  /**
   * Constructor that accepts minor version
   */
  public TestingResumeUpgradeWithCheckpointBUVersionTrigger(int minorVersionWhenTriggerIsApplicable, UpgradeApplicableTo applicableTo, int index) {
    super(minorVersionWhenTriggerIsApplicable);
    // alwaysRun=false here, so these keys differ from the always-run trigger's even when the index
    // is the same.
    _delegate = TestingResumeUpgradeWithCheckpointVersionAction.getTriggerInstance(true, applicableTo, false, false, index);
    _delegateCheck = TestingResumeUpgradeWithCheckpointVersionAction.getTriggerInstance(true, applicableTo, false, true, index);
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
    // The check is built with this trigger's applicable minor version and delegates to
    // _delegateCheck, which fails independently of execute.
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
