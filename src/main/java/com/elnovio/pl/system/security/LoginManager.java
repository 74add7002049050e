package com.elnovio.pl.system.security;

import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.service.context.ServiceToken;

import gw.plugin.security.AuthenticationSource;

import javax.security.auth.login.LoginException;
import javax.servlet.http.HttpServletRequest;

/**
 * Manages user logins and {@link ServiceToken}s.
 */
public interface LoginManager extends Startable {

  /**
   * Logs a user into the system from an http request.
   * @param request an http servlet request
   * @throws LoginException if the user fails login
   */
  void login(HttpServletRequest request) throws LoginException;

  /**
   * Authenticates the user and issues a ServiceToken if all credentials
   * succeed.
   * @param authSource an authentication source
   * @return a service token back for the authenticated user
   * @throws LoginException If the logon was not successful
   */
  ServiceToken authenticate(AuthenticationSource authSource) throws LoginException;

  /**
   * Ends the current user's login; takes no request or token, so it acts on the current context.
   */
  void logout();

  /**
   * Authenticates the user, but does not issue a ServiceToken.
   * @param authSource an authentication source
   * @return  successfully authenticated user's public ID
   * @throws LoginException If the logon was not successful
   */
  String authenticateButDoNotLogin(final AuthenticationSource authSource) throws LoginException;
  
}
