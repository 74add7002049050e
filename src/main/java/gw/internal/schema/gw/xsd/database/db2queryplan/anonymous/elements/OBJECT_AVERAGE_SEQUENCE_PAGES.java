/*
 * Represents the unqualified XML element AVERAGE_SEQUENCE_PAGES, whose content is an XML Schema
 * double, as a typed XmlElement. Construction wraps a schema Double instance and hands XmlElement
 * the element name plus two runtime types that are resolved lazily. Reading or writing the value
 * and parsing from bytes, files, streams, readers, strings or URLs are all delegated: each call
 * finds a property or static parse method on the runtime type in TYPE, invokes it through the type
 * system and casts what comes back. Any of these calls needs both type names to resolve first.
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

public class OBJECT_AVERAGE_SEQUENCE_PAGES extends XmlElement  implements IXmlGeneratedClass
{
  /**
   * Unqualified element name: both the namespace URI and the prefix are empty strings, and only
   * the local part identifies the element.
   */
  public static final QName $QNAME = new QName("", "AVERAGE_SEQUENCE_PAGES", "");
  /**
   * Element type resolved by full name on the first get() and cached; the lock passed in is the
   * type system's global lock, which guards that first resolution.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_PAGES" );
    }};

  /**
   * Content type, the schema simple type Double, given to XmlElement next to TYPE when an element
   * is built.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Double" );
    }};
  private static final long FINGERPRINT = 9091650529059279050l;

  /**
   * Delegates to the wrapping constructor with a freshly built schema Double as the initial
   * content.
   */
  public OBJECT_AVERAGE_SEQUENCE_PAGES() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double() );
  }

  /**
   * Calling get() on both lazy types here is a point at which the type system may perform its
   * first lookup of them.
   */
  public OBJECT_AVERAGE_SEQUENCE_PAGES(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double __typeinstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), __typeinstance );
  }

  /**
   * For subclasses that need a different element name, element type, content type or content
   * instance than the fixed ones above.
   */
  protected OBJECT_AVERAGE_SEQUENCE_PAGES( QName typeElemName, IType type, IType typeinstanceType, AnyType impl ) {
    super( typeElemName, type, typeinstanceType, impl );
  }

  /**
   * Casts the content kept by XmlElement to the schema Double type.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double) super.getTypeInstance();
  }

   public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double param ) {
     super.setTypeInstance( param );
   }

  /**
   * Looks up the $Value property on the runtime type each time and reads it through its accessor,
   * casting the result to java.lang.Double.
   */
  public java.lang.Double getValue() {
    return (java.lang.Double) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Uses the same $Value accessor as getValue, so the value written is the one later read back.
   */
  public void setValue(java.lang.Double parameter) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, parameter);
  }

  /**
   * Looks up the static parse method taking a byte[] on the runtime type, calls it with a null
   * receiver since it has no instance, and casts the result to this class.
   */
  public static OBJECT_AVERAGE_SEQUENCE_PAGES parse( byte[] value ) {
    return (OBJECT_AVERAGE_SEQUENCE_PAGES) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[] { value } );
  }
  public static OBJECT_AVERAGE_SEQUENCE_PAGES parse( byte[] value, XmlParseOptions options ) {
    return (OBJECT_AVERAGE_SEQUENCE_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { value, options } );
  }
  /**
   * Each single-argument overload differs only in the parameter type used to pick the parse
   * method, here File.
   */
  public static OBJECT_AVERAGE_SEQUENCE_PAGES parse( File value ) {
    return (OBJECT_AVERAGE_SEQUENCE_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, new Object[] { value } );
  }
  public static OBJECT_AVERAGE_SEQUENCE_PAGES parse( File value, XmlParseOptions options ) {
    return (OBJECT_AVERAGE_SEQUENCE_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { value, options } );
  }
  public static OBJECT_AVERAGE_SEQUENCE_PAGES parse( InputStream value ) {
    return (OBJECT_AVERAGE_SEQUENCE_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, new Object[] { value } );
  }
  public static OBJECT_AVERAGE_SEQUENCE_PAGES parse( InputStream value, XmlParseOptions options ) {
    return (OBJECT_AVERAGE_SEQUENCE_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { value, options } );
  }
  public static OBJECT_AVERAGE_SEQUENCE_PAGES parse( Reader value ) {
    return (OBJECT_AVERAGE_SEQUENCE_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, new Object[] { value } );
  }
  public static OBJECT_AVERAGE_SEQUENCE_PAGES parse( Reader value, XmlParseOptions options ) {
    return (OBJECT_AVERAGE_SEQUENCE_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { value, options } );
  }
  /**
   * The String overload selects the parse method by String.class; the paired overload below also
   * matches on XmlParseOptions and passes the options through.
   */
  public static OBJECT_AVERAGE_SEQUENCE_PAGES parse( String value ) {
    return (OBJECT_AVERAGE_SEQUENCE_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[] { value } );
  }
  public static OBJECT_AVERAGE_SEQUENCE_PAGES parse( String value, XmlParseOptions options ) {
    return (OBJECT_AVERAGE_SEQUENCE_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { value, options } );
  }
  public static OBJECT_AVERAGE_SEQUENCE_PAGES parse( URL value ) {
    return (OBJECT_AVERAGE_SEQUENCE_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, new Object[] { value } );
  }
  public static OBJECT_AVERAGE_SEQUENCE_PAGES parse( URL value, XmlParseOptions options ) {
    return (OBJECT_AVERAGE_SEQUENCE_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { value, options } );
  }
}
