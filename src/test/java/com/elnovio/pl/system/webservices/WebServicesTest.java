package com.elnovio.pl.system.webservices;

import com.elnovio.modules.ConfigFileAccess;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.server.ServerModeImpl;
import com.elnovio.pl.system.webservices.axis.SOAPTypeResolver;
import com.elnovio.testharness.mock.GosuUtil;

import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.server.AxisServer;
import org.apache.axis.utils.XMLUtils;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;

import static org.junit.Assert.assertTrue;

public class WebServicesTest {

  /**
   * Shared by both tests and deployed once in publishWebServices, so the tests only read from it.
   */
  private static AxisServer _server;

  @BeforeClass
  public static void publishWebServices() throws Exception {
    // The platform is set up as the server sets it up: config from the modules of gw.devroot.dir, then the type system.
    System.setProperty("gw.devroot.dir", "server");
    ConfigFileAccess.init();
    GosuUtil.initializeGosu();
    // In development mode a service that is not a script class needs no authenticated user
    System.setProperty("gw.server.mode", "dev");
    ServerModeImpl.init();

    // The services are initialized before any AxisServer exists, then deployed into this one
    // server, which both tests target.
    WebServices.init();
    _server = new AxisServer();
    PLDependencies.getWebServices().deploy(_server);
  }

  @Test
  public void publishedServiceAnswersSoapCall() throws Exception {
    MessageContext call = new MessageContext(_server);
    call.setTargetService("ISystemTools");
    // The body element's namespace comes from SOAPTypeResolver, so the request follows the
    // namespace the services are published under; the operation takes no arguments.
    call.setRequestMessage(new Message(
      "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
      + "<api:getLoggingCategories xmlns:api=\"" + SOAPTypeResolver.getAPINamespace() + "\"/>"
      + "</soapenv:Body></soapenv:Envelope>"));
    _server.invoke(call);

    String answer = call.getResponseMessage().getSOAPPartAsString();
    // The whole response is the failure message, so a fault shows up in full; Server.RunLevel must
    // be among the returned categories.
    assertTrue(answer, answer.contains("getLoggingCategoriesResponse") && answer.contains(">Server.RunLevel<"));
  }

  @Test
  public void wsdlOfPublishedServiceListsOnlyItsOperations() throws Exception {
    MessageContext request = new MessageContext(_server);
    request.setTargetService("ISystemTools");
    // Axis reads the transport URL when it writes the service's endpoint address into the WSDL.
    request.setProperty(MessageContext.TRANS_URL, "http://localhost/pl/soap/ISystemTools");
    _server.generateWSDL(request);

    String wsdl = XMLUtils.DocumentToString((Document) request.getProperty("WSDL"));
    assertTrue(wsdl, wsdl.contains("<wsdl:operation name=\"getVersion\"") && wsdl.contains("complexType name=\"AWRReportUserSettings\""));
    // wait is inherited from Object and must not be published; only the service's own methods
    // become operations.
    assertTrue(wsdl, !wsdl.contains("<wsdl:operation name=\"wait\""));
  }
}
