package com.elnovio.pl.web.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.navigation.page.PageConfig;
import com.elnovio.pl.web.util.UncaughtExceptionLogger;

import gw.api.ServerOnH2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class WebServletLoginPageTest {

  @Before
  public void startServer() throws Exception {
    // Each test gets a fresh server, on a new free port and a new in-memory database; stopServer
    // tears it down.
    ServerOnH2.start();
  }

  @After
  public void stopServer() throws Exception {
    ServerOnH2.stop();
  }

  @Test
  public void answersTheLoginPageOfLoginPcfAndAfterTheLoginThePageOfHomePcf() throws Exception {
    // ServerOnH2.start stores the free port it chose in gw.port.
    int port = Integer.getInteger("gw.port");

    // The app's root goes through the default entry point "*" (config/web/pcf/entrypoints/allPages.pcf);
    // without a login it leads to the login page, and the browser is sent on to the app's page of the
    // session, which shows it.
    HttpURLConnection entry = get("http://localhost:" + port + "/pl/", null);
    String entryBody = IOUtils.toString(entry.getInputStream(), "UTF-8");
    // The entry page redirects by script, not by HTTP status, so the target is taken from the
    // body.
    Matcher next = Pattern.compile("window.location.href = \"([^\"]+)\"").matcher(entryBody);
    assertTrue(entryBody, next.find());

    // Only the name=value part of the session cookie is sent back, so the page is looked up in the
    // entry request's session.
    HttpURLConnection page = get(next.group(1), entry.getHeaderField("Set-Cookie").split(";")[0]);
    assertEquals(200, page.getResponseCode());
    String html = IOUtils.toString(page.getInputStream(), "UTF-8");
    assertTrue(html, html.contains("<form name=\"mainForm\""));
    assertTrue(html, html.contains("{\"xtype\":\"textfield\",\"fieldLabel\":\"User name\",\"id\":\"Login:LoginScreen:LoginDV:username\""));
    assertTrue(html, html.contains("\"inputType\":\"password\",\"id\":\"Login:LoginScreen:LoginDV:password\""));
    assertTrue(html, html.contains("{\"xtype\":\"gbutton\",\"text\":\"Log in\",\"id\":\"Login:LoginScreen:LoginDV:submit\"}"));

    // The button posts the form to its action with the button's "act" event and the fields under their
    // ids; su's password is "su" (SystemTables.xml). The answer replaces the page by the one of Home.pcf.
    Matcher action = Pattern.compile("<form name=\"mainForm\" action=\"([^\"]+)\"").matcher(html);
    // The post must carry the page's current rcounter value, so it is read from the rendered form.
    Matcher counter = Pattern.compile("name=\"rcounter\" value=\"(\\d+)\"").matcher(html);
    assertTrue(html, action.find() && counter.find());
    // get only opens the connection; writing to it after setDoOutput turns it into a POST in the
    // same session.
    HttpURLConnection post = get(action.group(1), entry.getHeaderField("Set-Cookie").split(";")[0]);
    post.setDoOutput(true);
    // Colons in the field ids are percent-encoded as %3A; the event source is the button's id with
    // _act appended.
    post.getOutputStream().write(("inFrame=frameset&eventSource=Login%3ALoginScreen%3ALoginDV%3Asubmit_act&rcounter="
        + counter.group(1) + "&Login%3ALoginScreen%3ALoginDV%3Ausername=su&Login%3ALoginScreen%3ALoginDV%3Apassword=su").getBytes("UTF-8"));
    assertEquals(200, post.getResponseCode());
    String home = IOUtils.toString(post.getInputStream(), "UTF-8");
    assertTrue(home, home.contains("\"id\":\"Home\",\"cls\":\"g-screen\""));
    assertTrue(home, home.contains("\"fieldLabel\":\"Welcome\",\"id\":\"Home:HomeScreen:HomeDV:welcome\",\"value\":\"You are logged in\""));
  }

  @Test
  public void logsInAlsoToAHomePageThatHidesItsEmptyLeftNav() throws Exception {
    // Home.pcf has no menu links; asked to hide the left nav when it is empty, it still renders
    PageConfig home = (PageConfig) PLDependencies.getPCFService().getConfig(PCF2TypeLoader.PCF_FQN_PREFIX + ".Home");
    // This page config belongs to the running server, so the flag is reset in finally before the
    // server is stopped.
    home.setHideLeftNavIfEmpty(true);
    try {
      answersTheLoginPageOfLoginPcfAndAfterTheLoginThePageOfHomePcf();
    } finally {
      home.setHideLeftNavIfEmpty(false);
    }
  }

  @Test
  public void showsTheMessageOfAnUncaughtExceptionAsTextInTheErrorPage() throws Exception {
    StringWriter html = new StringWriter();
    UncaughtExceptionLogger.renderUnhandledErrorMessageAsHtml(new PrintWriter(html), new RuntimeException("Amount must be < 10"));
    // The < in the message must be HTML-escaped, not written raw into the page.
    assertTrue(html.toString(), html.toString().contains("Amount must be &lt; 10"));
  }

  private static HttpURLConnection get(String url, String cookie) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    // Redirects are not followed, so each response is seen as the server sent it.
    connection.setInstanceFollowRedirects(false);
    if (cookie != null) {
      connection.setRequestProperty("Cookie", cookie);
    }
    return connection;
  }
}
