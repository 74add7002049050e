/*
 * Checks management credentials by authenticating the user name and password through the login
 * manager. It returns true only if the authenticated user has the JMX_ADMIN permission. A
 * LoginException yields false. The service token made by a successful login is removed in the
 * finally block whether the permission check passes, fails or throws.
 */
package com.elnovio.pl.system.management;

import com.elnovio.pl.domain.community.UserBasePermissionKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.service.context.ServiceToken;

import gw.plugin.management.ManagementAuthorizationCallbackHandler;
import gw.plugin.security.UserNamePasswordAuthenticationSource;

import javax.security.auth.login.LoginException;

public class ManagementAuthorizationCallbackHandlerImpl implements ManagementAuthorizationCallbackHandler {

  public ManagementAuthorizationCallbackHandlerImpl() {
  }

  public boolean hasManagementPermission(String username, String password) {
    UserNamePasswordAuthenticationSource source = new UserNamePasswordAuthenticationSource(username, password);
    try {
      ServiceToken token = PLDependencies.getLoginManager().authenticate(source);
      try {
        if (InternalMethods.asUserInternal(token.getUser()).hasPermission(UserBasePermissionKeys.JMX_ADMIN)) {
          return true;
        }
      } finally {
        PLDependencies.getServiceTokenManager().removeToken(token);
      }
    } catch (LoginException e) {
      // nothing to do here.
    }
    return false;
  }
}
