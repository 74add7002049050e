package com.elnovio.commons.jetty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.servlet.ElnovioStartupServlet;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.mortbay.jetty.handler.ContextHandler;

public class GWServerJettyServerMainTest {

  @After
  public void stopServer() throws Exception {
    ElnovioStartupServlet servlet = ElnovioStartupServlet.getInstance();
    if (servlet != null) {
      ((ContextHandler.SContext) servlet.getServletContext()).getContextHandler().getServer().stop();
    }
  }

  @Test
  public void startsTheServerWhoseWebServletAnswersTheAppsRoot() throws Exception {
    int port;
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    System.setProperty("gw.port", String.valueOf(port));
    System.setProperty("gw.devroot.dir", new File("server").getAbsolutePath());
    Version.setAppName(null);  // the app code of gw-version.properties: pl

    GWServerJettyServerMain.main(new String[0]);

    HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + "/pl/").openConnection();
    connection.setInstanceFollowRedirects(false);
    // While the server is not up, WebServlet sends the browser to a static page of the web app.
    assertEquals(302, connection.getResponseCode());
    String location = connection.getHeaderField("Location");
    assertTrue(location, location.matches("http://localhost:" + port + "/pl/resources/.*/pages/Server(Down|FailedToStart)\\.html"));
  }
}
