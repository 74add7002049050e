/*
 * Records each resource verification failure in a list instead of stopping, so all failures can be
 * read afterwards through getFailures.
 */
package com.elnovio.pl.web.config.service;

import java.util.ArrayList;
import java.util.List;

public final class CollectingResourceVerificationFailureCallback implements ResourceVerificationFailureCallback {

  private ArrayList<ResourceVerificationFailure> failures;

  public CollectingResourceVerificationFailureCallback() {
    this.failures = new ArrayList<ResourceVerificationFailure>();
  }

  /**
   * This constructor keeps the caller's list, so failures are added to that list and the caller
   * sees them directly.
   */
  public CollectingResourceVerificationFailureCallback(ArrayList<ResourceVerificationFailure> failures) {
    this.failures = failures;
  }

  public void failureEncountered(ResourceVerificationFailure failure) {
    failures.add(failure);
  }

  /**
   * Returns the live list itself rather than a copy.
   */
  public List<ResourceVerificationFailure> getFailures() {
    return failures;
  }

}
