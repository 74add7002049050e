package gw.plugin.dbauth;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;

/**
 * Plugin that resolves a reference to the username and password for a database login. It returns
 * null when the reference cannot be resolved.
 */
@PublishInGosu
public interface DBAuthenticationPlugin extends InternalPlugin
{
  /**
   * Attempt to retrieve username and password based on the given reference;
   *
   * @param reference the reference for an associated username and password
   * @return The filled out <code>UserNamePasswordPair</code> or null if the reference was not able to retrieve the credentials 
   */
  public UsernamePasswordPair retrieveUsernameAndPassword( String reference );
}
