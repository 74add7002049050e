/*
 * Represents one namespaced service XML element as a typed Java object. Its content is not a
 * string but an instance of a complex type with the same simple name, held in a separate package.
 * The element exposes two QName-valued children: the service name and the port name. Each child is
 * reachable both as a QName and as its own element object through an _elem accessor pair. All
 * access runs through properties and static parse methods that are found by name on the lazily
 * resolved runtime type. The element's content must be that complex type, so the narrowing
 * getter's cast holds only for content set through the typed constructor or setter.
 */
package gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

/**
 * The service element of a setting: the service, and optionally the port, the setting applies to.
 */
public class Setting_Service extends XmlElement implements IXmlGeneratedClass {

  /**
   * Child names have the same namespace URI as the element, so unqualified portName or serviceName
   * children do not match them.
   */
  public static final QName $ELEMENT_QNAME_PortName = new QName( "http://elnovio.com/config/webservicecollection", "portName", "" );
  public static final QName $ELEMENT_QNAME_ServiceName = new QName( "http://elnovio.com/config/webservicecollection", "serviceName", "" );
  /**
   * Namespace URI with an empty prefix, so only a service element in that namespace has this name.
   */
  public static final QName $QNAME = new QName( "http://elnovio.com/config/webservicecollection", "service", "" );

  /**
   * Resolved on the first get() under the type system's global lock and then reused. Every
   * constructor, accessor and parse call depends on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service" );
    }
  };

  /**
   * The content type here is the complex service type, not the schema string type used by simpler
   * elements, so content carries child elements instead of text.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.webservicecollection.anonymous.types.complex.Setting_Service" );
    }
  };

  private static final long FINGERPRINT = 4156206517062818664L;

  /**
   * Starts from a new complex-type content instance, created through that type's own constructor.
   */
  public Setting_Service() {
    this( new gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.Setting_Service() );
  }

  /**
   * Resolves both lazy types before super runs, because XmlElement takes the name, the element
   * type, the content type and the instance together.
   */
  public Setting_Service( gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.Setting_Service typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * For subclasses that supply their own name, types and content of any AnyType.
   */
  protected Setting_Service( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Casts the inherited content to the complex service type, and throws ClassCastException for
   * content of any other type.
   */
  @Override
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.Setting_Service getTypeInstance() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.Setting_Service) super.getTypeInstance();
  }

  /**
   * Accepts only the complex service type, so content of another type cannot be set through this
   * signature.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.Setting_Service param ) {
    super.setTypeInstance( param );
  }

  /**
   * Reads the "PortName" property of the runtime type, which is looked up by name on each call,
   * and casts it to QName, so the value carries a namespace URI and a local part instead of plain
   * text.
   */
  @SuppressWarnings("unchecked")
  public QName PortName() {
    return (QName) TYPE.get().getTypeInfo().getProperty( "PortName" ).getAccessor().getValue( this );
  }

  /**
   * The setter ends in $, and it writes through the same "PortName" accessor that PortName()
   * reads.
   */
  public void setPortName$( QName param ) {
    TYPE.get().getTypeInfo().getProperty( "PortName" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns the portName child as an element object, through the separate "PortName_elem"
   * property, rather than its QName value.
   */
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service_PortName PortName_elem() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service_PortName) TYPE.get().getTypeInfo().getProperty( "PortName_elem" ).getAccessor().getValue( this );
  }

  public void setPortName_elem$( gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service_PortName param ) {
    TYPE.get().getTypeInfo().getProperty( "PortName_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads the service name as a QName through the "ServiceName" property.
   */
  @SuppressWarnings("unchecked")
  public QName ServiceName() {
    return (QName) TYPE.get().getTypeInfo().getProperty( "ServiceName" ).getAccessor().getValue( this );
  }

  public void setServiceName$( QName param ) {
    TYPE.get().getTypeInfo().getProperty( "ServiceName" ).getAccessor().setValue( this, param );
  }

  /**
   * Element-object form of serviceName, read through "ServiceName_elem".
   */
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service_ServiceName ServiceName_elem() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service_ServiceName) TYPE.get().getTypeInfo().getProperty( "ServiceName_elem" ).getAccessor().getValue( this );
  }

  public void setServiceName_elem$( gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service_ServiceName param ) {
    TYPE.get().getTypeInfo().getProperty( "ServiceName_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds the static parse method taking byte[], calls it with a null receiver and casts the
   * result to this class.
   */
  public static Setting_Service parse( byte[] byteArray ) {
    return (Setting_Service) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  /**
   * Adds XmlParseOptions to the lookup's parameter types and passes the options object through
   * unchanged.
   */
  public static Setting_Service parse( byte[] byteArray, XmlParseOptions options ) {
    return (Setting_Service) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{byteArray, options} );
  }

  /**
   * The file, stream, reader and URL types are written fully qualified because this class does not
   * import them. Unqualified String is java.lang.String.
   */
  public static Setting_Service parse( java.io.File file ) {
    return (Setting_Service) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class )} ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static Setting_Service parse( java.io.File file, XmlParseOptions options ) {
    return (Setting_Service) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }

  public static Setting_Service parse( java.io.InputStream inputStream ) {
    return (Setting_Service) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static Setting_Service parse( java.io.InputStream inputStream, XmlParseOptions options ) {
    return (Setting_Service) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }

  public static Setting_Service parse( java.io.Reader reader ) {
    return (Setting_Service) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static Setting_Service parse( java.io.Reader reader, XmlParseOptions options ) {
    return (Setting_Service) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  /**
   * Parses XML held in a java.lang.String by finding the one-parameter parse method for String.
   */
  public static Setting_Service parse( String xmlString ) {
    return (Setting_Service) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }

  public static Setting_Service parse( String xmlString, XmlParseOptions options ) {
    return (Setting_Service) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString, options} );
  }

  public static Setting_Service parse( java.net.URL url ) {
    return (Setting_Service) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  /**
   * Like the other overloads, a parse method on the runtime type must match this exact parameter
   * list, or the lookup fails at call time.
   */
  public static Setting_Service parse( java.net.URL url, XmlParseOptions options ) {
    return (Setting_Service) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

}
