/*
 * Plugin interface that turns a raw parameter map into a username and password pair.
 */
package gw.plugin.addressbook;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;
import gw.plugin.dbauth.UsernamePasswordPair;

import java.util.Map;

@PublishInGosu
public interface ABAuthenticationPlugin extends InternalPlugin {

  public UsernamePasswordPair retrieveUsernameAndPassword(Map parameters);
}
