/*
 * Command-line launcher that prepares system properties and then hands control to Jetty's start
 * Main. It configures logging first, then writes the start config, webapp path, context path and a
 * localhost product URL as properties. Any arguments go straight to Main.main; with none, the
 * bundled jetty.xml is passed instead. The nested JettyServer prints the stack trace and exits
 * with status 1 when startup fails.
 */
package com.elnovio.commons.jetty;

import com.elnovio.modules.path.ResourceLocatorFinder;
import com.elnovio.pl.system.server.Version;

import java.net.URL;

import org.mortbay.jetty.Server;
import org.mortbay.start.Main;

/**
 * Main entry point to start Jetty.
 */
public class GWServerJettyServerMain extends Main
{
  public static void main( String[] args )
  {
    BasicLog4JConfigurator.configure();
    System.setProperty("START", "com/elnovio/commons/jetty/start.config");
    String webapp = ResourceLocatorFinder.get().getServletContextRoot().toString();
    System.setProperty("gw.webapp", webapp);
    System.setProperty("gw.context", "/" + Version.getAppCode());
    System.setProperty("jetty.home", webapp);
    System.setProperty("com.elnovio.install.from.classpath", "true" );
    String rootDir = System.getProperty("gw.devroot.dir");
    if (rootDir == null) {
      // Defaults the dev root to the working directory when no value was given.
      System.setProperty("gw.devroot.dir", ".");
    }
    
    // Read from the gw.port property; 8080 when it is unset or not an integer.
    int port = Integer.getInteger("gw.port", 8080);

    String productUrlPropKey = "gw." + Version.getAppCode() + ".url";
    System.setProperty( productUrlPropKey, "http://localhost:"+port+"/" + Version.getAppCode());
    
    if (args.length > 0) {
      // pass all args to Jetty
      Main.main(args);
    } else {
      URL url = GWServerJettyServerMain.class.getResource("jetty.xml");
      Main.main(new String[]{url.toString()});
    }
  }
  
  public static class JettyServer extends Server  {
    /*
     * Call super.doStart(), but exit with status 1 if anything goes wrong.
     */
    @Override
    protected void doStart() throws Exception {
      try {
        super.doStart();
      }
      catch (Exception ex) {
        ex.printStackTrace();
        System.exit(1);
      }
    }
  }
}
