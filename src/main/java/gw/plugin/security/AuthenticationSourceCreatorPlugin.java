/*
 * Declares a plugin that builds an AuthenticationSource from an incoming HTTP servlet request,
 * throwing InvalidAuthenticationSourceData when it cannot.
 */
package gw.plugin.security;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;

import javax.servlet.http.HttpServletRequest;

/**
 * Source creator plugin interface.
 */
@PublishInGosu
public interface AuthenticationSourceCreatorPlugin extends InternalPlugin {
  public AuthenticationSource createSourceFromHTTPRequest( HttpServletRequest servletRequest ) throws InvalidAuthenticationSourceData;
}
