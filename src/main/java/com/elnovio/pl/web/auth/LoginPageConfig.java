package com.elnovio.pl.web.auth;

import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.navigation.page.PageConfig;

/**
 * A configuration for the Login Page.  This allows us to create a unique subclass of PageConfig
 */
public class LoginPageConfig extends PageConfig {

  /**
   * Overridden as a no-op so the login page passes verification without being reachable from the
   * application hierarchy.
   */
  @Override
  protected void verifyAttachedToApplicationHierarchy( PCFVerificationContextImpl context ) {
    // The login page is not checked for attachment to the application hierarchy.
  }
}
