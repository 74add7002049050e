package gw.api;

import com.elnovio.commons.jetty.GWServerJettyServerMain;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.servlet.ElnovioStartupServlet;

import java.io.File;
import java.net.ServerSocket;

import org.mortbay.jetty.handler.ContextHandler;

/**
 * Starts the server of server/ in this JVM, on a free port and an in-memory H2 database, as
 * ServerDataModelOnH2Test does, and lets the calling thread act as the system user; for tests of
 * the API that need a running server.
 */
public class ServerOnH2 {

  public static void start() throws Exception {
    // The socket only finds a free port and is closed before the server binds to it.
    try (ServerSocket socket = new ServerSocket(0)) {
      System.setProperty("gw.port", String.valueOf(socket.getLocalPort()));
    }
    // Both properties are set before main is called, giving the server its port and its
    // configuration root.
    System.setProperty("gw.devroot.dir", new File("server").getAbsolutePath());
    Version.setAppName(null);
    GWServerJettyServerMain.main(new String[0]);
    // the test thread calls the API as a web service or batch process does: as the system user
    PLDependencies.getCommonDependencies().setServiceToken(PLDependencies.getServiceTokenManager()
        .createAuthenticatedToken(PLDependencies.getSuperUserIdentifier().getSystemServicesUserId()));
  }

  public static void stop() throws Exception {
    ElnovioStartupServlet servlet = ElnovioStartupServlet.getInstance();
    // getInstance can return null; then there is nothing to stop.
    if (servlet != null) {
      ((ContextHandler.SContext) servlet.getServletContext()).getContextHandler().getServer().stop();
    }
  }
}
