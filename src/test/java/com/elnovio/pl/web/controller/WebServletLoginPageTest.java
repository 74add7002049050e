package com.elnovio.pl.web.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnovio.commons.jetty.GWServerJettyServerMain;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.servlet.ElnovioStartupServlet;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Test;
import org.mortbay.jetty.handler.ContextHandler;

public class WebServletLoginPageTest {

  @After
  public void stopServer() throws Exception {
    ElnovioStartupServlet servlet = ElnovioStartupServlet.getInstance();
    if (servlet != null) {
      ((ContextHandler.SContext) servlet.getServletContext()).getContextHandler().getServer().stop();
    }
  }

  @Test
  public void answersTheLoginPageOfLoginPcfOnceTheServerIsUp() throws Exception {
    int port;
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    System.setProperty("gw.port", String.valueOf(port));
    System.setProperty("gw.devroot.dir", new File("server").getAbsolutePath());
    Version.setAppName(null);
    GWServerJettyServerMain.main(new String[0]);

    // The app's root goes through the default entry point "*" (config/web/pcf/entrypoints/allPages.pcf);
    // without a login it leads to the login page, and the browser is sent on to the app's page of the
    // session, which shows it.
    HttpURLConnection entry = get("http://localhost:" + port + "/pl/", null);
    String entryBody = IOUtils.toString(entry.getInputStream(), "UTF-8");
    Matcher next = Pattern.compile("window.location.href = \"([^\"]+)\"").matcher(entryBody);
    assertTrue(entryBody, next.find());

    HttpURLConnection page = get(next.group(1), entry.getHeaderField("Set-Cookie").split(";")[0]);
    assertEquals(200, page.getResponseCode());
    String html = IOUtils.toString(page.getInputStream(), "UTF-8");
    assertTrue(html, html.contains("<form name=\"mainForm\""));
    assertTrue(html, html.contains("{\"xtype\":\"textfield\",\"fieldLabel\":\"User name\",\"id\":\"Login:LoginScreen:LoginDV:username\""));
    assertTrue(html, html.contains("\"inputType\":\"password\",\"id\":\"Login:LoginScreen:LoginDV:password\""));
    assertTrue(html, html.contains("{\"xtype\":\"gbutton\",\"text\":\"Log in\",\"id\":\"Login:LoginScreen:LoginDV:submit\"}"));
  }

  private static HttpURLConnection get(String url, String cookie) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    connection.setInstanceFollowRedirects(false);
    if (cookie != null) {
      connection.setRequestProperty("Cookie", cookie);
    }
    return connection;
  }
}
