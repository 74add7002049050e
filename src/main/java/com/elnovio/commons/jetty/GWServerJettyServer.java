/*
 * Runs an embedded Jetty server in the current JVM, serving the servlet context root as a web
 * application under "/" plus appName. The server is held in a static field, so all instances share
 * the last one started. Start must run before shutdown, getPort, getServer or setAppURLProperty,
 * since each of them dereferences that field. Subclasses can override productUrlPropKey and hook
 * postShutdown, which runs only after stop returns normally.
 */
package com.elnovio.commons.jetty;

import com.elnovio.modules.path.ResourceLocatorFinder;
import com.elnovio.pl.system.server.Version;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.commons.lang.StringUtils;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.nio.SelectChannelConnector;
import org.mortbay.jetty.webapp.WebAppContext;

/**
 * Common code for starting Jetty in the same JVM.
 */
public class GWServerJettyServer
{
  /**
   * Reassigned on each start, so a second start replaces the reference held for the first server.
   */
  protected static Server _server$;

  public final void start(String appName, int port) throws Exception
  {
    startJetty(appName, port);
  }

  /**
   * Construct and start the HTTP server.
   */
  private void startJetty(String appName, int port) throws Exception
  {
    _server$ = new Server();
    SelectChannelConnector connector = new SelectChannelConnector();
    connector.setPort(port);
    // With address reuse off, binding fails while the port is still held, for example by a socket
    // in TIME_WAIT.
    connector.setReuseAddress(false);
    _server$.addConnector(connector);

    WebAppContext wac = new WebAppContext();

    wac.setContextPath("/" + appName);

    // The war location is the servlet context root
    wac.setWar(ResourceLocatorFinder.get().getServletContextRoot().toString());
    _server$.setHandler(wac);
    _server$.start();
  }

  public final void shutdown()
  {
    try
    {
      _server$.stop();
    }
    catch (Exception e)
    {
      // Wrapped so callers need no checked exception; postShutdown is skipped on this path.
      throw new RuntimeException(e);
    }
    postShutdown();
  }

  protected void postShutdown()
  {
  }

  public final int getPort()
  {
    // The port actually bound by the first connector, which differs from the requested one when
    // start was given 0.
    return _server$.getConnectors()[ 0 ].getLocalPort();
  }

  public final Server getServer()
  {
    return _server$;
  }

  protected String productUrlPropKey()
  {
    return "gw." + Version.getAppCode() + ".url";
  }
  
  protected void setAppURLProperty()
  {
      String productUrlPropKey = productUrlPropKey();
      System.setProperty( productUrlPropKey, "http://" + getLocalhostName() + ":" + getPort() + "/" + Version.getAppCode() );
  }

  /**
   * Prefers the host name, falls back to the IP address when the name is empty, and to "localhost"
   * when lookup fails or both are empty.
   */
  private String getLocalhostName()
  {
    String localHostStr = null;
    try
    {
      InetAddress localhost = InetAddress.getLocalHost();
      localHostStr = localhost.getHostName();
      if (StringUtils.isEmpty( localHostStr))
      {
        localHostStr = localhost.getHostAddress();
      }
    }
    catch ( UnknownHostException e )
    {
      // handled below
    }
    if (StringUtils.isEmpty( localHostStr))
    {
      localHostStr = "localhost";
    }
    return localHostStr;
  }
}
