/*
 * Reads a WSDL file into services, ports and binding operations when it is constructed, and turns
 * them into named type data only when names or data are first asked for. The constructor parses
 * the file and calls readServices, which finds each SOAP port's binding operations and their
 * request and response element names by joining messages, port types and bindings on local names.
 * makeTypes then runs once per instance, under the lock of the two synchronized accessors. It
 * makes one entry for each service that has ports and one for each of its ports, and keeps them in
 * _portTypeData in the order they were made. Subclasses can supply their own entries by overriding
 * createWsdlPortTypeData.
 */
package gw.internal.xml.ws.typeprovider;

import gw.fs.IFile;
import gw.internal.schema.gw.xsd.w3c.wsdl.Definitions;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TBindingOperation_Input;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TBinding_Operation;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Binding;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Message;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_PortType;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Service;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TMessage_Part;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TPortType_Operation;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TService_Port;
import gw.internal.xml.xsd.typeprovider.schema.WsdlBindingOperation;
import gw.internal.xml.xsd.typeprovider.schema.WsdlPort;
import gw.internal.xml.xsd.typeprovider.schema.WsdlService;
import gw.xml.XmlElement;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * A WSDL file of the loader (document/literal, SOAP 1.1 or 1.2 bindings) and the types made from
 * it: one per service (namespace.ServiceName, calling its SOAP 1.2 port if it has one) and one per
 * port (namespace.ports.ServiceName_PortName). An operation of a port type takes the request
 * element and answers the response element.
 */
public class Wsdl {

  /**
   * The namespaces of the soap11 and soap12 binding elements; readServices looks for a port's
   * address and each operation's soap operation and header children in whichever one matches the
   * binding.
   */
  public static final String SOAP11_NS = gw.internal.schema.gw.xsd.w3c.soap11.Binding.$QNAME.getNamespaceURI();
  public static final String SOAP12_NS = gw.internal.schema.gw.xsd.w3c.soap12.Binding.$QNAME.getNamespaceURI();

  private final WsdlTypeLoader _typeLoader;
  private final String _namespace;
  private final IFile _resourceFile;
  private final Definitions _definitions;
  private final List<WsdlService> _services = new ArrayList<WsdlService>();
  /**
   * Keyed by full type name; the LinkedHashMap keeps each service's entry ahead of its ports'
   * entries in getTypeNames.
   */
  private final Map<String, WsdlPortTypeData> _portTypeData = new LinkedHashMap<String, WsdlPortTypeData>();
  /**
   * Read and set only in makeTypes, which runs only from the synchronized accessors, so this
   * object's lock guards it.
   */
  private boolean _typesMade;

  public Wsdl( WsdlTypeLoader wsdlTypeLoader, String namespace, IFile resourceFile ) throws IOException {
    _typeLoader = wsdlTypeLoader;
    _namespace = namespace;
    _resourceFile = resourceFile;
    // The stream is closed in finally, so it is released even when parsing throws.
    InputStream in = resourceFile.openInputStream();
    try {
      _definitions = Definitions.parse( in );
    }
    finally {
      in.close();
    }
    // Services are read eagerly, so getServices is filled once the constructor returns, while type
    // data waits for makeTypes.
    readServices();
  }

  public WsdlTypeLoader getTypeLoader() {
    return _typeLoader;
  }

  public String getNamespace() {
    return _namespace;
  }

  public IFile getResourceFile() {
    return _resourceFile;
  }

  public Definitions getDefinitions() {
    return _definitions;
  }

  public List<WsdlService> getServices() {
    return _services;
  }

  /** The names of the types made from this WSDL. */
  public synchronized Set<String> getTypeNames() {
    makeTypes();
    // The key set is a view of the map, not a copy; once makeTypes has run, this class does not
    // change it again.
    return _portTypeData.keySet();
  }

  /** The data of the type of the given name, or null. */
  public synchronized WsdlPortTypeData getPortTypeData( String typeName ) {
    makeTypes();
    return _portTypeData.get( typeName );
  }

  protected WsdlPortTypeData createWsdlPortTypeData( String typeName, WsdlPort preferredPort, Wsdl wsdl, WsdlService service, IFile resourceFile, boolean isService, Map<WsdlBindingOperation, WsdlSoapHeadersTypeDataClass> soapHeadersTypeDataByBindingOperation ) {
    return new WsdlPortTypeData( typeName, preferredPort, wsdl, service, resourceFile, isService, soapHeadersTypeDataByBindingOperation );
  }

  private void makeTypes() {
    if ( _typesMade ) {
      return;
    }
    // The flag is set before the loop, so the work runs at most once per instance, even if the
    // loop throws part way through.
    _typesMade = true;
    for ( WsdlService service : _services ) {
      // A service whose ports were all dropped by readServices, for lacking a binding or not being
      // SOAP, gets no types.
      if ( service.getPorts().isEmpty() ) {
        continue;
      }
      // One header map per service, shared by the service's entry and all its port entries.
      Map<WsdlBindingOperation, WsdlSoapHeadersTypeDataClass> headers = new HashMap<WsdlBindingOperation, WsdlSoapHeadersTypeDataClass>();
      WsdlPort preferred = null;
      for ( WsdlPort port : service.getPorts() ) {
        // Picks the first SOAP 1.2 port, else the first port: for ports [A 1.1, B 1.2, C 1.2], A
        // is taken, then B replaces it, and C does not because B is already 1.2.
        if ( preferred == null || ( port.isSoap12() && !preferred.isSoap12() ) ) {
          preferred = port;
        }
        for ( WsdlBindingOperation op : port.getBindingOperations() ) {
          if ( !op.getHeaderElementNames().isEmpty() ) {
            headers.put( op, new WsdlSoapHeadersTypeDataClass( op, op.getHeaderElementNames() ) );
          }
        }
      }
      // With namespace ws.weather, service Weather-Service and port Soap12, the names are
      // ws.weather.Weather_Service and ws.weather.ports.Weather_Service_Soap12; if two names come
      // out the same, the later put replaces the value.
      String serviceName = _namespace + "." + identifier( service.getQName().getLocalPart() );
      _portTypeData.put( serviceName, createWsdlPortTypeData( serviceName, preferred, this, service, _resourceFile, true, headers ) );
      for ( WsdlPort port : service.getPorts() ) {
        String portName = _namespace + ".ports." + identifier( service.getQName().getLocalPart() + "_" + port.getQName().getLocalPart() );
        _portTypeData.put( portName, createWsdlPortTypeData( portName, port, this, service, _resourceFile, false, headers ) );
      }
    }
  }

  private void readServices() {
    // A missing target namespace gives "" as the namespace of every service and port QName.
    String tns = _definitions.TargetNamespace() == null ? "" : _definitions.TargetNamespace().toString();
    Map<String, QName> partElements = new HashMap<String, QName>();
    for ( TDefinitions_Message message : _definitions.Message() ) {
      for ( TMessage_Part part : message.Part() ) {
        // Each part is stored under "message#part", and the first part of a message also under the
        // bare message name, which operation inputs and outputs use: message GetQuote with parts a
        // and b gives GetQuote#a, GetQuote#b and GetQuote (a's element, even if that is null).
        partElements.put( message.Name() + "#" + part.Name(), part.Element() );
        if ( !partElements.containsKey( message.Name() ) ) {
          partElements.put( message.Name(), part.Element() );
        }
      }
    }
    Map<String, QName[]> abstractOps = new HashMap<String, QName[]>();
    for ( TDefinitions_PortType portType : _definitions.PortType() ) {
      for ( TPortType_Operation op : portType.Operation() ) {
        // Only the local part of the message QName is looked up; a missing input, output or
        // message leaves that side null.
        QName in = op.Input() == null || op.Input().Message() == null ? null : partElements.get( op.Input().Message().getLocalPart() );
        QName out = op.Output() == null || op.Output().Message() == null ? null : partElements.get( op.Output().Message().getLocalPart() );
        // Key "portType#operation" holds {request element, response element}.
        abstractOps.put( portType.Name() + "#" + op.Name(), new QName[]{in, out} );
      }
    }
    Map<String, TDefinitions_Binding> bindings = new HashMap<String, TDefinitions_Binding>();
    for ( TDefinitions_Binding binding : _definitions.Binding() ) {
      bindings.put( binding.Name(), binding );
    }
    for ( TDefinitions_Service serviceElement : _definitions.Service() ) {
      WsdlService service = new WsdlService( new QName( tns, serviceElement.Name() ) );
      for ( TService_Port portElement : serviceElement.Port() ) {
        // Ports whose binding is not named, or not found among the bindings, are dropped.
        TDefinitions_Binding binding = portElement.Binding() == null ? null : bindings.get( portElement.Binding().getLocalPart() );
        if ( binding == null ) {
          continue;
        }
        // A binding with a SOAP 1.2 binding child counts as 1.2 even if it also has a 1.1 child;
        // one with neither is dropped.
        boolean soap12 = binding.getChild( gw.internal.schema.gw.xsd.w3c.soap12.Binding.$QNAME ) != null;
        if ( !soap12 && binding.getChild( gw.internal.schema.gw.xsd.w3c.soap11.Binding.$QNAME ) == null ) {
          continue; // not a SOAP binding
        }
        String ns = soap12 ? SOAP12_NS : SOAP11_NS;
        XmlElement address = portElement.getChild( new QName( ns, "address" ) );
        // The address stays null when the port has no address child in the binding's SOAP
        // namespace.
        WsdlPort port = new WsdlPort( service, new QName( tns, portElement.Name() ), address == null ? null : address.getAttributeValue( "location" ), soap12 );
        String portTypeName = binding.Type() == null ? "" : binding.Type().getLocalPart();
        for ( TBinding_Operation opElement : binding.Operation() ) {
          XmlElement soapOp = opElement.getChild( new QName( ns, "operation" ) );
          // A missing soap operation or soapAction gives "", which call sends as an empty action.
          String action = soapOp == null || soapOp.getAttributeValue( "soapAction" ) == null ? "" : soapOp.getAttributeValue( "soapAction" );
          // An operation with no match in its port type gets null request and response names.
          QName[] io = abstractOps.get( portTypeName + "#" + opElement.Name() );
          WsdlBindingOperation op = new WsdlBindingOperation( opElement.Name(), action, io == null ? null : io[0], io == null ? null : io[1] );
          TBindingOperation_Input input = opElement.Input();
          if ( input != null ) {
            for ( XmlElement header : input.getChildren( new QName( ns, "header" ) ) ) {
              String local = messageName( header );
              // A header whose message and part do not name a stored part adds no header element.
              String part = header.getAttributeValue( "part" );
              if ( local != null ) {
                QName element = partElements.get( local + "#" + part );
                if ( element != null ) {
                  op.getHeaderElementNames().add( element );
                }
              }
            }
          }
          port.getBindingOperations().add( op );
        }
        service.getPorts().add( port );
      }
      // Services are added even with no ports; makeTypes skips them.
      _services.add( service );
    }
  }

  /** The local name of the message a soap:header refers to, or null. */
  private static String messageName( XmlElement header ) {
    // The typed soap12 or soap11 header gives the message QName directly; any other element falls
    // back to the raw message attribute.
    QName message = header instanceof gw.internal.schema.gw.xsd.w3c.soap12.Header ? ( (gw.internal.schema.gw.xsd.w3c.soap12.Header) header ).Message()
                  : header instanceof gw.internal.schema.gw.xsd.w3c.soap11.Header ? ( (gw.internal.schema.gw.xsd.w3c.soap11.Header) header ).Message() : null;
    if ( message != null ) {
      return message.getLocalPart();
    }
    String text = header.getAttributeValue( "message" );
    // Drops a prefix up to the first colon: "tns:Hdr" gives "Hdr"; text without a colon, where
    // indexOf answers -1, is kept whole.
    return text == null ? null : text.substring( text.indexOf( ':' ) + 1 );
  }

  /** The name made fit for a type name: characters a Java name cannot have become '_'. */
  static String identifier( String name ) {
    StringBuilder sb = new StringBuilder();
    for ( char ch : name.toCharArray() ) {
      sb.append( Character.isJavaIdentifierPart( ch ) ? ch : '_' );
    }
    // "2nd-port" becomes "2nd_port" and then "_2nd_port", because a digit cannot start a name; an
    // empty name becomes "_".
    if ( sb.length() == 0 || !Character.isJavaIdentifierStart( sb.charAt( 0 ) ) ) {
      sb.insert( 0, '_' );
    }
    return sb.toString();
  }
}
