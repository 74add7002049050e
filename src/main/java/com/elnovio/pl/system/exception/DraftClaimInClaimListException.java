/*
 * Unchecked exception that ties a claim Key to the failure: each of the four constructors forwards
 * its message and cause arguments to RuntimeException, then stores the key that getClaimId
 * returns, which may be null if the caller passed null.
 */
package com.elnovio.pl.system.exception;

import gw.pl.persistence.core.Key;

public class DraftClaimInClaimListException extends RuntimeException {

  private Key _claimId;

  public DraftClaimInClaimListException(Key claimId) {
    super();
    _claimId = claimId;
  }

  public DraftClaimInClaimListException(Throwable cause, Key claimId) {
    super(cause);
    _claimId = claimId;
  }

  public DraftClaimInClaimListException(String message, Key claimId) {
    super(message);
    _claimId = claimId;
  }

  public DraftClaimInClaimListException(String message, Throwable cause, Key claimId) {
    super(message, cause);
    _claimId = claimId;
  }

  public Key getClaimId() {
    return _claimId;
  }
}
