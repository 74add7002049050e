/*
 * Drives maintenance, import, messaging and system tool operations as SOAP calls to a server
 * started on H2 for the class, authenticated as su by header elements. post builds and sends the
 * envelope. call also requires status 200 and parses the answer namespace-aware into a DOM. The
 * value helpers read results from that DOM, following the href links to multiRef elements that
 * RPC-encoded answers use for nested objects. All tests share one server and database, so what one
 * commits the others can see.
 */
package com.elnovio.pl.system.webservices;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.workqueue.StandardWorkItemCreator;

import gw.api.ServerOnH2;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.StandardWorkItem;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The maintenance, import and messaging tools, called as SOAP web services of a started server by the system user.
 */
public class PlatformToolsWebServicesTest {

  @BeforeClass
  public static void startServer() throws Exception {
    ServerOnH2.start();
  }

  @AfterClass
  public static void stopServer() throws Exception {
    ServerOnH2.stop();
  }

  @Test
  public void startsABatchProcessByNameAndItRunsToCompletion() throws Exception {
    // UserException names the batch process type; the test requires a positive Pid for the started
    // run.
    Document started = call("MaintenanceToolsBase", "startBatchProcess", "<p0>UserException</p0>");
    assertTrue(Long.parseLong(value(started, "Pid")) > 0);

    Document status = call("MaintenanceToolsBase", "batchProcessStatusByName", "<p0>UserException</p0>");
    // Polls every 500 ms until Running reads false or 60 seconds pass; after a timeout the Success
    // assertion decides the outcome.
    for (long end = System.currentTimeMillis() + 60000; !value(status, "Running").equals("false") && System.currentTimeMillis() < end; ) {
      Thread.sleep(500);
      status = call("MaintenanceToolsBase", "batchProcessStatusByName", "<p0>UserException</p0>");
    }
    assertEquals("true", value(status, "Success"));
    // A non-empty DateCompleted shows the run finished.
    assertTrue(value(status, "DateCompleted").length() > 0);
  }

  @Test
  public void importsARoleThatASecondImportFindsAndUpdates() throws Exception {
    // The header line names the Role columns after two leading fields, and each data row starts
    // with the same two fields.
    String header = "Role,0,entityid,Name,Description,RoleType,CarrierInternalRole\n";
    Document first = call("IImportTools", "importCsvData", "<p0>" + header
        + "Role,0,soaptest:role,SOAP Role,Imported,user,true\n</p0><p1>0</p1><p2>false</p2><p3>false</p3>");
    assertEquals("true", value(first, "Ok"));
    // The first import reports detail type 0 and the second type 1, and both report the same
    // InternalID. That shows the second import, keyed by entityid soaptest:role, touched the same
    // role.
    assertEquals("0", value(first, "ImportResultDetail", "Type"));

    Document second = call("IImportTools", "importCsvData", "<p0>" + header
        + "Role,0,soaptest:role,SOAP Role,Imported again,user,true\n</p0><p1>0</p1><p2>false</p2><p3>false</p3>");
    assertEquals("1", value(second, "ImportResultDetail", "Type"));
    assertEquals(value(first, "ImportResultDetail", "InternalID"), value(second, "ImportResultDetail", "InternalID"));
  }

  @Test
  public void readsTheTotalStatisticsOfTheEmailDestination() throws Exception {
    // Expects a Failed count of 0 in the totals returned for destination 65.
    assertEquals("0", value(call("MessagingToolsBase", "getTotalStatistics", "<p0>65</p0>"), "Failed"));
  }

  @Test
  public void findsTheFailedWorkItemsOfAQueue() throws Exception {
    // The work item is made in its own bundle, failed, and committed, so the server-side query can
    // read it.
    EntityBundleImpl bundle = new EntityBundleImpl();
    StandardWorkItem item = StandardWorkItemCreator.INSTANCE.createWorkItem(
        new Key(User.TYPE.get(), 999999L), BatchProcessType.TC_USEREXCEPTION.get(), bundle);
    item.fail(new Date(), "made to fail");
    bundle.commit();

    // The second parameter is a date far in the future, typed xsd:dateTime inline with its own
    // namespace declarations.
    Document failed = call("MaintenanceToolsBase", "findFailedWorkItems", "<p0>UserException</p0><p1 xsi:type=\"xsd:dateTime\""
        + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">2100-01-01T00:00:00Z</p1>");
    // The three-argument value looks for the multiRef typed StandardWorkItem and reads its
    // PublicID.
    assertEquals(item.getPublicID(), value(failed, "StandardWorkItem", "PublicID"));
  }

  @Test
  public void theWsdlGivesTheResponseMessageThePartOfTheAnswer() throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Namespace awareness lets lookupNamespaceURI below resolve the prefix of the part's type.
    factory.setNamespaceAware(true);
    Document wsdl = factory.newDocumentBuilder().parse("http://localhost:" + System.getProperty("gw.port") + "/pl/soap/ISystemTools?wsdl");
    // Matching on local-name() ignores whatever prefixes the WSDL uses.
    Element part = (Element) XPathFactory.newInstance().newXPath().evaluate(
        "//*[local-name()='message'][@name='getVersionResponse']/*[local-name()='part']", wsdl, XPathConstants.NODE);
    // The type reads as prefix:name, and the prefix is resolved in the scope of the part element.
    String[] type = part.getAttribute("type").split(":");
    assertEquals("http://entity.webservices.pl.elnovio.com/", part.lookupNamespaceURI(type[0]));
    assertEquals("ServerVersion", type[1]);
  }

  /**
   * The status is checked before the body is read. The body is read fully into memory and then
   * parsed namespace-aware, which value needs for getAttributeNS.
   */
  static Document call(String service, String operation, String parameters) throws Exception {
    HttpURLConnection connection = post(service, operation, parameters);
    assertEquals(200, connection.getResponseCode());
    try (InputStream in = connection.getInputStream()) {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().parse(new ByteArrayInputStream(in.readAllBytes()));
    }
  }

  /** Posts the call as su; the connection, to read the answer from. */
  static HttpURLConnection post(String service, String operation, String parameters) throws Exception {
    // Credentials travel as two header elements, not HTTP authentication; the operation element
    // sits in the API namespace, with the given p0, p1 and so on as its children.
    String envelope = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
        + "<soapenv:Header><gw_auth_user_prop>su</gw_auth_user_prop><gw_auth_password_prop>su</gw_auth_password_prop></soapenv:Header>"
        + "<soapenv:Body><api:" + operation + " xmlns:api=\"http://api.webservices.pl.elnovio.com/\">" + parameters
        + "</api:" + operation + "></soapenv:Body></soapenv:Envelope>";
    HttpURLConnection connection = (HttpURLConnection) new URL(
        "http://localhost:" + System.getProperty("gw.port") + "/pl/soap/" + service).openConnection();
    // With output enabled, writing the body turns the request into a POST.
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
    // An empty quoted SOAPAction header is sent because SOAP 1.1 over HTTP expects the header to
    // be present.
    connection.setRequestProperty("SOAPAction", "\"\"");
    // The body is written and closed here; the caller's first read of the response code or stream
    // completes the exchange.
    try (OutputStream out = connection.getOutputStream()) {
      out.write(envelope.getBytes(StandardCharsets.UTF_8));
    }
    return connection;
  }

  private static String value(Document answer, String name) {
    // Takes the first element with that tag name anywhere in the answer, in document order.
    return value(answer, (Element) answer.getElementsByTagName(name).item(0));
  }

  /** The value of the field of the answer's object of that SOAP type. */
  private static String value(Document answer, String type, String field) {
    // RPC-encoded objects in the answer appear as multiRef elements whose xsi:type names their
    // SOAP type.
    NodeList refs = answer.getElementsByTagName("multiRef");
    for (int i = 0; i < refs.getLength(); i++) {
      Element ref = (Element) refs.item(i);
      // Matching the end after a colon ignores the prefix, so ns2:StandardWorkItem matches
      // StandardWorkItem.
      if (ref.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "type").endsWith(":" + type)) {
        return value(answer, (Element) ref.getElementsByTagName(field).item(0));
      }
    }
    throw new AssertionError("No " + type + " in the answer");
  }

  /** The element's text, or that of the multiRef its href points to. */
  private static String value(Document answer, Element element) {
    // getAttribute gives an empty string when there is no href, so the loop never runs and the
    // element's own text is returned.
    String href = element.getAttribute("href");
    NodeList refs = answer.getElementsByTagName("multiRef");
    // For href="#id3", the multiRef with id="id3" supplies the text.
    for (int i = 0; href.startsWith("#") && i < refs.getLength(); i++) {
      if (href.substring(1).equals(((Element) refs.item(i)).getAttribute("id"))) {
        return refs.item(i).getTextContent();
      }
    }
    return element.getTextContent();
  }
}
