package gw.plugin.security;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;

import javax.security.auth.login.LoginException;

/**
 * Plugin for initiating the authentication process. This plugin is generically initiated by the Elnovio application.
 * The AuthenticationService plugin then typically creates an appropriate AuthenticationSourceCreator plugin (for
 * creating an AuthenticationSource for the authentication process), authentication using the <code>ILoginManager</code>
 * authentication methods, and lastly uses one or more <code>IAuthenticationHandler</code> authentication handlers.
 */
@PublishInGosu
public interface AuthenticationServicePlugin extends InternalPlugin {

  /**
   * Authenticates user.
   */
  public String authenticate( AuthenticationSource authSource ) throws LoginException;

  /**
   * Sets a callback handler for the authentication service to use. The callback handler will be set prior to invoking
   * {@link #authenticate(AuthenticationSource)}. callback may be null
   * to clear the existing callback.
   */
  public void setCallback( AuthenticationServicePluginCallbackHandler callbackHandler );
}
