/*
 * Logs users in and out through a LoginManager and keeps log4j MDC keys for the server, session
 * and user. login puts the username and password on the current request as attributes, hands the
 * request to the LoginManager, logs success or failure on the user logger, and rethrows any
 * LoginException. logout calls the static logoutSession, which logs, calls the manager's logout,
 * clears the MDC keys and invalidates any session. It then clears login cookies and, if a URI is
 * given, navigates to that entry point. The two set-up methods and removeLoggingContext share five
 * MDC keys between them.
 */
package com.elnovio.pl.web.auth;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.security.LoginManager;
import com.elnovio.pl.web.controller.RequestAttributeUtil;
import com.elnovio.pl.web.controller.WebRequestInfo;
import com.elnovio.pl.web.navigation.EntryPoint;

import gw.api.util.LoginForm;
import gw.pl.community.entity.User;

import javax.security.auth.login.LoginException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.MDC;

/**
 * This class is responsible for the logging in/out, setting up attributes etc.
 * It can also be used to create mocked environments easily for testing purposes.
 */
public class LoginHelper {

    /**
     * Performs the actual login and logout; comes from PLDependencies unless injected through the
     * package-private constructor, which lets tests supply a mock.
     */
    private LoginManager _loginManager;

    public static final String USERNAME_ATTR = "username";
    public static final String PASSWORD_ATTR = "password";

    public LoginHelper() {
      _loginManager = PLDependencies.getLoginManager();
    }

    LoginHelper(LoginManager loginManager) {
        _loginManager = loginManager;
    }

    /**
     * Try to login with the given credentials.
     * No constraints on what the username and password will be.
     *
     * @throws javax.security.auth.login.LoginException if the credential is invalid.
     */
    public void login(String username, String password) throws LoginException {
        HttpServletRequest httpReq = PLDependencies.getWebController().getRequest().getRequest();
        // Null credentials become empty strings, so both attributes are always set before the
        // LoginManager sees the request.
        httpReq.setAttribute(USERNAME_ATTR, username == null ? "" : username);
        httpReq.setAttribute(PASSWORD_ATTR, password == null ? "" : password);
        try {
            _loginManager.login(httpReq);
            if (PLLoggerCategory.USER.isInfoEnabled()) {
              HttpSession session = httpReq.getSession();
              // The current user is only read inside the info-level check, after login has
              // succeeded.
              User user = PLDependencies.getCommonDependencies().getCurrentUser();
              PLLoggerCategory.USER.info("Login " + "user=" + user.getID() + " '" + username + "' from " + httpReq.getRemoteAddr() + " session=" + session.getId());
            }
            RequestAttributeUtil.setLocalizationRefreshed();
        } catch (LoginException e) {
            if (PLLoggerCategory.USER.isInfoEnabled()) {
              HttpSession session = httpReq.getSession();
              // A failed attempt with a null username is not logged, but the exception is still
              // rethrown below.
              if (username != null)
                PLLoggerCategory.USER.info("Login attempt failed for user '" + username + "' from " + httpReq.getRemoteAddr() + " session=" + session.getId() +
                ": " + e.getClass().getSimpleName() );
            }
            throw e;
        }
    }

    /**
     * Clear the login information, and transition to a new entry point.
     */
    public void logout(String newEntryPointURI) {
      WebRequestInfo requestInfo = PLDependencies.getWebController().getRequestInfo();
        logoutSession(requestInfo, _loginManager);
        LoginForm.clearLoginCookies();
        // A null or empty URI logs out without navigating anywhere.
        if (!StringUtils.isEmpty(newEntryPointURI)) {
          EntryPoint entry = EntryPoint.createEntryPoint(newEntryPointURI, true);
          PLDependencies.getNavigator().goStartLocation(entry);
        }
    }

    /**
     * Clear the login information, and invalidate the session
     */
    public static void logoutSession(WebRequestInfo requestInfo, LoginManager loginManager) {

      // Logged before loginManager.logout() runs; with no current user nothing is logged.
      if ( PLLoggerCategory.USER.isInfoEnabled() ) {
        User user = PLDependencies.getCommonDependencies().getCurrentUser();
        if (user != null) {
          PLLoggerCategory.USER.info("Logging out " + "user=" + user.getID() + " '" + user.getCredential().getUserName() + "'");
        }
      }

      RequestAttributeUtil.setLocalizationRefreshed();

      loginManager.logout();
      removeLoggingContext();

      // getSession(false) returns null instead of creating a session that would then be
      // invalidated at once.
      HttpSession httpSession = requestInfo.getRequestWrapper().getRequest().getSession(false);
      if (httpSession != null) {
        httpSession.invalidate();
      }
    }

    public static void settupLoggingContext(HttpSession session) {
      MDC.put("server", PLDependencies.getEnvironment().getServerId());
      MDC.put("session", session.getId());
    }

    public static void setupLoggingContext(User user) {
      if (user != null) {
        MDC.put("user", user.getID());
        MDC.put("userID", user.getCredential().getUserName());
        MDC.put("userName", user.getDisplayName());
      }
    }

    /**
     * Removes the keys put by both settupLoggingContext and setupLoggingContext; removing a key
     * that is absent does nothing.
     */
    public static void removeLoggingContext() {
      MDC.remove("server");
      MDC.remove("session");
      MDC.remove("user");
      MDC.remove("userID");
      MDC.remove("userName");
    }

}
