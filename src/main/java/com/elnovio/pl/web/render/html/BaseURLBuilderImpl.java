package com.elnovio.pl.web.render.html;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginConfig;

import gw.plugin.baseurlbuilder.IBaseURLBuilder;

import javax.servlet.http.HttpServletRequest;

/**
 * Builds base URLs from the incoming request. getInstance answers the IBaseURLBuilder plugin when
 * one is configured, and this default builder otherwise; reset forgets the choice.
 */
public class BaseURLBuilderImpl implements IBaseURLBuilder
{
  /**
   * Read and written only inside the synchronized static methods, so it is guarded by the class
   * lock.
   */
  private static IBaseURLBuilder _instance;

  public static synchronized IBaseURLBuilder getInstance()
  {
    // The choice is made once and then cached. A plugin enabled later is seen only after reset.
    if( _instance == null )
    {
      PluginConfig pluginConfig = PLDependencies.getPluginConfig();
      if( pluginConfig != null && pluginConfig.isPluginEnabled( IBaseURLBuilder.class ) )
      {
        _instance = pluginConfig.getPlugin( IBaseURLBuilder.class );
      }
      else
      {
        _instance = new BaseURLBuilderImpl();
      }
    }
    return _instance;
  }

  public static synchronized void reset()
  {
    _instance = null;
  }

  /**
   * For example "http://host:8080/app" for a request to http://host:8080/app/Main.do; the port is
   * left out when it is the scheme's default one.
   */
  public String getApplicationBaseURL( HttpServletRequest request )
  {
    StringBuilder url = new StringBuilder();
    String scheme = request.getScheme();
    int port = request.getServerPort();
    url.append( scheme ).append( "://" ).append( request.getServerName() );
    // A port of 0 or less is left out, as are 80 for http and 443 for https. An https request on
    // port 80 keeps ":80".
    if( port > 0 && !("http".equalsIgnoreCase( scheme ) && port == 80) && !("https".equalsIgnoreCase( scheme ) && port == 443) )
    {
      url.append( ':' ).append( port );
    }
    url.append( request.getContextPath() );
    return url.toString();
  }

  /**
   * The request URL up to and including its last "/", for example "http://host:8080/app/" for
   * http://host:8080/app/Main.do.
   */
  public String getPageBaseURL( HttpServletRequest request )
  {
    String url = request.getRequestURL().toString();
    int lastSlash = url.lastIndexOf( '/' );
    return lastSlash > url.indexOf( "://" ) + 2 ? url.substring( 0, lastSlash + 1 ) : url + "/";
  }
}
