/*
 * Generates WSDL from plain Java classes with PLWebservicesServlet in local WS-I mode and parses
 * it back with the generated WSDL schema types. One test checks that the target namespace of a
 * WsiExportable annotation becomes the WSDL's target namespace. The other checks that the WSDL
 * declares gw-authentication and gw-locale messages and binds two headers on the input of the
 * hello operation.
 */
package gw.internal.xml.ws.server;

import gw.internal.schema.gw.xsd.w3c.soap12.Header;
import gw.internal.schema.gw.xsd.w3c.wsdl.Definitions;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TBinding_Operation;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Binding;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Message;
import gw.internal.xml.ws.PLWsiAdditions;
import gw.internal.xml.ws.WsiAdditions;
import gw.lang.reflect.TypeSystem;
import gw.xml.ws.annotation.WsiExportable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PLWebservicesServletTest {

  /**
   * A service with one operation, hello. Its exported subclass adds only the annotation, so any
   * difference in the generated WSDL comes from that annotation.
   */
  public static class GreetingService {
    public String hello( String name ) {
      return "Hello " + name;
    }
  }

  @WsiExportable( getTargetNamespace = "urn:greetings" )
  public static class ExportedGreetingService extends GreetingService {
  }

  @Test
  public void wsdlTakesTargetNamespaceOfWsiExportable() {
    // The WsiAdditions instance is set for this test only and reset to null in finally, so other
    // tests do not see it.
    WsiAdditions.setInstance( new PLWsiAdditions() );
    try {
      PLWebservicesServlet servlet = new PLWebservicesServlet();
      servlet.setGeneratingWsiLocal( true );
      WsiServiceInfo info = servlet.generateWsdl( TypeSystem.get( ExportedGreetingService.class ), "http://localhost/ws/ExportedGreetingService" );
      assertEquals( "urn:greetings", Definitions.parse( info.getWsdl().asUTFString() ).TargetNamespace().toString() );
    }
    finally {
      WsiAdditions.setInstance( null );
    }
  }

  @Test
  public void publishedWsdlDeclaresAuthenticationAndLocaleHeaders() {
    PLWebservicesServlet servlet = new PLWebservicesServlet();
    servlet.setGeneratingWsiLocal( true );
    WsiServiceInfo info = servlet.generateWsdl( TypeSystem.get( GreetingService.class ), "http://localhost/ws/GreetingService" );

    Definitions wsdl = Definitions.parse( info.getWsdl().asUTFString() );
    // Collects every message name in the WSDL, since header messages appear as message elements
    // alongside the operation's own.
    List<String> messages = new ArrayList<String>();
    for ( TDefinitions_Message message : wsdl.Message() ) {
      messages.add( message.Name() );
    }
    assertTrue( messages.contains( "gw-authentication" ) && messages.contains( "gw-locale" ) );
    // Takes the first binding and its first operation, which must be hello, the service's only
    // method.
    TDefinitions_Binding soap12 = wsdl.Binding().get( 0 );
    TBinding_Operation hello = soap12.Operation().get( 0 );
    assertEquals( "hello", hello.Name() );
    List<String> parts = new ArrayList<String>();
    // Each soap12 header under the operation's input names its message part in the part attribute.
    // There must be two, and gw-authentication must be one of them.
    for ( Object header : hello.Input().getChildren( Header.$QNAME ) ) {
      parts.add( ( (gw.xml.XmlElement) header ).getAttributeValue( "part" ) );
    }
    assertEquals( 2, parts.size() );
    assertTrue( parts.contains( "gw-authentication" ) );
  }
}
