/*
 * Serves the published web-service types over HTTP. A GET is routed by path to an HTML index, to
 * class-path schema or WSDL resources, or to a WSDL generated from the type's operations. A POST
 * parses a SOAP envelope, calls the named operation on a fresh instance, and wraps the result or a
 * fault in a reply envelope. Both go through serviceType and isAvailable, which combine the
 * optional name list read at init with checkWebServiceForErrors. generateWsdl and invoke share
 * operations() and the names op, op+"Response" and "return", so the WSDL describes what invoke
 * accepts.
 */
package gw.internal.xml.ws.server;

import gw.internal.schema.gw.xsd.w3c.soap11.enums.UseChoice;
import gw.internal.schema.gw.xsd.w3c.wsdl.Definitions;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TBindingOperation_Input;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TBindingOperation_Output;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TBinding_Operation;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Binding;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Message;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_PortType;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Service;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Types;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TMessage_Part;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TPortTypeOperation_Input;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TPortTypeOperation_Output;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TPortType_Operation;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TService_Port;
import gw.internal.schema.gw.xsd.w3c.xmlschema.ComplexType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.Element;
import gw.internal.schema.gw.xsd.w3c.xmlschema.Schema;
import gw.internal.schema.gw.xsd.w3c.xmlschema.Sequence;
import gw.internal.schema.gw.xsd.w3c.xmlschema.enums.FormChoice;
import gw.internal.xml.IMarshaller;
import gw.internal.xml.config.XmlServices;
import gw.internal.xml.ws.WsiAdditions;
import gw.internal.xml.ws.server.marshal.MarshalContext;
import gw.internal.xml.ws.server.marshal.UnmarshalContext;
import gw.internal.xml.xsd.typeprovider.XmlSchemaTypeToGosuTypeMappings;
import gw.internal.xml.xsd.typeprovider.simplevaluefactory.XmlSimpleValueFactory;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeSystem;
import gw.util.Pair;
import gw.xml.XmlElement;
import gw.xml.ws.WsiRequestLocal;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;

/**
 * Publishes the web-service types (types with the WsiWebService annotation) over SOAP, document/
 * literal: a POST to /a/b/Service (SOAP 1.2) or /a/b/Service/soap11 (SOAP 1.1) whose body element
 * names an operation calls that method of a new instance of a.b.Service with the body element's
 * children as arguments (by parameter name, else by position, read with the marshaller) and
 * answers an operationResponse element holding the result as "return"; a failure is answered as a
 * SOAP fault. A GET of /a/b/Service?wsdl answers the WSDL of the service, of a path ending in .xsd
 * or .wsdl the resource of that path, and of the root an index of the services and schemas.
 * <p>
 * Subclasses hook into a call (beforeInvoke, preUnmarshal, afterInvoke) and into the WSDL made
 * (postConfigureWebservicePath, postConfigureWebservice). The services published can be limited by
 * a list of type names, one a line, read from the file the AvailableServicesFile setting names.
 */
public class WebservicesServletBase extends HttpServlet {

  /**
   * The reply envelope and fault use the SOAP 1.1 namespace for paths ending in SOAP11_SUFFIX and
   * the SOAP 1.2 namespace otherwise.
   */
  public static final String SOAP11_ENVELOPE_NS = "http://schemas.xmlsoap.org/soap/envelope/";
  public static final String SOAP12_ENVELOPE_NS = "http://www.w3.org/2003/05/soap-envelope";
  /**
   * This suffix selects SOAP 1.1. It is stripped by serviceType and from the WSDL base URL, and
   * appended to form the SOAP 1.1 port address.
   */
  public static final String SOAP11_SUFFIX = "/soap11";

  /**
   * Read and written from any thread, hence volatile; this class only stores and returns it.
   */
  private static volatile Class<? extends WebservicesServletBase> _defaultLocalClass = WebservicesServletBase.class;
  /**
   * Sorted cache of web-service type names. It is null until getAllWebserviceTypesStatic fills it,
   * and onRefreshTypeSystem resets it to null.
   */
  private static volatile List<String> _allWebserviceTypes;

  /**
   * Each thread gets its own map on first use; afterInvoke empties it at the end of every POST, so
   * values don't carry into the next request handled on the same thread.
   */
  private static final ThreadLocal<Map<WsiRequestLocal, Object>> REQUEST_LOCALS = new ThreadLocal<Map<WsiRequestLocal, Object>>() {
    @Override
    protected Map<WsiRequestLocal, Object> initialValue() {
      return new HashMap<WsiRequestLocal, Object>();
    }
  };

  /**
   * Only stored here and reported by isWsiLocal.
   */
  private final boolean _wsiLocal;
  /**
   * Set in init before initAvailable runs, which reads the AvailableServicesFile setting through
   * it. It is null before init, and getStringValue then gives defaults.
   */
  private ServletConfig _config;
  /**
   * Type names read from the services file; when the set is empty, every valid web service is
   * published. Access is guarded by synchronizing on the set itself, since onRefreshTypeSystem can
   * refill it while requests read it.
   */
  private final Set<String> _available = new LinkedHashSet<String>();

  public WebservicesServletBase() {
    this( false );
  }

  /** wsiLocal: the servlet serves calls made inside the server rather than over HTTP. */
  public WebservicesServletBase( boolean wsiLocal ) {
    _wsiLocal = wsiLocal;
  }

  public boolean isWsiLocal() {
    return _wsiLocal;
  }

  /** The servlet class that serves calls made inside the server. */
  public static void setDefaultLocalWebservicesServletClass( Class<? extends WebservicesServletBase> cls ) {
    _defaultLocalClass = cls;
  }

  public static Class<? extends WebservicesServletBase> getDefaultLocalWebservicesServletClass() {
    return _defaultLocalClass;
  }

  /** The names of the types of the type system marked as web services, sorted. */
  public static Collection<String> getAllWebserviceTypesStatic() {
    // The volatile field is read once, so the null check and the return see the same list.
    List<String> names = _allWebserviceTypes;
    if ( names == null ) {
      // The TreeSet sorts the names and drops a type that more than one loader reports.
      Set<String> found = new TreeSet<String>();
      for ( ITypeLoader loader : TypeSystem.getAllTypeLoaders() ) {
        for ( CharSequence name : loader.getAllTypeNames() ) {
          // Names that don't resolve give null and are skipped.
          IType type = TypeSystem.getByFullNameIfValid( name.toString() );
          if ( type != null && WsiUtilities.isWebService( type ) ) {
            found.add( type.getName() );
          }
        }
      }
      // The list is stored only after the scan finishes, so readers never get a half-built list.
      names = new ArrayList<String>( found );
      _allWebserviceTypes = names;
    }
    return names;
  }

  /**
   * Why the type cannot be published as a web service, or null if it can: it must be marked as a
   * web service, be made with a public no-argument constructor, and give each operation its own
   * name.
   */
  public static String checkWebServiceForErrors( IType type ) {
    // The checks run in this order and the first failure is reported. For example, an abstract
    // type marked as a service gets the "cannot be made" message even if it also lacks a
    // constructor.
    if ( !WsiUtilities.isWebService( type ) ) {
      return type.getName() + " is not marked as a web service";
    }
    if ( type.isAbstract() || type.isInterface() ) {
      return type.getName() + " cannot be made: it is abstract";
    }
    // invoke later uses this same constructor to make a fresh instance for each request.
    IConstructorInfo ctor = type.getTypeInfo().getConstructor();
    if ( ctor == null ) {
      return type.getName() + " has no public constructor without arguments";
    }
    Set<String> names = new TreeSet<String>();
    // Operations are keyed by display name, which invoke matches against the body element's local
    // name. For example, overloads add(int) and add(String) both show as add, and the type is
    // rejected.
    for ( IMethodInfo m : operations( type ) ) {
      if ( !names.add( m.getDisplayName() ) ) {
        return type.getName() + " has more than one operation named " + m.getDisplayName();
      }
    }
    return null;
  }

  /** The methods of the type that are operations. */
  public static List<IMethodInfo> operations( IType type ) {
    List<IMethodInfo> result = new ArrayList<IMethodInfo>();
    // The annotation type is looked up by name on each call; when it isn't loaded, every method is
    // judged with a null annotation.
    IType annotationType = TypeSystem.getByFullNameIfValid( "gw.xml.ws.annotation.WsiWebMethod" );
    for ( IMethodInfo m : type.getTypeInfo().getMethods() ) {
      IAnnotationInfo annotation = annotationType == null ? null : m.getAnnotation( annotationType );
      Object instance = annotation == null ? null : annotation.getInstance();
      // Methods owned by Object are never operations. An annotation instance that isn't an
      // IWsiWebMethod is passed as null.
      if ( m.getOwnersType() != TypeSystem.get( Object.class )
           && WsiUtilities.isOperation( m, instance instanceof IWsiWebMethod ? (IWsiWebMethod) instance : null ) ) {
        result.add( m );
      }
    }
    return result;
  }

  // ---- set-up

  @Override
  public void init( ServletConfig config ) throws ServletException {
    // _config must be set before initAvailable, because onRefreshTypeSystem reads the
    // AvailableServicesFile setting through it.
    super.init( config );
    _config = config;
    initAvailable();
  }

  /** The servlet setting of the given name, else dflt. */
  protected String getStringValue( ServletConfig config, String suffix, String dflt ) {
    // A missing setting, an empty setting and a null config (before init) all yield dflt.
    String value = config == null ? null : config.getInitParameter( suffix );
    return value == null || value.length() == 0 ? dflt : value;
  }

  protected boolean getBooleanValue( ServletConfig config, String suffix, boolean dflt ) {
    String value = getStringValue( config, suffix, null );
    // parseBoolean is true only for "true" in any case. So " TRUE " gives true after trim, while
    // "yes" gives false.
    return value == null ? dflt : Boolean.parseBoolean( value.trim() );
  }

  protected void initAvailable() {
    onRefreshTypeSystem();
  }

  /** Forgets the services found, and reads again the list of services to publish. */
  public void onRefreshTypeSystem() {
    // Drops the cached type list so the next call rescans. Because the set is cleared before
    // rereading, a file that is no longer found leaves it empty, which publishes every valid
    // service.
    _allWebserviceTypes = null;
    synchronized ( _available ) {
      _available.clear();
    }
    String path = getStringValue( _config, "AvailableServicesFile", null );
    if ( path != null ) {
      initAvailable( path );
    }
  }

  /** Reads the list of services to publish from the resource at realPath; false if there is none. */
  protected boolean initAvailable( String realPath ) {
    // ClassLoader resource names have no leading slash, so "/conf/services.txt" is looked up as
    // "conf/services.txt".
    InputStream in = WebservicesServletBase.class.getClassLoader().getResourceAsStream( realPath.startsWith( "/" ) ? realPath.substring( 1 ) : realPath );
    if ( in == null ) {
      return false;
    }
    try {
      readAvailable( in );
      return true;
    }
    catch ( IOException e ) {
      // A read failure is rethrown unchecked, so it propagates out of init instead of leaving the
      // list partly read.
      throw new RuntimeException( "initAvailable from resource " + realPath, e );
    }
  }

  /** Reads type names, one a line (# starts a comment), as the services to publish; closes in. */
  protected void readAvailable( InputStream in ) throws IOException {
    try {
      // Lines are decoded as UTF-8 whatever the platform charset.
      BufferedReader reader = new BufferedReader( new InputStreamReader( in, "UTF-8" ) );
      synchronized ( _available ) {
        // The whole file is added under one lock, so isAvailable sees either none or all of its
        // names.
        for ( String line = reader.readLine(); line != null; line = reader.readLine() ) {
          // Lines are trimmed, and blank lines and lines starting with # are skipped. For example,
          // "  a.b.Service " adds "a.b.Service", and " # old" adds nothing.
          String name = line.trim();
          if ( name.length() > 0 && !name.startsWith( "#" ) ) {
            _available.add( name );
          }
        }
      }
    }
    finally {
      // in is closed here even when reading fails; callers don't close it.
      in.close();
    }
  }

  /** Whether the type is published here. */
  protected boolean isAvailable( IType type ) {
    synchronized ( _available ) {
      // An empty list allows every type; otherwise the exact full name must appear. For example, a
      // list holding only "a.b.Service" hides "a.b.Other".
      if ( !_available.isEmpty() && !_available.contains( type.getName() ) ) {
        return false;
      }
    }
    // A listed type is still refused if it can't be published, so the index and the call paths
    // only see types that checkWebServiceForErrors accepts.
    return checkWebServiceForErrors( type ) == null;
  }

  // ---- request-local values

  /** The request-local values set for the request on this thread; cleared after the call. */
  public Map<WsiRequestLocal, Object> getRequestLocalMapForCurrentThread() {
    // The map belongs to the calling thread; values put here during a call are cleared by
    // afterInvoke.
    return REQUEST_LOCALS.get();
  }

  // ---- hooks

  protected void beforeInvoke( WebservicesRequest req, WebservicesResponseAdapter resp ) {
  }

  @SuppressWarnings( "unchecked" )
  protected void afterInvoke( WebservicesRequest req, WebservicesResponseAdapter resp ) {
    // This runs in doPost's finally block after the clean-up callables, on success and failure
    // alike. Each key is reset with set(null), and then the map is emptied for the thread's next
    // request.
    Map<WsiRequestLocal, Object> locals = REQUEST_LOCALS.get();
    for ( WsiRequestLocal local : locals.keySet() ) {
      local.set( null );
    }
    locals.clear();
  }

  /** Called before the arguments of an operation are read; here nothing. */
  public void preUnmarshal( IType type, XmlElement headersFromEnvelope, XmlElement body, IMethodInfo method,
                            List<Callable> finallyList, WebservicesRequest request, QName opName ) throws IOException {
  }

  /** The path the schemas of the service are published under, relative to the WSDL; here "". */
  public String postConfigureWebservicePath( IType type, String path ) {
    return "";
  }

  /** Called with the WSDL made for the service before it is written; here nothing. */
  public void postConfigureWebservice( IType type, WsiServiceInfo info ) {
  }

  // ---- GET

  @Override
  protected void doGet( HttpServletRequest request, HttpServletResponse response ) throws ServletException, IOException {
    // A null path info, as for a request to the servlet root, is treated as "".
    String path = request.getPathInfo() == null ? "" : request.getPathInfo();
    WebservicesResponseAdapter resp = new WebservicesResponseAdapter( response );
    // Both "" and "/" show the index.
    if ( path.length() <= 1 ) {
      printIndex( request, response );
    }
    else if ( path.endsWith( ".xsd" ) || path.endsWith( ".wsdl" ) ) {
      // The leading "/" is stripped so the rest is a class-path resource name; the index links for
      // schemas and WSDL files arrive here.
      doGetXSD( resp, path.substring( 1 ) );
    }
    else if ( request.getQueryString() != null && request.getQueryString().toLowerCase().startsWith( "wsdl" ) ) {
      IType type = serviceType( path );
      if ( type == null ) {
        response.sendError( HttpServletResponse.SC_NOT_FOUND, "No web service at " + path );
        return;
      }
      // getRequestURL excludes the query string. A trailing /soap11 is removed so both port
      // addresses derive from the SOAP 1.2 one; for example ".../a/b/Service/soap11" becomes
      // ".../a/b/Service".
      String base = request.getRequestURL().toString();
      if ( base.endsWith( SOAP11_SUFFIX ) ) {
        base = base.substring( 0, base.length() - SOAP11_SUFFIX.length() );
      }
      // The WSDL is rebuilt on every request from the request's own URL, so the port addresses
      // match the host and path the client used.
      WsiServiceInfo info = generateWsdl( type, base );
      resp.setContentType( "text/xml; charset=UTF-8" );
      resp.setStatus( HttpServletResponse.SC_OK );
      // Status and content type are set before getOutputStream, so they precede the body.
      info.getWsdl().writeTo( resp.getOutputStream() );
    }
    else {
      response.sendError( HttpServletResponse.SC_NOT_FOUND, "Ask for " + path + "?wsdl" );
    }
  }

  /** Answers the schema or WSDL resource at xsdPath. */
  protected void doGetXSD( WebservicesResponseAdapter response, String xsdPath ) throws ServletException {
    try {
      // Any path containing ".." is answered 404 without a lookup.
      InputStream in = xsdPath.contains( ".." ) ? null : WebservicesServletBase.class.getClassLoader().getResourceAsStream( xsdPath );
      if ( in == null ) {
        response.setStatus( HttpServletResponse.SC_NOT_FOUND );
        return;
      }
      try {
        response.setContentType( "text/xml" );
        response.setStatus( HttpServletResponse.SC_OK );
        OutputStream out = response.getOutputStream();
        byte[] buf = new byte[8192];
        // read returns -1 at end of stream, which ends the copy.
        for ( int n = in.read( buf ); n > 0; n = in.read( buf ) ) {
          out.write( buf, 0, n );
        }
      }
      finally {
        in.close();
      }
    }
    catch ( IOException e ) {
      // I/O failures reach the container as ServletException.
      throw new ServletException( e );
    }
  }

  private void printIndex( HttpServletRequest request, HttpServletResponse response ) throws IOException {
    // Links are built from the context path. For example, context "/app" and servlet "/ws" give
    // "/app/ws/"; a null servlet path adds nothing.
    String xsdRoot = request.getContextPath() + ( request.getServletPath() == null ? "" : request.getServletPath() ) + "/";
    DftreeNode root = new DftreeNode( "Web Services" );
    printIndexBody( root, xsdRoot );
    // writeHtml emits list items only, so the root node's <li> is wrapped in an outer <ul> here.
    StringBuilder sb = new StringBuilder( "<html><head><title>Web Services</title></head><body><ul>\n" );
    root.writeHtml( sb );
    sb.append( "</ul></body></html>\n" );
    response.setContentType( "text/html; charset=UTF-8" );
    // The page is encoded as UTF-8 to match the declared charset.
    response.getOutputStream().write( sb.toString().getBytes( "UTF-8" ) );
  }

  /** Fills the index: the services, then the schemas and WSDL files. */
  protected void printIndexBody( DftreeNode rootNode, String xsdRoot ) throws IOException {
    printIndexWebServices( rootNode, xsdRoot );
    Set<String> xsdFiles = new TreeSet<String>();
    Set<String> wsdlFiles = new TreeSet<String>();
    extractXmlResourcesForIndex( xsdFiles, wsdlFiles );
    printIndexSchemas( rootNode, xsdRoot, xsdFiles );
    printIndexWSDLs( rootNode, xsdRoot, wsdlFiles );
  }

  protected void printIndexWebServices( DftreeNode rootNode, String xsdRoot ) {
    DftreeNode node = new DftreeNode( "Services" );
    rootNode.addChild( node );
    // The list is the cached sorted one, so services appear in name order. Each link is the type
    // name with dots as slashes plus ?wsdl; for example "a.b.Service" under "/app/ws/" links to
    // "/app/ws/a/b/Service?wsdl".
    for ( String name : getAllWebserviceTypesStatic() ) {
      IType type = TypeSystem.getByFullNameIfValid( name );
      // Types that no longer resolve, or aren't available here, are left out.
      if ( type != null && isAvailable( type ) ) {
        addDftreeChild( node, name, xsdRoot + name.replace( '.', '/' ) + "?wsdl" );
      }
    }
  }

  protected void printIndexSchemas( DftreeNode rootNode, String xsdRoot, Set<String> xsdFiles ) {
    DftreeNode node = new DftreeNode( "Schemas" );
    rootNode.addChild( node );
    for ( String file : xsdFiles ) {
      // File paths start with "gw/", so each link lands in doGet's .xsd/.wsdl branch and serves
      // the same class-path resource.
      addDftreeChild( node, file, xsdRoot + file );
    }
  }

  protected void printIndexWSDLs( DftreeNode rootNode, String xsdRoot, Set<String> wsdlFiles ) {
    DftreeNode node = new DftreeNode( "WSDLs" );
    rootNode.addChild( node );
    for ( String file : wsdlFiles ) {
      addDftreeChild( node, file, xsdRoot + file );
    }
  }

  protected void addDftreeChild( DftreeNode parent, String name, String url ) {
    parent.addChild( new DftreeNode( name, url ) );
  }

  /** The .xsd and .wsdl resources under gw/ on the class path (folders only), by path. */
  protected void extractXmlResourcesForIndex( Set<String> xsdFiles, Set<String> wsdlFiles ) throws IOException {
    // Every class-path root holding a "gw" folder is scanned, not just the first.
    Enumeration<URL> roots = WebservicesServletBase.class.getClassLoader().getResources( "gw" );
    while ( roots.hasMoreElements() ) {
      URL root = roots.nextElement();
      // Only plain directories are walked; roots inside jars are skipped, and their schemas don't
      // show in the index.
      if ( "file".equals( root.getProtocol() ) ) {
        // URL paths are percent-encoded, so they are decoded before making a File; a space, for
        // example, arrives as %20.
        addResources( new File( URLDecoder.decode( root.getPath(), "UTF-8" ) ), "gw", xsdFiles, wsdlFiles );
      }
    }
  }

  private static void addResources( File dir, String path, Set<String> xsdFiles, Set<String> wsdlFiles ) {
    // listFiles gives null for a non-directory or an I/O error, and that branch is then skipped.
    File[] files = dir.listFiles();
    if ( files == null ) {
      return;
    }
    for ( File f : files ) {
      // Paths are built with "/" whatever the platform separator, matching class-path resource
      // names.
      String child = path + "/" + f.getName();
      if ( f.isDirectory() ) {
        addResources( f, child, xsdFiles, wsdlFiles );
      }
      else if ( child.endsWith( ".xsd" ) ) {
        xsdFiles.add( child );
      }
      else if ( child.endsWith( ".wsdl" ) ) {
        wsdlFiles.add( child );
      }
    }
  }

  /** The published service at the path (a type name with '/' for '.', maybe ending in /soap11), or null. */
  protected IType serviceType( String path ) {
    // For example, "/a/b/Service/soap11" loses its slash and its suffix, and becomes
    // "a.b.Service".
    String p = path.startsWith( "/" ) ? path.substring( 1 ) : path;
    if ( p.endsWith( SOAP11_SUFFIX ) ) {
      p = p.substring( 0, p.length() - SOAP11_SUFFIX.length() );
    }
    IType type = TypeSystem.getByFullNameIfValid( p.replace( '/', '.' ) );
    // Unknown, unlisted and unpublishable types all give null, which callers answer with 404.
    return type != null && isAvailable( type ) ? type : null;
  }

  // ---- the WSDL

  /**
   * The WSDL of the service: an element per operation request (operation name) and response
   * (operation name + "Response"), a SOAP 1.2 port at base and a SOAP 1.1 port at base/soap11.
   */
  public WsiServiceInfo generateWsdl( IType type, String base ) {
    // The same namespace is the target of both the WSDL and the schema; invoke answers in whatever
    // namespace the request element used.
    String tns = WsiAdditions.getInstance().getTargetNamespace( type );
    String name = type.getRelativeName();
    Definitions wsdl = new Definitions();
    wsdl.setName$( name );
    Schema schema = new Schema();
    try {
      wsdl.setTargetNamespace$( new URI( tns ) );
      schema.setTargetNamespace$( new URI( tns ) );
      // invoke() answers the result as a tns:return child, so the operations' children are qualified
      schema.setElementFormDefault$( FormChoice.Qualified );
    }
    catch ( URISyntaxException e ) {
      // A namespace that isn't a URI fails the whole WSDL request with an unchecked exception.
      throw new IllegalArgumentException( "Target namespace " + tns + " of " + type.getName() + " is not a URI", e );
    }
    // The "tns" prefix matches the prefix invoke gives the response elements.
    wsdl.declareNamespace( tns, "tns" );
    TDefinitions_Types types = new TDefinitions_Types();
    types.addChild( schema );
    wsdl.addChild( types );

    TDefinitions_PortType portType = new TDefinitions_PortType();
    portType.setName$( name + "PortType" );
    // Both bindings point at the one port type and differ only in their SOAP extension elements.
    TDefinitions_Binding soap12Binding = binding( name + "Soap12Binding", new QName( tns, portType.Name() ), new gw.internal.schema.gw.xsd.w3c.soap12.Binding() );
    TDefinitions_Binding soap11Binding = binding( name + "Soap11Binding", new QName( tns, portType.Name() ), new gw.internal.schema.gw.xsd.w3c.soap11.Binding() );
    for ( IMethodInfo m : operations( type ) ) {
      String op = m.getDisplayName();
      // Each operation gets two schema elements and two messages with the same names, each message
      // having one part "parameters" that names its element. For example, op "add" yields elements
      // and messages "add" and "addResponse".
      for ( String elementName : new String[]{op, op + "Response"} ) {
        Element element = new Element();
        element.setName$( elementName );
        // The first pass, where the name equals op, builds the request content; the second builds
        // the response content.
        element.addChild( operationContent( m, elementName.equals( op ) ) );
        schema.Element().add( element );
        TDefinitions_Message message = new TDefinitions_Message();
        message.setName$( elementName );
        TMessage_Part part = new TMessage_Part();
        part.setName$( "parameters" );
        part.setElement$( new QName( tns, elementName ) );
        message.Part().add( part );
        wsdl.Message().add( message );
      }
      TPortType_Operation ptOp = new TPortType_Operation();
      ptOp.setName$( op );
      TPortTypeOperation_Input in = new TPortTypeOperation_Input();
      in.setMessage$( new QName( tns, op ) );
      ptOp.setInput$( in );
      TPortTypeOperation_Output out = new TPortTypeOperation_Output();
      out.setMessage$( new QName( tns, op + "Response" ) );
      ptOp.setOutput$( out );
      portType.Operation().add( ptOp );
      // Every operation is entered in both bindings, so both ports expose the same operations.
      soap12Binding.Operation().add( bindingOperation( op, true ) );
      soap11Binding.Operation().add( bindingOperation( op, false ) );
    }
    wsdl.PortType().add( portType );
    wsdl.Binding().add( soap12Binding );
    wsdl.Binding().add( soap11Binding );

    TDefinitions_Service service = new TDefinitions_Service();
    service.setName$( name );
    // For type a.b.Service at base B, this gives port ServiceSoap12Port at B and ServiceSoap11Port
    // at B/soap11, which doPost treats as SOAP 1.1.
    service.Port().add( port( name + "Soap12Port", new QName( tns, soap12Binding.Name() ), base, true ) );
    service.Port().add( port( name + "Soap11Port", new QName( tns, soap11Binding.Name() ), base + SOAP11_SUFFIX, false ) );
    wsdl.Service().add( service );

    WsiServiceInfo info = new WsiServiceInfo( type, wsdl, schema );
    postConfigureWebservicePath( type, "" );
    // The hooks run after the WSDL is complete, so postConfigureWebservice sees every operation,
    // binding and port before doGet writes it.
    postConfigureWebservice( type, info );
    return info;
  }

  /**
   * The type of an operation's request element (a child per parameter, as invoke() reads them) or
   * of its response element (the result as "return", none for void).
   */
  private static ComplexType operationContent( IMethodInfo m, boolean request ) {
    Sequence sequence = new Sequence();
    if ( request ) {
      // One child per parameter, in declaration order and named after the parameter, which is the
      // name invoke looks up first.
      for ( IParameterInfo p : m.getParameters() ) {
        sequence.Element().add( valueElement( p.getName(), p.getFeatureType() ) );
      }
    }
    else if ( m.getReturnType() != null && m.getReturnType() != TypeSystem.get( void.class ) ) {
      sequence.Element().add( valueElement( "return", m.getReturnType() ) );
    }
    ComplexType type = new ComplexType();
    type.setSequence$( sequence );
    return type;
  }

  /** An element holding a value of the type: the schema type the marshaller writes it as, else anyType; nil for null. */
  private static Element valueElement( String name, IType type ) {
    Element element = new Element();
    element.setName$( name );
    // A primitive is looked up as its box type, for example int as Integer; when no box type is
    // known, the type is used as is.
    IType valueType = type.isPrimitive() && TypeSystem.getBoxType( type ) != null ? TypeSystem.getBoxType( type ) : type;
    Pair<QName, XmlSimpleValueFactory> simple = XmlSchemaTypeToGosuTypeMappings.gosuToSchemaIfValid( valueType );
    // Types with no simple-type mapping are typed xs:anyType.
    element.setType$( simple != null ? simple.getFirst() : new QName( "http://www.w3.org/2001/XMLSchema", "anyType", "xs" ) );
    // Only reference types are nillable, since a primitive argument or result can't be null.
    if ( !type.isPrimitive() ) {
      element.setAttributeValue( "nillable", "true" );
    }
    return element;
  }

  private static TDefinitions_Binding binding( String name, QName portType, XmlElement soapBinding ) {
    TDefinitions_Binding binding = new TDefinitions_Binding();
    binding.setName$( name );
    binding.setType$( portType );
    // In document style the Body holds the operation element itself, which is what invoke reads.
    soapBinding.setAttributeValue( "style", "document" );
    soapBinding.setAttributeValue( "transport", "http://schemas.xmlsoap.org/soap/http" );
    binding.addChild( soapBinding );
    return binding;
  }

  private static TBinding_Operation bindingOperation( String op, boolean soap12 ) {
    TBinding_Operation operation = new TBinding_Operation();
    operation.setName$( op );
    XmlElement soapOp = soap12 ? new gw.internal.schema.gw.xsd.w3c.soap12.Operation() : new gw.internal.schema.gw.xsd.w3c.soap11.Operation();
    // soapAction is empty because invoke routes by the Body element, not by the action.
    soapOp.setAttributeValue( "soapAction", "" );
    operation.addChild( soapOp );
    TBindingOperation_Input input = new TBindingOperation_Input();
    input.addChild( body( soap12 ) );
    operation.setInput$( input );
    TBindingOperation_Output output = new TBindingOperation_Output();
    output.addChild( body( soap12 ) );
    operation.setOutput$( output );
    return operation;
  }

  /**
   * Both versions use literal: the Body content is the schema element as defined.
   */
  private static XmlElement body( boolean soap12 ) {
    if ( soap12 ) {
      gw.internal.schema.gw.xsd.w3c.soap12.Body body = new gw.internal.schema.gw.xsd.w3c.soap12.Body();
      body.setUse$( gw.internal.schema.gw.xsd.w3c.soap12.enums.UseChoice.Literal );
      return body;
    }
    gw.internal.schema.gw.xsd.w3c.soap11.Body body = new gw.internal.schema.gw.xsd.w3c.soap11.Body();
    body.setUse$( UseChoice.Literal );
    return body;
  }

  private static TService_Port port( String name, QName binding, String location, boolean soap12 ) {
    TService_Port port = new TService_Port();
    port.setName$( name );
    port.setBinding$( binding );
    XmlElement address = soap12 ? new gw.internal.schema.gw.xsd.w3c.soap12.Address() : new gw.internal.schema.gw.xsd.w3c.soap11.Address();
    // location is the address clients post to; the SOAP 1.1 port's address carries the /soap11
    // suffix.
    address.setAttributeValue( "location", location );
    port.addChild( address );
    return port;
  }

  // ---- POST: the calls

  @Override
  protected void doPost( HttpServletRequest request, HttpServletResponse response ) throws ServletException, IOException {
    WebservicesRequest req = new WebservicesRequest( request );
    WebservicesResponseAdapter resp = new WebservicesResponseAdapter( response );
    // getPathInfo gives "" rather than null here, so a POST to the root resolves no type and gets
    // 404.
    IType type = serviceType( req.getPathInfo() );
    if ( type == null ) {
      response.sendError( HttpServletResponse.SC_NOT_FOUND, "No web service at " + req.getPathInfo() );
      return;
    }
    // The SOAP version of the reply follows the URL suffix, not the namespace of the request
    // envelope.
    boolean soap11 = req.getPathInfo().endsWith( SOAP11_SUFFIX );
    String envNs = soap11 ? SOAP11_ENVELOPE_NS : SOAP12_ENVELOPE_NS;
    XmlElement answer;
    // preUnmarshal fills this list; every callable in it runs after the call, whatever the
    // outcome.
    List<Callable> finallyList = new ArrayList<Callable>();
    // beforeInvoke runs outside the try, so an exception from it leaves doPost with no fault reply
    // and skips the clean-ups and afterInvoke.
    beforeInvoke( req, resp );
    try {
      // Parse errors, unknown operations and exceptions thrown by the operation all land in the
      // catch below.
      answer = invoke( type, XmlElement.parse( req.getInputStream() ), req, finallyList );
      resp.setStatus( HttpServletResponse.SC_OK );
    }
    catch ( Throwable t ) {
      // Any Throwable, Errors included, becomes a SOAP fault with status 500.
      answer = fault( t, soap11 );
      resp.setStatus( HttpServletResponse.SC_INTERNAL_SERVER_ERROR );
    }
    finally {
      // Callables run in the order added; one that throws is logged and the rest still run.
      for ( Callable c : finallyList ) {
        try {
          c.call();
        }
        catch ( Exception e ) {
          log( "Clean-up after a web service call failed", e );
        }
      }
      // afterInvoke runs after the clean-ups, so they can still read the request-local values.
      afterInvoke( req, resp );
    }
    XmlElement envelope = new XmlElement( new QName( envNs, "Envelope", "soap" ) );
    XmlElement body = new XmlElement( new QName( envNs, "Body", "soap" ) );
    // A null answer leaves the Body empty.
    if ( answer != null ) {
      body.addChild( answer );
    }
    envelope.addChild( body );
    // The content type follows the version: text/xml for SOAP 1.1, application/soap+xml for 1.2.
    resp.setContentType( soap11 ? "text/xml; charset=UTF-8" : "application/soap+xml; charset=UTF-8" );
    envelope.writeTo( resp.getOutputStream() );
  }

  /** Calls the operation the envelope's body names and answers the response element. */
  protected XmlElement invoke( IType type, XmlElement envelope, WebservicesRequest request, List<Callable> finallyList ) throws Exception {
    // Header and Body are looked up in the request envelope's own namespace, so an envelope of
    // either SOAP version is read whatever the URL.
    String envNs = envelope.getQName().getNamespaceURI();
    XmlElement header = envelope.getChild( new QName( envNs, "Header" ) );
    XmlElement body = envelope.getChild( new QName( envNs, "Body" ) );
    // A missing or empty Body is refused; only the Body's first child is used, and any others are
    // ignored.
    if ( body == null || body.getChildren().isEmpty() ) {
      throw new IllegalArgumentException( "The request has no SOAP body" );
    }
    XmlElement opElement = body.getChildren().get( 0 );
    QName opName = opElement.getQName();
    IMethodInfo method = null;
    // Matching uses the local name only, and the loop keeps the last match. Coming from doPost,
    // serviceType has already refused types with repeated names, so at most one method matches.
    for ( IMethodInfo m : operations( type ) ) {
      if ( m.getDisplayName().equals( opName.getLocalPart() ) ) {
        method = m;
      }
    }
    // preUnmarshal runs before the unknown-operation check, so it can receive a null method.
    preUnmarshal( type, header, body, method, finallyList, request, opName );
    if ( method == null ) {
      throw new IllegalArgumentException( type.getName() + " has no operation " + opName.getLocalPart() );
    }
    IMarshaller marshaller = XmlServices.getService( IMarshaller.class );
    IParameterInfo[] params = method.getParameters();
    Object[] args = new Object[params.length];
    List<XmlElement> given = opElement.getChildren();
    for ( int i = 0; i < params.length; i++ ) {
      // Each argument is looked up by parameter name in the operation element's namespace, then by
      // bare name, then by position. For example, for add(x, y) with children <a>1</a><b>2</b>,
      // neither name matches, so x and y take the first and second child.
      XmlElement arg = opElement.getChild( new QName( opName.getNamespaceURI(), params[i].getName() ) );
      if ( arg == null ) {
        arg = opElement.getChild( params[i].getName() );
      }
      // When none of the three lookups finds a child, a null element is handed to the marshaller.
      if ( arg == null && i < given.size() ) {
        arg = given.get( i );
      }
      args[i] = marshaller.unmarshal( params[i].getFeatureType(), arg, new UnmarshalContext() );
    }
    // A new instance is made for each call, through the constructor that checkWebServiceForErrors
    // required, so requests share no instance fields.
    Object service = type.getTypeInfo().getConstructor().getConstructor().newInstance();
    // fault() unwraps InvocationTargetException, which reflective calls use to wrap the
    // operation's own exception.
    Object result = method.getCallHandler().handleCall( service, args );
    // The response element keeps the request's namespace and adds "Response" to its local name;
    // for example tns:add gives tns:addResponse, matching the WSDL elements.
    XmlElement response = new XmlElement( new QName( opName.getNamespaceURI(), opName.getLocalPart() + "Response", "tns" ) );
    IType returnType = method.getReturnType();
    // A void operation answers an empty response element.
    if ( returnType != null && returnType != TypeSystem.get( void.class ) ) {
      XmlElement ret = new XmlElement( new QName( opName.getNamespaceURI(), "return", "tns" ) );
      // The result is marshalled by the declared return type, not by its runtime class.
      marshaller.marshal( ret, returnType, result, new MarshalContext() );
      response.addChild( ret );
    }
    return response;
  }

  private static XmlElement fault( Throwable t, boolean soap11 ) {
    // Nested InvocationTargetExceptions are unwrapped so the fault reports the operation's own
    // exception.
    while ( t instanceof java.lang.reflect.InvocationTargetException && t.getCause() != null ) {
      t = t.getCause();
    }
    // A null message falls back to the exception's class name; for example, a bare
    // NullPointerException reports java.lang.NullPointerException.
    String message = t.getMessage() == null ? t.getClass().getName() : t.getMessage();
    if ( soap11 ) {
      XmlElement fault = new XmlElement( new QName( SOAP11_ENVELOPE_NS, "Fault", "soap" ) );
      // The SOAP 1.1 faultcode and faultstring are unqualified children, and every failure is
      // reported as a Server fault.
      XmlElement code = new XmlElement( "faultcode" );
      code.setText( "soap:Server" );
      fault.addChild( code );
      XmlElement text = new XmlElement( "faultstring" );
      text.setText( message );
      fault.addChild( text );
      return fault;
    }
    // SOAP 1.2 nests the code as Code/Value (Receiver) and the text as Reason/Text tagged with
    // xml:lang "en".
    XmlElement fault = new XmlElement( new QName( SOAP12_ENVELOPE_NS, "Fault", "soap" ) );
    XmlElement code = new XmlElement( new QName( SOAP12_ENVELOPE_NS, "Code", "soap" ) );
    XmlElement value = new XmlElement( new QName( SOAP12_ENVELOPE_NS, "Value", "soap" ) );
    value.setText( "soap:Receiver" );
    code.addChild( value );
    fault.addChild( code );
    XmlElement reason = new XmlElement( new QName( SOAP12_ENVELOPE_NS, "Reason", "soap" ) );
    XmlElement text = new XmlElement( new QName( SOAP12_ENVELOPE_NS, "Text", "soap" ) );
    text.setAttributeValue( new QName( "http://www.w3.org/XML/1998/namespace", "lang", "xml" ), "en" );
    text.setText( message );
    reason.addChild( text );
    fault.addChild( reason );
    return fault;
  }
}
