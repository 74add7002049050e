/*
 * Logs each resource verification failure at error level and rethrows it, so the first failure
 * ends the verification in progress.
 */
package com.elnovio.pl.web.config.service;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import org.slf4j.Logger;

public final class FailFastResourceVerificationFailureCallback implements ResourceVerificationFailureCallback {

  private static Logger logger = PLLoggerCategory.SERVER;

  /**
   * The class has no state, so this single shared instance can serve every caller.
   */
  public static final FailFastResourceVerificationFailureCallback INSTANCE = new FailFastResourceVerificationFailureCallback();

  public void failureEncountered(ResourceVerificationFailure failure) {
    logger.error("Failure encountered", failure);
    throw failure;
  }

}
