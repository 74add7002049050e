package gw.internal.xml.ws.server;

import gw.api.ServerOnH2;

import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.io.IOUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WebservicesIndexPageTest {

  /**
   * The server starts once for the class and stops after its last test, so every test here shares
   * one running instance.
   */
  @BeforeClass
  public static void startServer() throws Exception {
    ServerOnH2.start();
  }

  @AfterClass
  public static void stopServer() throws Exception {
    ServerOnH2.stop();
  }

  @Test
  public void answersTheIndexPageOfTheWebServices() throws Exception {
    // The index lists the types of every type loader; the permissions loader needs the security
    // manager that the initialization hooks made with the type loaders.
    HttpURLConnection index = (HttpURLConnection) new URL("http://localhost:" + Integer.getInteger("gw.port") + "/pl/ws/").openConnection();
    // HttpURLConnection's getInputStream throws for a status of 400 or above, so the status is
    // checked before the body is read.
    assertEquals(200, index.getResponseCode());
    String html = IOUtils.toString(index.getInputStream(), "UTF-8");
    // The whole page is each assertion's message, so a failure shows what the server answered.
    assertTrue(html, html.contains("<title>Web Services</title>") && html.contains("<li>Services"));
    assertTrue(html, html.contains("<a href=\"/pl/ws/gw/wsi/pl/LoginAPI?wsdl\">gw.wsi.pl.LoginAPI</a>"));
  }
}
