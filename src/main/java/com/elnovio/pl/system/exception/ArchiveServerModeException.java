package com.elnovio.pl.system.exception;

import gw.lang.PublishInGosu;

import javax.security.auth.login.LoginException;

/**
 * Exception used when the external user tries to login to a server which is in Archive mode
 */
@PublishInGosu
public class ArchiveServerModeException extends LoginException {
  /**
   * Raised on login to a server in archive mode; being a LoginException, it fits the JAAS login
   * flow.
   */
  public ArchiveServerModeException() {
  }

  public ArchiveServerModeException(String msg) {
    super(msg);
  }
}
