/*
 * Exercises the data extraction SOAP operations of a server started on H2 once for the class. The
 * system user is found by public ID and rendered with a template that reads a passed greeting
 * parameter. The template is given once inline and once by file name. A call with an unknown ID
 * must answer with a SOAP fault. Envelopes are built and answers read with the helpers of
 * PlatformToolsWebServicesTest.
 */
package com.elnovio.pl.system.webservices;

import gw.api.ServerOnH2;

import java.net.HttpURLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.commons.io.IOUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The data extraction, called as a SOAP web service of a started server: the system user su rendered with a template
 * that reads a parameter.
 */
public class DataExtractionWebServicesTest {

  /**
   * The first three operation parameters: entity type name, public ID, and a SOAP-encoded array of
   * one name/value pair, greeting=Hello, with its namespaces declared inline.
   */
  private static final String USER = "<p0>User</p0><p1>systables:2</p1><p2 xsi:type=\"soapenc:Array\" soapenc:arrayType=\"ent:NVParam[1]\""
      + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\""
      + " xmlns:ent=\"http://entity.webservices.pl.elnovio.com/\"><item xsi:type=\"ent:NVParam\"><ParamName>greeting</ParamName>"
      + "<ParamValue>Hello</ParamValue></item></p2>";

  /**
   * The ${} part reads the greeting parameter; the <%= %> blocks read the user's contact names,
   * giving "Hello, Super User" for the system user.
   */
  private static final String TEMPLATE = "${parameters.get(\"greeting\")}, <%= entityRoot.Contact.FirstName %> <%= entityRoot.Contact.LastName %>";

  @BeforeClass
  public static void startServer() throws Exception {
    ServerOnH2.start();
  }

  @AfterClass
  public static void stopServer() throws Exception {
    ServerOnH2.stop();
  }

  @Test
  public void rendersTheUserWithATemplateThatReadsTheParameterGivenOrNamed() throws Exception {
    // The inline template travels as element text, so each < is escaped as &lt;; a > needs no
    // escaping in XML text.
    assertEquals("Hello, Super User", call("findEntityAndRenderWithTemplate", USER + "<p3>" + TEMPLATE.replace("<", "&lt;") + "</p3>"));

    // the data extraction directory of the server's config, where nothing ships: made and removed here
    Path dir = Paths.get("server/modules/configuration/config/templates/dataextraction");
    // Creates any missing parent folders as well.
    Files.createDirectories(dir);
    try {
      Files.writeString(dir.resolve("Greeting.gst"), TEMPLATE);
      // The by-name operation receives only the file name of the template written above.
      assertEquals("Hello, Super User", call("findEntityAndRenderWithTemplateByName", USER + "<p3>Greeting.gst</p3>"));
    } finally {
      Files.deleteIfExists(dir.resolve("Greeting.gst"));
      Files.delete(dir);
      Files.delete(dir.getParent());
    }
  }

  @Test
  public void answersAFaultForAnUnknownPublicId() throws Exception {
    // post is used directly because call asserts a 200 status, while this request must get 500.
    HttpURLConnection answer = PlatformToolsWebServicesTest.post("DataExtractionAPIBase", "findEntityAndRenderWithTemplate",
        USER.replace("systables:2", "nosuch:1") + "<p3>" + TEMPLATE.replace("<", "&lt;") + "</p3>");
    assertEquals(500, answer.getResponseCode());
    // For an error status HttpURLConnection gives the body on the error stream, not the input
    // stream.
    String fault = IOUtils.toString(answer.getErrorStream(), "UTF-8");
    assertTrue(fault, fault.contains("Unknown bean of type User with id nosuch:1</faultstring>"));
  }

  private static String call(String operation, String parameters) throws Exception {
    // Returns the text of the whole answer envelope, which for these operations is just the
    // rendered string.
    return PlatformToolsWebServicesTest.call("DataExtractionAPIBase", operation, parameters).getDocumentElement().getTextContent();
  }
}
