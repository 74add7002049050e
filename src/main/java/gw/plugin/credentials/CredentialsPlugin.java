package gw.plugin.credentials;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;

/**
 * The CredentialsPlugin retrieves usernames and passwords based on a reference.  These credentials
 * can then be used to connect to external systems that require username and password logins.
 * 
 */
@PublishInGosu
public interface CredentialsPlugin extends InternalPlugin
{
  /**
   * Looks up a username and password by reference so that connections to external systems can log
   * in.
   */
  public UsernamePasswordPairBase retrieveUsernameAndPassword( String reference );
}
