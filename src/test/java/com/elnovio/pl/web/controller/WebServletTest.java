/*
 * Runs the web servlet in an embedded Jetty server reached through a local connector, with no
 * network socket, while the application server has not been started. A web controller whose
 * resources directory is /app/resources/ is installed first. Then a GET and an empty form POST to
 * Main.do must each be answered with a 302 redirect to the server-down page under /app.
 */
package com.elnovio.pl.web.controller;

import static org.junit.Assert.assertTrue;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.server.ServerModeImpl;

import org.junit.Test;
import org.mortbay.jetty.LocalConnector;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

public class WebServletTest {

  @Test
  public void redirectsGetAndPostToTheServerDownPageWhileTheServerIsNotUp() throws Exception {
    // the server (PLInitTab, app code pl) is never started: it stays at its first runlevel
    ServerModeImpl.init();
    PLDependencies.setWebController(new WebControllerImpl() {
      public String getResourcesDir() {
        return "/app/resources/";
      }
    });
    Server server = new Server();
    // LocalConnector takes raw HTTP request text and returns the raw response text, so the test
    // needs no open port.
    LocalConnector connector = new LocalConnector();
    server.addConnector(connector);
    // The context path is /app with sessions enabled, and the servlet is mapped to every path
    // below it.
    Context context = new Context(server, "/app", Context.SESSIONS);
    context.addServlet(new ServletHolder(new WebServlet()), "/*");
    server.start();
    try {
      String get = connector.getResponses("GET /app/Main.do HTTP/1.1\r\nHost: localhost\r\n\r\n");
      // Content-Length 0 gives the POST an empty body, so the redirect cannot depend on form data.
      String post = connector.getResponses("POST /app/Main.do HTTP/1.1\r\nHost: localhost\r\n"
                                           + "Content-Type: application/x-www-form-urlencoded\r\nContent-Length: 0\r\n\r\n");
      for (String response : new String[]{get, post}) {
        assertTrue(response, response.startsWith("HTTP/1.1 302"));
        // The Location is absolute, built from the Host header localhost and the context path
        // /app.
        assertTrue(response, response.contains("Location: http://localhost/app/pages/ServerDown.html"));
      }
    } finally {
      // Jetty is stopped in finally, even when an assertion fails.
      server.stop();
    }
  }
}
