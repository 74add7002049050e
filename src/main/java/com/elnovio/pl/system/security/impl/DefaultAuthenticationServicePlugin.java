package com.elnovio.pl.system.security.impl;

import gw.plugin.security.AuthenticationServicePlugin;
import gw.plugin.security.AuthenticationServicePluginCallbackHandler;
import gw.plugin.security.AuthenticationSource;
import gw.plugin.security.CredentialVerificationResult;
import gw.plugin.security.UserNamePasswordAuthenticationSource;

import javax.security.auth.login.AccountLockedException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;

/**
 * Authenticates user names and passwords against the credentials the application stores, through the callback
 * handler. Used when no authentication service plugin is configured.
 */
public class DefaultAuthenticationServicePlugin implements AuthenticationServicePlugin {
  private AuthenticationServicePluginCallbackHandler _callbackHandler;

  /**
   * Must be called before authenticate(), which looks up users and checks passwords through this
   * handler.
   */
  public void setCallback(AuthenticationServicePluginCallbackHandler callbackHandler) {
    _callbackHandler = callbackHandler;
  }

  /**
   * @return the public ID of the user whose user name and password were given
   * @throws LoginException if the source is not a user name and password, the user is unknown, the password is
   *                        wrong, the credential is locked or a retry comes too soon after a failure
   */
  public String authenticate(AuthenticationSource authSource) throws LoginException {
    if (!(authSource instanceof UserNamePasswordAuthenticationSource)) {
      // A null source also fails here, named as null in the message.
      throw new LoginException("Unsupported authentication source: "
        + (authSource == null ? null : authSource.getClass().getName()));
    }
    UserNamePasswordAuthenticationSource source = (UserNamePasswordAuthenticationSource) authSource;
    String publicId = _callbackHandler.findUser(source.getUsername());
    if (publicId == null) {
      // The same exception and message as a wrong password, so a failure does not show whether the
      // user name exists.
      throw new FailedLoginException("Bad user name or password");
    }
    CredentialVerificationResult result = _callbackHandler.verifyInternalCredential(publicId, source.getPassword());
    if (result == CredentialVerificationResult.SUCCESS) {
      return publicId;
    } else if (result == CredentialVerificationResult.CREDENTIAL_LOCKED) {
      // AccountLockedException is a LoginException, so callers catching LoginException see it too.
      throw new AccountLockedException("The credential is locked");
    } else if (result == CredentialVerificationResult.WAIT_TO_RETRY) {
      // A failed login rather than a locked account: the same credentials can succeed after
      // waiting.
      throw new FailedLoginException("Too soon after a failed login; wait before retrying");
    } else {
      // Any other result, null included, counts as a bad password.
      throw new FailedLoginException("Bad user name or password");
    }
  }
}
