/*
 * Starts the whole server in this JVM through GWServerJettyServerMain.main on a free port, then
 * requests the pl app's root over HTTP. It checks that the page sends the browser on to the app's
 * form URL. The after-method reaches the running Jetty server through the startup servlet's
 * singleton and its servlet context, so the server is stopped even when an assertion fails.
 */
package com.elnovio.commons.jetty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.servlet.ElnovioStartupServlet;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.mortbay.jetty.handler.ContextHandler;

public class GWServerJettyServerMainTest {

  @After
  public void stopServer() throws Exception {
    ElnovioStartupServlet servlet = ElnovioStartupServlet.getInstance();
    // The null check skips stopping when no startup servlet instance is available.
    if (servlet != null) {
      ((ContextHandler.SContext) servlet.getServletContext()).getContextHandler().getServer().stop();
    }
  }

  @Test
  public void startsTheServerWhoseWebServletAnswersTheAppsRoot() throws Exception {
    int port;
    // Port 0 lets the OS pick a free port. The socket is closed again at once so the server can
    // bind that same port.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    System.setProperty("gw.port", String.valueOf(port));
    System.setProperty("gw.devroot.dir", new File("server").getAbsolutePath());
    Version.setAppName(null);  // the app code of gw-version.properties: pl

    GWServerJettyServerMain.main(new String[0]);

    HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + "/pl/").openConnection();
    // Redirects are not followed, so the status and body checked are those of the root page
    // itself.
    connection.setInstanceFollowRedirects(false);
    // With the server at MULTIUSER, WebServlet renders the app's root: a script sending the browser
    // on to the app's form URL.
    assertEquals(200, connection.getResponseCode());
    try (InputStream in = connection.getInputStream()) {
      String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      assertTrue(body, body.contains("window.location.href = \"http://localhost:" + port + "/pl/Platform.do\""));
    }
  }
}
