/*
 * Represents the unqualified XML element CLUSTER, whose content is an XML Schema double, as a
 * typed XmlElement. Its constructors place a schema Double instance inside the element and give
 * XmlElement the element name and two lazily looked-up runtime types. Value access and all parse
 * overloads route through the runtime type in TYPE: each finds a property or static method by name
 * and parameter types, calls it, and casts the result. These calls depend on both type names
 * resolving in the type system.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class OBJECT_CLUSTER extends XmlElement  implements IXmlGeneratedClass
{
  /**
   * Element name with empty namespace URI and empty prefix, so only the local part CLUSTER
   * identifies it.
   */
  public static final QName $QNAME = new QName("", "CLUSTER", "");
  /**
   * Resolved once, on the first get(), by full name and then reused; the type system's global lock
   * serializes that resolution.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_CLUSTER" );
    }};

  /**
   * Content type of the element, the schema simple type Double, passed to XmlElement with TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Double" );
    }};
  private static final long FINGERPRINT = 9091650529059279050l;

  /**
   * Uses a newly constructed schema Double as the starting content.
   */
  public OBJECT_CLUSTER() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double() );
  }

  /**
   * Fetching both lazy types here can be where the type system first resolves them.
   */
  public OBJECT_CLUSTER(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double __typeinstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), __typeinstance );
  }

  /**
   * Allows a subclass to override the element name, element type, content type and content
   * instance.
   */
  protected OBJECT_CLUSTER( QName typeElemName, IType type, IType typeinstanceType, AnyType impl ) {
    super( typeElemName, type, typeinstanceType, impl );
  }

  /**
   * Casts the content held by XmlElement to the schema Double type.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double) super.getTypeInstance();
  }

   public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double param ) {
     super.setTypeInstance( param );
   }

  /**
   * Reads $Value via a fresh property lookup and accessor call each time, casting to
   * java.lang.Double.
   */
  public java.lang.Double getValue() {
    return (java.lang.Double) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor that getValue reads.
   */
  public void setValue(java.lang.Double parameter) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, parameter);
  }

  /**
   * Picks the static parse method on the runtime type by its byte[] parameter, calls it with a
   * null receiver because it is static, and casts the result to this class.
   */
  public static OBJECT_CLUSTER parse( byte[] value ) {
    return (OBJECT_CLUSTER) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[] { value } );
  }
  /**
   * The two-argument overloads also match an XmlParseOptions parameter and pass the options along
   * with the input.
   */
  public static OBJECT_CLUSTER parse( byte[] value, XmlParseOptions options ) {
    return (OBJECT_CLUSTER) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { value, options } );
  }
  public static OBJECT_CLUSTER parse( File value ) {
    return (OBJECT_CLUSTER) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, new Object[] { value } );
  }
  public static OBJECT_CLUSTER parse( File value, XmlParseOptions options ) {
    return (OBJECT_CLUSTER) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { value, options } );
  }
  public static OBJECT_CLUSTER parse( InputStream value ) {
    return (OBJECT_CLUSTER) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, new Object[] { value } );
  }
  public static OBJECT_CLUSTER parse( InputStream value, XmlParseOptions options ) {
    return (OBJECT_CLUSTER) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { value, options } );
  }
  public static OBJECT_CLUSTER parse( Reader value ) {
    return (OBJECT_CLUSTER) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, new Object[] { value } );
  }
  public static OBJECT_CLUSTER parse( Reader value, XmlParseOptions options ) {
    return (OBJECT_CLUSTER) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { value, options } );
  }
  public static OBJECT_CLUSTER parse( String value ) {
    return (OBJECT_CLUSTER) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[] { value } );
  }
  public static OBJECT_CLUSTER parse( String value, XmlParseOptions options ) {
    return (OBJECT_CLUSTER) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { value, options } );
  }
  /**
   * The URL overloads select the parse method by URL.class and follow the same lookup, call and
   * cast.
   */
  public static OBJECT_CLUSTER parse( URL value ) {
    return (OBJECT_CLUSTER) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, new Object[] { value } );
  }
  public static OBJECT_CLUSTER parse( URL value, XmlParseOptions options ) {
    return (OBJECT_CLUSTER) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { value, options } );
  }
}
