package gw.plugin.security;

/**
 * The outcome of checking a password against a user's credential.
 */
public enum CredentialVerificationResult {
  /**
   * Only SUCCESS means the password matched; the other values tell callers which kind of failure
   * occurred.
   */
  SUCCESS,
  BAD_USER_ID,
  PASSWORD_MISMATCH,
  CREDENTIAL_LOCKED,
  WAIT_TO_RETRY
}
