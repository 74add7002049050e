/*
 * Authenticates users through pluggable authentication services and keeps the current service
 * token in the shared dependencies. Both plugins are created lazily on first use behind one shared
 * lock and dropped again when the type system stops or refreshes, so the next use rebuilds them
 * from the plugin configuration at that time. login turns an HTTP request into an authentication
 * source, signs out any current user, authenticates, stores the new token and sets the session
 * timeout from it. authenticate can also be called alone to get a token without touching the
 * session.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.security.LoginManager;
import com.elnovio.pl.system.service.LoginServiceAuthenticationServicePluginCallbackHandler;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.web.auth.LoginHelper;

import gw.lang.reflect.AbstractTypeSystemListener;
import gw.lang.reflect.RefreshRequest;
import gw.lang.reflect.TypeSystem;
import gw.pl.community.entity.User;
import gw.plugin.security.AuthenticationServicePlugin;
import gw.plugin.security.AuthenticationSource;
import gw.plugin.security.AuthenticationSourceCreatorPlugin;
import gw.plugin.security.InactiveUserException;
import gw.plugin.security.LockedCredentialException;
import gw.plugin.security.UserNamePasswordAuthenticationSource;
import gw.util.concurrent.LockingLazyVar;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;

public class LoginManagerImpl extends AbstractTypeSystemListener implements LoginManager {

  /**
   * Shared by both lazy vars and by clearCaches, so creating and clearing the plugins are
   * serialized against each other.
   */
  private final Lock _lock;
  private final LockingLazyVar<AuthenticationServicePlugin> _authService;
  private final LockingLazyVar<AuthenticationSourceCreatorPlugin> _authSourceCreator;

  /**
   * Installs a new instance each time it is called; it must run before the login manager is
   * fetched from PLDependencies.
   */
  public static void init() {
    PLDependencies.setLoginManager( new LoginManagerImpl() );
  }

  protected LoginManagerImpl() {
    // Registers with the type system so that stop and refreshed below reach this instance.
    TypeSystem.addTypeLoaderListenerAsWeakRef(this);

    _lock = new ReentrantLock();
    _authService = new LockingLazyVar<AuthenticationServicePlugin>( _lock ) {
      @Override
      protected AuthenticationServicePlugin init() {
        return createAuthenticationServicePlugin();
      }
    };
    _authSourceCreator = new LockingLazyVar<AuthenticationSourceCreatorPlugin>( _lock ) {
      @Override
      protected AuthenticationSourceCreatorPlugin init() {
        return createAuthenticationSourceCreatorPlugin();
      }
    };
  }

  public void login(HttpServletRequest request) throws LoginException {
    // The source creator plugin must be enabled; otherwise this first get throws a
    // RuntimeException before any logout happens.
    AuthenticationSource source = _authSourceCreator.get().createSourceFromHTTPRequest( request );

    //## todo: is this the best behavior; or should we error if not cleanly logged out?
    logout();
    // Logout has already run, so a user-name source with an empty or null user name leaves the
    // context holding an unauthenticated token and returns without error; sources of other kinds
    // always go on to authenticate.
    if (source instanceof UserNamePasswordAuthenticationSource && StringUtils.isEmpty(((UserNamePasswordAuthenticationSource) source).getUsername())) {
      //## todo: figure out a better way to handle this.
      //This happens when the user has not yet logged in.
      return;
    }

    // A LoginException from authenticate propagates after logout has already run, so the caller
    // ends up signed out.
    ServiceToken token = authenticate( source );
    PLDependencies.getCommonDependencies().setServiceToken( token );

    // touch returns the token's timeout in seconds, which becomes the HTTP session's inactivity
    // limit, keeping the two expiries aligned.
    int timeoutSecs = PLDependencies.getServiceTokenManager().touch( token );
    request.getSession().setMaxInactiveInterval( timeoutSecs );
  }

  public ServiceToken authenticate( AuthenticationSource sourceData ) throws LoginException {
    // The plugin answers with the user's public ID, or null when it rejects the credentials.
    String userId = authenticateButDoNotLogin( sourceData );

    if ( userId == null ) {
      throw new FailedLoginException( "Couldn't authenticate user" );
    }

    // A non-null ID that matches no user gets its own failure message naming that ID.
    User user = PLDependencies.getUserFinder().findByPublicID( userId );
    if ( user == null ) {
      throw new FailedLoginException( "Couldn't authenticate user: AuthenticationServicePlugin returned invalid User publicId: " + userId );
    }

    // The logging context is set before the active and locked checks, so it is already in place
    // when either of them throws.
    LoginHelper.setupLoggingContext( user );

    if ( !user.getCredential().isActive() ) {
      throw new InactiveUserException( "User " + user.getCredential().getUserName() + " is inactive" );
    }

    if ( user.getCredential().isLocked() ) {
      throw new LockedCredentialException();
    }

    // The hook runs only after the active and locked checks pass, and before any token exists.
    checkUserCanLogin( user );

    return PLDependencies.getServiceTokenManager().createAuthenticatedToken( user );
  }

  public String authenticateButDoNotLogin( AuthenticationSource sourceData ) throws LoginException {
    // No user lookup and no token: only the plugin's answer is returned.
    return _authService.get().authenticate( sourceData );
  }

  public void logout() {
    ServiceToken serviceToken = PLDependencies.getCommonDependencies().getServiceToken();
    // Does nothing for a missing or already unauthenticated token, so repeated calls change
    // nothing.
    if ( serviceToken != null && serviceToken.isAuthenticatedUser() ) {
      PLDependencies.getServiceTokenManager().removeToken( serviceToken );
      // The token is replaced rather than cleared, so the context keeps a usable unauthenticated
      // token.
      PLDependencies.getCommonDependencies().setServiceToken( PLDependencies.getServiceTokenManager().createUnauthenticatedToken() );
    }
  }

  protected void checkUserCanLogin( User user ) throws LoginException {
    // no additional checks by default; subclasses may add their own
  }

  static AuthenticationServicePlugin createAuthenticationServicePlugin() {
    if ( PLDependencies.getPluginConfig() == null ) {
      throw new RuntimeException( "PluginConfig not initialized" );
    }

    AuthenticationServicePlugin plugin;

    // A disabled authentication service plugin falls back to the built-in default; the source
    // creator plugin has no such fallback.
    if ( PLDependencies.getPluginConfig().isPluginEnabled( AuthenticationServicePlugin.class ) ) {
      plugin = PLDependencies.getPluginConfig().getPlugin( AuthenticationServicePlugin.class );
    }
    else {
      plugin = new DefaultAuthenticationServicePlugin();
    }

    // The callback is attached to whichever plugin was chosen, configured or default.
    plugin.setCallback( new LoginServiceAuthenticationServicePluginCallbackHandler() );

    return plugin;
  }

  static AuthenticationSourceCreatorPlugin createAuthenticationSourceCreatorPlugin() {
    if ( PLDependencies.getPluginConfig() == null ) {
      throw new RuntimeException( "PluginConfig not initialized" );
    }

    if ( PLDependencies.getPluginConfig().isPluginEnabled( AuthenticationSourceCreatorPlugin.class ) ) {
      return PLDependencies.getPluginConfig().getPlugin( AuthenticationSourceCreatorPlugin.class );
    } else {
      // Without a default, a disabled source creator plugin makes login fail at its first step.
      throw new RuntimeException( AuthenticationSourceCreatorPlugin.class.getSimpleName() + " plugin is not enabled" );
    }
  }

  //----------------------------------------------------------------------------
  //-- AbstractTypeSystemListener interface
  //----------------------------------------------------------------------------

  public void start() throws Exception {
    // do nothing
  }

  public void stop() throws Exception {
    clearCaches();
  }

  private void clearCaches() {
    // Holding the lock the lazy vars were built with keeps a concurrent get from re-creating one
    // plugin between the two clears.
    _lock.lock();
    try {
      _authService.clear();
      _authSourceCreator.clear();
    } finally {
      _lock.unlock();
    }
  }

  public void refreshedTypes( RefreshRequest request ) {
    // not used
  }

  public void refreshed() {
    // Any type refresh drops both plugins; they are created again on next use.
    clearCaches();
  }
}
