/*
 * Represents the unqualified XML element AVERAGE_SEQUENCE_GAP, whose content is an XML Schema
 * double, as a typed XmlElement. The constructors wrap a schema Double type instance and pass the
 * element name and two lazily resolved runtime types up to XmlElement. getValue, setValue and
 * every parse overload do no work of their own: each looks up a property or static method on the
 * runtime type held in TYPE, calls it through the type system, and casts the result back. Both
 * type names must therefore resolve in the type system before any constructor, value accessor or
 * parse call can succeed.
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

public class OBJECT_AVERAGE_SEQUENCE_GAP extends XmlElement  implements IXmlGeneratedClass
{
  /**
   * Element name with an empty namespace URI and an empty prefix, so the element is read and
   * written without a namespace.
   */
  public static final QName $QNAME = new QName("", "AVERAGE_SEQUENCE_GAP", "");
  /**
   * Runtime type of this element, looked up by full name on the first get() and reused afterwards;
   * initialization runs under the type system's global lock, so concurrent first calls share one
   * lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_GAP" );
    }};

  /**
   * Runtime type of the element's content, the schema simple type Double; XmlElement receives it
   * alongside TYPE to know what kind of instance it holds.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Double" );
    }};
  private static final long FINGERPRINT = 9091650529059279050l;

  /**
   * Starts from a newly constructed schema Double as content, so a value can be assigned later
   * through setValue.
   */
  public OBJECT_AVERAGE_SEQUENCE_GAP() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double() );
  }

  /**
   * Resolving TYPE and TYPEINSTANCETYPE here means building an element can be what triggers the
   * first type-system lookup.
   */
  public OBJECT_AVERAGE_SEQUENCE_GAP(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double __typeinstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), __typeinstance );
  }

  /**
   * Lets a subclass supply its own element name, element type, content type and content instance
   * instead of this class's fixed ones.
   */
  protected OBJECT_AVERAGE_SEQUENCE_GAP( QName typeElemName, IType type, IType typeinstanceType, AnyType impl ) {
    super( typeElemName, type, typeinstanceType, impl );
  }

  /**
   * Narrows the content stored by XmlElement to the schema Double type.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double) super.getTypeInstance();
  }

   public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double param ) {
     super.setTypeInstance( param );
   }

  /**
   * Reads the $Value property through the runtime type's accessor on every call, not from a field,
   * then casts the result to java.lang.Double.
   */
  public java.lang.Double getValue() {
    return (java.lang.Double) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor that getValue reads, so both go through the runtime
   * type's handling of the value.
   */
  public void setValue(java.lang.Double parameter) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, parameter);
  }

  /**
   * Finds the static parse method on the runtime type whose only parameter is byte[], invokes it
   * with a null receiver because it is static, and casts the returned element to this class; each
   * later overload repeats these steps with its own parameter types.
   */
  public static OBJECT_AVERAGE_SEQUENCE_GAP parse( byte[] value ) {
    return (OBJECT_AVERAGE_SEQUENCE_GAP) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[] { value } );
  }
  /**
   * Same lookup with a second XmlParseOptions parameter; the options object is placed in the
   * argument array as given.
   */
  public static OBJECT_AVERAGE_SEQUENCE_GAP parse( byte[] value, XmlParseOptions options ) {
    return (OBJECT_AVERAGE_SEQUENCE_GAP) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { value, options } );
  }
  public static OBJECT_AVERAGE_SEQUENCE_GAP parse( File value ) {
    return (OBJECT_AVERAGE_SEQUENCE_GAP) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, new Object[] { value } );
  }
  public static OBJECT_AVERAGE_SEQUENCE_GAP parse( File value, XmlParseOptions options ) {
    return (OBJECT_AVERAGE_SEQUENCE_GAP) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { value, options } );
  }
  public static OBJECT_AVERAGE_SEQUENCE_GAP parse( InputStream value ) {
    return (OBJECT_AVERAGE_SEQUENCE_GAP) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, new Object[] { value } );
  }
  public static OBJECT_AVERAGE_SEQUENCE_GAP parse( InputStream value, XmlParseOptions options ) {
    return (OBJECT_AVERAGE_SEQUENCE_GAP) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { value, options } );
  }
  public static OBJECT_AVERAGE_SEQUENCE_GAP parse( Reader value ) {
    return (OBJECT_AVERAGE_SEQUENCE_GAP) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, new Object[] { value } );
  }
  public static OBJECT_AVERAGE_SEQUENCE_GAP parse( Reader value, XmlParseOptions options ) {
    return (OBJECT_AVERAGE_SEQUENCE_GAP) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { value, options } );
  }
  public static OBJECT_AVERAGE_SEQUENCE_GAP parse( String value ) {
    return (OBJECT_AVERAGE_SEQUENCE_GAP) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[] { value } );
  }
  public static OBJECT_AVERAGE_SEQUENCE_GAP parse( String value, XmlParseOptions options ) {
    return (OBJECT_AVERAGE_SEQUENCE_GAP) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { value, options } );
  }
  public static OBJECT_AVERAGE_SEQUENCE_GAP parse( URL value ) {
    return (OBJECT_AVERAGE_SEQUENCE_GAP) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, new Object[] { value } );
  }
  public static OBJECT_AVERAGE_SEQUENCE_GAP parse( URL value, XmlParseOptions options ) {
    return (OBJECT_AVERAGE_SEQUENCE_GAP) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { value, options } );
  }
}
