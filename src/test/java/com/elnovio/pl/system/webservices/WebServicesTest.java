/*
 * Publishes the platform's web services on an in-process Axis server, with no HTTP, and checks
 * three things. A SOAP call to a published service answers. The generated WSDL lists the service's
 * operations and types but not a method named wait. A WS-Security username token with a password
 * digest logs in once and is refused when sent again. Setup runs in this order: config access, the
 * type system, server mode, then web services init and deploy onto the shared _server.
 */
package com.elnovio.pl.system.webservices;

import com.elnovio.modules.ConfigFileAccess;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.server.ServerModeImpl;
import com.elnovio.pl.system.webservices.axis.SOAPTypeResolver;
import com.elnovio.testharness.mock.GosuUtil;

import gw.api.webservice.exception.LoginException;

import java.time.Instant;

import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.message.SOAPHeader;
import org.apache.axis.server.AxisServer;
import org.apache.axis.utils.XMLUtils;
import org.apache.ws.security.WSConstants;
import org.apache.ws.security.message.token.UsernameToken;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class WebServicesTest {

  /**
   * Built once in the class setup and used by every test; each test makes its own MessageContext.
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
    // The mode property is set just before this init.
    ServerModeImpl.init();

    // Web services are initialized before they are deployed onto the Axis server.
    WebServices.init();
    _server = new AxisServer();
    PLDependencies.getWebServices().deploy(_server);
  }

  @Test
  public void publishedServiceAnswersSoapCall() throws Exception {
    MessageContext call = new MessageContext(_server);
    // The target service is set by name, so no URL dispatch is involved.
    call.setTargetService("ISystemTools");
    // An empty operation element in the API namespace, with no parameters.
    call.setRequestMessage(new Message(
      "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
      + "<api:getLoggingCategories xmlns:api=\"" + SOAPTypeResolver.getAPINamespace() + "\"/>"
      + "</soapenv:Body></soapenv:Envelope>"));
    // invoke handles the request synchronously and leaves the response on the same context.
    _server.invoke(call);

    String answer = call.getResponseMessage().getSOAPPartAsString();
    // Server.RunLevel is one logging category expected among the returned names.
    assertTrue(answer, answer.contains("getLoggingCategoriesResponse") && answer.contains(">Server.RunLevel<"));
  }

  @Test
  public void wsdlOfPublishedServiceListsOnlyItsOperations() throws Exception {
    MessageContext request = new MessageContext(_server);
    request.setTargetService("ISystemTools");
    // TRANS_URL supplies the address the generated WSDL is built for.
    request.setProperty(MessageContext.TRANS_URL, "http://localhost/pl/soap/ISystemTools");
    _server.generateWSDL(request);

    // generateWSDL leaves the DOM document under the WSDL property.
    String wsdl = XMLUtils.DocumentToString((Document) request.getProperty("WSDL"));
    assertTrue(wsdl, wsdl.contains("<wsdl:operation name=\"getVersion\"") && wsdl.contains("complexType name=\"AWRReportUserSettings\""));
    // wait is a java.lang.Object method, so its absence shows inherited methods are not published
    // as operations.
    assertTrue(wsdl, !wsdl.contains("<wsdl:operation name=\"wait\""));
  }

  @Test
  public void aWssUsernameTokenIsAcceptedOnceAndRefusedWhenSentAgain() throws Exception {
    // The login for su is set up under session id wss-session before any token is checked.
    WSSSupport.establishLogin("su", "su", "wss-session");
    // The nonce is fixed and the created time is the current instant in ISO-8601 form.
    String nonce = "bm9uY2Utb2YtdGhpcy10ZXN0", created = Instant.now().toString();
    // The WSS library computes the digest from the nonce, created time and password su, matching
    // the PasswordDigest type declared on the element.
    String envelope = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Header>"
        + "<wsse:Security xmlns:wsse=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd\""
        + " xmlns:wsu=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd\"><wsse:UsernameToken>"
        + "<wsse:Username>su</wsse:Username><wsse:Password Type=\"" + WSConstants.PASSWORD_DIGEST + "\">"
        + UsernameToken.doPasswordDigest(nonce, created, "su") + "</wsse:Password><wsse:Nonce>" + nonce + "</wsse:Nonce>"
        + "<wsu:Created>" + created + "</wsu:Created></wsse:UsernameToken></wsse:Security></soapenv:Header><soapenv:Body/></soapenv:Envelope>";

    assertEquals("wss-session", new SOAPAuthAndContextHandler().getSessionIdBasedOnWSSHeader((SOAPHeader) new Message(envelope).getSOAPHeader()));
    try {
      // A new handler gets the identical envelope, with the same nonce and created time, and must
      // throw a LoginException that mentions Incorrect credentials.
      new SOAPAuthAndContextHandler().getSessionIdBasedOnWSSHeader((SOAPHeader) new Message(envelope).getSOAPHeader());
      fail("the same token was accepted twice");
    } catch (LoginException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("Incorrect credentials"));
    }
  }
}
