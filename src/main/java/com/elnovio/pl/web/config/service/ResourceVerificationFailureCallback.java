/*
 * Declares the callback that verification code invokes for each resource failure.
 */
package com.elnovio.pl.web.config.service;

public interface ResourceVerificationFailureCallback {

  public abstract void failureEncountered(ResourceVerificationFailure failure);

}
