/*
 * Loads a one-operation SOAP 1.2 WSDL from a file through PLWsdl and checks the types it
 * generates. The service type must be listed under svc.Hello.Hello, and its port type must offer a
 * sayHello method taking an XmlElement. Calling initializeExternalTransactionIdForNextUse on a new
 * port must queue exactly one TransactionId request header holding the given id.
 */
package gw.internal.xml.ws;

import gw.fs.physical.JavaFile;
import gw.internal.schema.gw.xsd.elnovio.soapheaders.TransactionId;
import gw.internal.xml.ws.rt.WsdlPortImpl;
import gw.internal.xml.ws.typeprovider.WsdlTypeLoader;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class PLWsdlTest {

  /**
   * A document-style, literal binding of the single operation sayHello, whose input and output are
   * element parts. The service Hello has one port bound to it.
   */
  private static final String WSDL =
      "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:soap12='http://schemas.xmlsoap.org/wsdl/soap12/'"
      + " xmlns:tns='urn:hello' targetNamespace='urn:hello'>"
      + "<message name='sayHello'><part name='parameters' element='tns:sayHello'/></message>"
      + "<message name='sayHelloResponse'><part name='parameters' element='tns:sayHelloResponse'/></message>"
      + "<portType name='HelloPortType'><operation name='sayHello'>"
      + "<input message='tns:sayHello'/><output message='tns:sayHelloResponse'/></operation></portType>"
      + "<binding name='HelloSoap12Binding' type='tns:HelloPortType'><soap12:binding style='document'/>"
      + "<operation name='sayHello'><soap12:operation soapAction=''/><input><soap12:body use='literal'/></input>"
      + "<output><soap12:body use='literal'/></output></operation></binding>"
      + "<service name='Hello'><port name='HelloSoap12Port' binding='tns:HelloSoap12Binding'>"
      + "<soap12:address location='http://localhost:1/ws/Hello'/></port></service></definitions>";

  @Test
  public void portTypeOfWsdlQueuesTransactionIdHeader() throws Exception {
    // The file sits at svc/Hello.wsdl inside a fresh temporary directory, matching the svc.Hello
    // name handed to PLWsdl below.
    File dir = Files.createTempDirectory( "wsdl" ).toFile();
    File file = new File( new File( dir, "svc" ), "Hello.wsdl" );
    file.getParentFile().mkdirs();
    FileOutputStream out = new FileOutputStream( file );
    out.write( WSDL.getBytes( "UTF-8" ) );
    out.close();

    PLWsdl wsdl = new PLWsdl( new WsdlTypeLoader( TypeSystem.getGlobalModule() ), "svc.Hello", new JavaFile( file ) );
    // The listed type name is the given svc.Hello followed by the service element's name, Hello.
    assertTrue( wsdl.getTypeNames().contains( "svc.Hello.Hello" ) );
    IType type = wsdl.getPortTypeData( "svc.Hello.Hello" ).getType();
    assertNotNull( type.getTypeInfo().getMethod( "sayHello", TypeSystem.get( XmlElement.class ) ) );

    // The port type's no-argument constructor yields a WsdlPortImpl, whose config holds the
    // request headers queued for the next call.
    WsdlPortImpl port = (WsdlPortImpl) type.getTypeInfo().getConstructor().getConstructor().newInstance();
    // The method is invoked through the type info's call handler instead of Java reflection, with
    // tx-1 as the id.
    type.getTypeInfo().getMethod( "initializeExternalTransactionIdForNextUse", TypeSystem.get( String.class ) )
        .getCallHandler().handleCall( port, "tx-1" );
    // Exactly one header proves the call queued a single TransactionId element, whose text must
    // equal the id passed in.
    assertEquals( 1, port.getConfig().getRequestSoapHeaders().size() );
    XmlElement header = port.getConfig().getRequestSoapHeaders().get( 0 );
    assertEquals( TransactionId.$QNAME, header.getQName() );
    assertEquals( "tx-1", header.getText() );
  }
}
