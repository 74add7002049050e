package com.elnovio.pl.system.database.upgrade.trigger.test;

/**
 * This exception is used for testing purposes only with ResumeUpgradeWithCheckpointUpgradeTest
 */
public class FailUpgradeForTestingException extends RuntimeException {
  /**
   * Thrown on purpose so the upgrade stops at a known point and can then be resumed from a
   * checkpoint.
   */
  public FailUpgradeForTestingException(String message) {
    super(message);
  }
}
