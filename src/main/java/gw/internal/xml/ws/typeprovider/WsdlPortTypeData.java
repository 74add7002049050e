/*
 * Builds the members of a service or port type and carries out its calls. WsdlPortType.Info uses
 * addPortPropertiesAndMethods and buildConstructor to get its members. The constructor handler
 * makes a WsdlPortImpl through newInstance, and each operation method goes through
 * handleOperationCall to call. call wraps the request in a SOAP envelope, posts it over HTTP to
 * getAddress, and returns the first child of the response body or throws on a fault. The SOAP
 * version and default address come from _wsdlDefPort, while timeouts, request headers and the
 * per-instance address come from the instance's config; getOverrideAddress and configure are hooks
 * that do nothing here.
 */
package gw.internal.xml.ws.typeprovider;

import gw.fs.IFile;
import gw.internal.xml.ws.IWsdlConfig;
import gw.internal.xml.ws.WsiAdditions;
import gw.internal.xml.ws.rt.WsdlConfig;
import gw.internal.xml.ws.rt.WsdlOperationInfo;
import gw.internal.xml.ws.rt.WsdlPortImpl;
import gw.internal.xml.xsd.typeprovider.schema.WsdlBindingOperation;
import gw.internal.xml.xsd.typeprovider.schema.WsdlPort;
import gw.internal.xml.xsd.typeprovider.schema.WsdlService;
import gw.lang.reflect.ConstructorInfoBuilder;
import gw.lang.reflect.IConstructorHandler;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.MethodInfoBuilder;
import gw.lang.reflect.ParameterInfoBuilder;
import gw.lang.reflect.PropertyInfoBuilder;
import gw.lang.reflect.TypeSystem;
import gw.util.GosuExceptionUtil;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.ws.WebServiceException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import javax.xml.namespace.QName;

/**
 * The type of a service or port of a WSDL: made with no arguments, it has a Config property (the
 * settings of its calls), an Address property, and for each operation a method that sends the
 * request element in a SOAP envelope and answers the response element (plus async_ forms that
 * answer a Future).
 */
public class WsdlPortTypeData implements IFeatureInfo {

  /**
   * The envelope namespaces for building requests and reading answers, chosen by the port's SOAP
   * version.
   */
  public static final String SOAP11_ENVELOPE_NS = "http://schemas.xmlsoap.org/soap/envelope/";
  public static final String SOAP12_ENVELOPE_NS = "http://www.w3.org/2003/05/soap-envelope";

  protected final String _typeName;
  /**
   * For a service entry this is the preferred port; for a port entry it is that port.
   */
  protected final WsdlPort _wsdlDefPort;
  protected final Wsdl _wsdl;
  protected final WsdlService _service;
  protected final IFile _resourceFile;
  protected final boolean _isService;
  /**
   * Shared by all entries of one service; an empty map replaces null, so lookups need no null
   * check.
   */
  protected final Map<WsdlBindingOperation, WsdlSoapHeadersTypeDataClass> _soapHeadersTypeDataByBindingOperation;
  protected final LockingLazyVar<IType> _wsdlConfigType = new LockingLazyVar<IType>() {
    @Override
    protected IType init() {
      return TypeSystem.get( IWsdlConfig.class );
    }
  };
  private volatile WsdlPortType _type;

  public WsdlPortTypeData( String typeName, WsdlPort preferredPort, Wsdl wsdl, WsdlService service, IFile resourceFile, boolean isService,
                           Map<WsdlBindingOperation, WsdlSoapHeadersTypeDataClass> soapHeadersTypeDataByBindingOperation ) {
    _typeName = typeName;
    _wsdlDefPort = preferredPort;
    _wsdl = wsdl;
    _service = service;
    _resourceFile = resourceFile;
    _isService = isService;
    _soapHeadersTypeDataByBindingOperation = soapHeadersTypeDataByBindingOperation == null
        ? Collections.<WsdlBindingOperation, WsdlSoapHeadersTypeDataClass>emptyMap() : soapHeadersTypeDataByBindingOperation;
  }

  public String getName() {
    return _typeName;
  }

  public IType getOwnersType() {
    return getType();
  }

  public Wsdl getWsdl() {
    return _wsdl;
  }

  public WsdlPort getPort() {
    return _wsdlDefPort;
  }

  public boolean isService() {
    return _isService;
  }

  /** The SOAP headers the WSDL declares for the operation's request, or null. */
  public WsdlSoapHeadersTypeDataClass getSoapHeadersTypeData( WsdlBindingOperation operation ) {
    return _soapHeadersTypeDataByBindingOperation.get( operation );
  }

  public IType getType() {
    WsdlPortType type = _type;
    if ( type == null ) {
      synchronized ( this ) {
        // Checked again under this object's lock, and the field is volatile, so only one
        // WsdlPortType is ever made per data.
        if ( _type == null ) {
          _type = new WsdlPortType( this );
        }
        type = _type;
      }
    }
    return type;
  }

  /** A new instance of the port, configured. */
  public WsdlPortImpl newInstance() {
    WsdlConfig config = new WsdlConfig();
    // The hook runs on a fresh config before the instance exists, so what it sets applies from the
    // first call.
    configure( _service.getQName(), _wsdlDefPort.getQName(), config );
    return new WsdlPortImpl( this, config );
  }

  IConstructorInfo buildConstructor( IFeatureInfo container ) {
    // The handler ignores its arguments; the constructor takes none.
    return new ConstructorInfoBuilder().withConstructorHandler( new IConstructorHandler() {
      public Object newInstance( Object... args ) {
        return WsdlPortTypeData.this.newInstance();
      }
    } ).build( container );
  }

  /** Adds the Config and Address properties and the operation methods of the port. */
  protected void addPortPropertiesAndMethods( IFeatureInfo container, Wsdl wsdl, List<IPropertyInfo> props, List<IMethodInfo> methods, WsdlPort port ) {
    // Read-only: setValue throws UnsupportedOperationException, and getValue answers the
    // instance's own config.
    props.add( new PropertyInfoBuilder().withName( "Config" ).withType( _wsdlConfigType.get() ).withReadable( true ).withWritable( false )
                   .withAccessor( new IPropertyAccessor() {
                     public Object getValue( Object ctx ) {
                       return ( (WsdlPortImpl) ctx ).getConfig();
                     }

                     public void setValue( Object ctx, Object value ) {
                       throw new UnsupportedOperationException();
                     }
                   } ).build( container ) );
    // Computed on each read through getAddress, so it follows an override set on the instance's
    // config.
    props.add( new PropertyInfoBuilder().withName( "Address" ).withType( String.class ).withReadable( true ).withWritable( false )
                   .withAccessor( new IPropertyAccessor() {
                     public Object getValue( Object ctx ) {
                       return getAddress( (WsdlPortImpl) ctx ).toString();
                     }

                     public void setValue( Object ctx, Object value ) {
                       throw new UnsupportedOperationException();
                     }
                   } ).build( container ) );
    for ( WsdlBindingOperation op : port.getBindingOperations() ) {
      // One operation info is shared by the plain method and its async_ form.
      final WsdlOperationInfo info = new WsdlOperationInfo( port, op );
      // Names pass through identifier: operation get-quote gives get_quote and async_get_quote.
      methods.add( new MethodInfoBuilder().withName( Wsdl.identifier( op.getName() ) )
                       .withParameters( new ParameterInfoBuilder().withName( "request" ).withType( XmlElement.class ) )
                       .withReturnType( XmlElement.class )
                       .withCallHandler( new IMethodCallHandler() {
                         public Object handleCall( Object ctx, Object... args ) {
                           return handleOperationCall( (WsdlPortImpl) ctx, info, args );
                         }
                       } ).build( container ) );
      methods.add( new MethodInfoBuilder().withName( "async_" + Wsdl.identifier( op.getName() ) )
                       .withParameters( new ParameterInfoBuilder().withName( "request" ).withType( XmlElement.class ) )
                       .withReturnType( Future.class )
                       .withCallHandler( new IMethodCallHandler() {
                         public Object handleCall( Object ctx, Object... args ) {
                           return handleOperationAsyncCall( (WsdlPortImpl) ctx, info, args );
                         }
                       } ).build( container ) );
    }
  }

  /** Sends the request of the operation and answers the response element (null for none). */
  protected Object handleOperationCall( WsdlPortImpl ctx, WsdlOperationInfo opTypeData, Object[] args ) {
    try {
      // Null or empty args send a null request, which call replaces with an empty input element
      // when the operation has one; an argument that is not an XmlElement fails the cast.
      return call( ctx, opTypeData, args == null || args.length == 0 ? null : (XmlElement) args[0] );
    }
    catch ( IOException e ) {
      // Only IOException is wrapped, with the operation's name; runtime exceptions from call pass
      // through unchanged.
      throw new WebServiceException( "Call of " + opTypeData.getName() + " failed: " + e.getMessage(), e );
    }
  }

  /** Sends the request on another thread; the Future answers the response element. */
  protected Object handleOperationAsyncCall( final WsdlPortImpl ctx, final WsdlOperationInfo opTypeData, final Object[] args ) {
    FutureTask<Object> task = new FutureTask<Object>( new Callable<Object>() {
      public Object call() {
        return WsdlPortTypeData.this.handleOperationCall( ctx, opTypeData, args );
      }
    } );
    // Each call gets its own daemon thread, so pending calls do not keep the JVM running; a
    // failure surfaces from Future.get wrapped in ExecutionException.
    Thread thread = new Thread( task, "WSDL call " + opTypeData.getName() );
    thread.setDaemon( true );
    thread.start();
    return task;
  }

  /** An address set for this port outside the WSDL, or null. */
  protected String getOverrideAddress() {
    return null;
  }

  /** Sets up the settings of a new instance of the port; here nothing. */
  protected void configure( QName serviceName, QName portName, IWsdlConfig config ) {
  }

  /** Where calls go: the instance's override, the type's override, else the WSDL's address. */
  public URI getAddress( WsdlPortImpl ctx ) {
    try {
      // Order: the instance config's server override URL, then getOverrideAddress, then the soap
      // address of the port; a null ctx skips the first.
      if ( ctx != null && ctx.getConfig().getServerOverrideUrl() != null ) {
        return ctx.getConfig().getServerOverrideUrl();
      }
      String address = getOverrideAddress();
      if ( address == null ) {
        address = _wsdlDefPort.getAddress();
      }
      if ( address == null ) {
        // Thrown when neither override is set and the WSDL gave the port no address.
        throw new WebServiceException( "Port " + _wsdlDefPort.getQName() + " has no address" );
      }
      return WsiAdditions.getInstance().substituteProductCode( address );
    }
    catch ( java.net.URISyntaxException e ) {
      // forceThrow rethrows the checked URISyntaxException without it being declared.
      throw GosuExceptionUtil.forceThrow( e );
    }
  }

  private XmlElement call( WsdlPortImpl ctx, WsdlOperationInfo op, XmlElement request ) throws IOException {
    // The version of _wsdlDefPort, the same port whose operations became this type's methods.
    boolean soap12 = _wsdlDefPort.isSoap12();
    String envNs = soap12 ? SOAP12_ENVELOPE_NS : SOAP11_ENVELOPE_NS;
    XmlElement envelope = new XmlElement( new QName( envNs, "Envelope", "soap" ) );
    List<XmlElement> headers = ctx.getConfig().getRequestSoapHeaders();
    if ( !headers.isEmpty() ) {
      XmlElement header = new XmlElement( new QName( envNs, "Header", "soap" ) );
      // Each configured header is added as a copy, not the config's own element.
      for ( XmlElement h : headers ) {
        header.addChild( h.copy() );
      }
      envelope.addChild( header );
    }
    XmlElement body = new XmlElement( new QName( envNs, "Body", "soap" ) );
    QName inputName = op.getBindingOperation().getInputElementName();
    // With no request given, an empty element of the input name is sent; with no input name
    // either, the body stays empty.
    if ( request == null && inputName != null ) {
      request = new XmlElement( inputName );
    }
    if ( request != null ) {
      body.addChild( request );
    }
    envelope.addChild( body );

    HttpURLConnection conn = (HttpURLConnection) new URL( getAddress( ctx ).toString() ).openConnection();
    conn.setRequestMethod( "POST" );
    conn.setDoOutput( true );
    // The same value serves both timeouts; HttpURLConnection treats 0 as no timeout.
    int timeout = ctx.getConfig().getCallTimeout();
    conn.setConnectTimeout( timeout );
    conn.setReadTimeout( timeout );
    String action = op.getBindingOperation().getSoapAction();
    // For action urn:GetQuote, SOAP 1.2 sends it as an action parameter of Content-Type (left out
    // when empty), while SOAP 1.1 always sends a quoted SOAPAction header, "" when empty.
    if ( soap12 ) {
      conn.setRequestProperty( "Content-Type", "application/soap+xml; charset=UTF-8" + ( action.length() > 0 ? "; action=\"" + action + "\"" : "" ) );
    }
    else {
      conn.setRequestProperty( "Content-Type", "text/xml; charset=UTF-8" );
      conn.setRequestProperty( "SOAPAction", "\"" + action + "\"" );
    }
    OutputStream out = conn.getOutputStream();
    try {
      envelope.writeTo( out );
    }
    finally {
      out.close();
    }
    int status = conn.getResponseCode();
    // Status 400 and above is read from the error stream, so a SOAP fault sent with status 500 is
    // still parsed; a null stream becomes an exception naming the status.
    InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
    if ( in == null ) {
      throw new WebServiceException( "HTTP " + status + " from " + conn.getURL() );
    }
    XmlElement response;
    try {
      response = XmlElement.parse( in );
    }
    finally {
      in.close();
    }
    // Body and Fault are looked up in the request's envelope namespace, so an answer in the other
    // SOAP version counts as having no body.
    XmlElement responseBody = response.getChild( new QName( envNs, "Body" ) );
    if ( responseBody == null ) {
      throw new WebServiceException( "The answer of " + conn.getURL() + " has no SOAP body" );
    }
    XmlElement fault = responseBody.getChild( new QName( envNs, "Fault" ) );
    if ( fault != null ) {
      throw new WebServiceException( faultMessage( fault, soap12 ) );
    }
    // Only the first child of the body is returned; an empty body gives null.
    return responseBody.getChildren().isEmpty() ? null : responseBody.getChildren().get( 0 );
  }

  private static String faultMessage( XmlElement fault, boolean soap12 ) {
    // SOAP 1.2 takes the Text under Reason and SOAP 1.1 the child named faultstring; when either
    // is missing the message is "SOAP fault".
    if ( soap12 ) {
      XmlElement reason = fault.getChild( new QName( SOAP12_ENVELOPE_NS, "Reason" ) );
      XmlElement text = reason == null ? null : reason.getChild( new QName( SOAP12_ENVELOPE_NS, "Text" ) );
      return text == null ? "SOAP fault" : text.getText();
    }
    XmlElement faultString = fault.getChild( "faultstring" );
    return faultString == null ? "SOAP fault" : faultString.getText();
  }
}
