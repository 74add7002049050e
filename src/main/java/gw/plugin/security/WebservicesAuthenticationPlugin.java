/*
 * Declares the plugin that turns a web service request's authentication context into a User,
 * signalling failure with WsiAuthenticationException.
 */
package gw.plugin.security;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;
import gw.pl.community.entity.User;
import gw.xml.ws.WsiAuthenticationException;

@PublishInGosu
public interface WebservicesAuthenticationPlugin extends InternalPlugin {
  public User authenticate(WebservicesAuthenticationContext context) throws WsiAuthenticationException;
}
