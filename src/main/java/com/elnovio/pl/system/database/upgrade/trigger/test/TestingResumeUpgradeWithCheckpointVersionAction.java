/*
 * Keeps a registry of test-only actions that throw FailUpgradeForTestingException on their first
 * two execute calls and do nothing afterwards. setRunningResumeUpgradeWithCheckpoint(true) creates
 * the registry and must run before getTriggerInstance; passing false discards it along with every
 * failure count. Triggers fetch actions through getTriggerInstance, so actions with the same five
 * settings are shared and their counts survive when triggers are recreated between upgrade
 * attempts.
 */
package com.elnovio.pl.system.database.upgrade.trigger.test;

import com.elnovio.pl.system.database.upgrade.UpgradeApplicableTo;
import com.elnovio.pl.system.server.InitTab;

import java.util.HashMap;
import java.util.Map;

/**
 * This is used with ResumeUpgradeWithCheckpointUpgradeTest and should not be used at any other time.
 */
public class TestingResumeUpgradeWithCheckpointVersionAction {
  /**
   * With 2, execute throws on calls one and two and returns quietly from call three on.
   */
  public static final int NUM_FAILURES_BEFORE_PASS = 2;

  private static boolean IS_RUNNING_RESUME_UPGRADE_WITH_CHECKPOINT = false;
  private static Map<String, TestingResumeUpgradeWithCheckpointVersionAction> MAP_TRIGGER_INSTANCES = null;

  private final boolean _beforeUpgrade;
  private final UpgradeApplicableTo _applicableTo;
  private final boolean _alwaysRun;
  private final boolean _check;
  private final int _index;
  private int _numFailuresSoFar;

  public static boolean isRunningResumeUpgradeWithCheckpoint() {
    return IS_RUNNING_RESUME_UPGRADE_WITH_CHECKPOINT;
  }

  public static void setRunningResumeUpgradeWithCheckpoint(boolean runningResumeUpgradeWithCheckpoint) {
    if (runningResumeUpgradeWithCheckpoint) {
      // Enabling outside a test run throws before the registry or the flag is touched.
      if (!InitTab.isRunningTests()) {
        throw new IllegalStateException("This should never be used outside of tests");
      }
      // Enabling twice without disabling in between trips this assertion when assertions are on,
      // because the registry is only created when none exists.
      assert(MAP_TRIGGER_INSTANCES == null);
      MAP_TRIGGER_INSTANCES = new HashMap<>();
    } else {
      MAP_TRIGGER_INSTANCES = null;
    }
    IS_RUNNING_RESUME_UPGRADE_WITH_CHECKPOINT = runningResumeUpgradeWithCheckpoint;
  }

  public static TestingResumeUpgradeWithCheckpointVersionAction getTriggerInstance(boolean beforeUpgrade, UpgradeApplicableTo applicableTo, boolean alwaysRun, boolean check, int index) {
    // The key joins all five settings with colons; for example, a before-upgrade check that is not
    // always-run, at index 3, gives true, the applicableTo text, false, true and 3 in that order.
    final String key = beforeUpgrade + ":" + applicableTo.toString() + ":" + alwaysRun + ":" + check + ":" + index;
    if(MAP_TRIGGER_INSTANCES.containsKey(key)) {
      return MAP_TRIGGER_INSTANCES.get(key);
    }
    final TestingResumeUpgradeWithCheckpointVersionAction trigger = new TestingResumeUpgradeWithCheckpointVersionAction(beforeUpgrade, applicableTo, alwaysRun, check, index);
    MAP_TRIGGER_INSTANCES.put(key, trigger);
    return trigger;
  }

  private TestingResumeUpgradeWithCheckpointVersionAction(boolean beforeUpgrade, UpgradeApplicableTo applicableTo, boolean alwaysRun, boolean check, int index) {
    _beforeUpgrade = beforeUpgrade;
    _applicableTo = applicableTo;
    _alwaysRun = alwaysRun;
    _check = check;
    _index = index;
    _numFailuresSoFar = 0;
  }

  public void execute() {
    if (_numFailuresSoFar < NUM_FAILURES_BEFORE_PASS) {
      // The count rises before the throw, so the messages report fail counts 1 and then 2.
      _numFailuresSoFar++;
      throw new FailUpgradeForTestingException("This is expected to fail (" + this.toString() + "). Fail count: " + _numFailuresSoFar);
    }
  }

  public int getNumFailuresSoFar() {
    return _numFailuresSoFar;
  }

  public String getDescription() {
    return "This is used with ResumeUpgradeWithCheckpointUpgradeTest and should not be used at any other time";
  }

  @Override
  public String toString() {
    return "beforeUpgrade=" + _beforeUpgrade +
        ", applicableTo=" + _applicableTo +
        ", alwaysRun=" + _alwaysRun +
        ", check=" + _check +
        ", index=" + _index;
  }
}
