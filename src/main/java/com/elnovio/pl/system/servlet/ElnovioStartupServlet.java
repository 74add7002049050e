package com.elnovio.pl.system.servlet;

import com.elnovio.modules.ConfigFileAccess;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;

import gw.api.system.server.Runlevel;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

/**
 * The servlet that starts the server when the web application is loaded, taking it to its starting runlevel,
 * and shuts it down when the application is unloaded.
 */
public class ElnovioStartupServlet extends SafeHttpServlet {
  private static volatile ElnovioStartupServlet _instance;

  /**
   * @return the servlet that started the server, or null outside a servlet container
   */
  public static ElnovioStartupServlet getInstance() {
    return _instance;
  }

  @Override
  protected void reallyInit(ServletConfig config) throws ServletException {
    super.reallyInit(config);
    // Set before the server starts, so getInstance returns this servlet even while startup runs or
    // after it fails.
    _instance = this;
    // The config files are found in the modules of the resource locator (gw.devroot.dir).
    if (ConfigFileAccess.INSTANCE.get() == null) {
      ConfigFileAccess.init();
    }
    Runlevel runlevel = InitTab.getStartingRunlevel();
    PLLoggerCategory.SERVER_RUNLEVEL.info("Starting the server at runlevel " + runlevel);
    try {
      InitTab.getInstance().setRunLevel(runlevel);
    } catch (Exception e) {
      // Wrapped so that SafeHttpServlet logs the failure and the container sees the initialization
      // fail.
      throw new ServletException("The server could not start", e);
    }
  }

  @Override
  public void destroy() {
    try {
      // Only brings a server that got past SHUTDOWN down to it; a server that did not is not raised.
      if (Runlevel.SHUTDOWN.isEarlier(InitTab.getInstance().getRunLevel())) {
        InitTab.getInstance().setRunLevel(Runlevel.SHUTDOWN);
      }
    } catch (Exception e) {
      PLLoggerCategory.SERVER_RUNLEVEL.error("The server could not shut down cleanly", e);
    } finally {
      // Cleared in finally, so getInstance returns null after destroy even when the shutdown
      // failed.
      _instance = null;
      super.destroy();
    }
  }
}
