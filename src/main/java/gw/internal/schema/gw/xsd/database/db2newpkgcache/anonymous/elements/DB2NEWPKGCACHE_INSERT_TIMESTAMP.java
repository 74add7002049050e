/*
 * Binds the XML element INSERT_TIMESTAMP, which has no namespace, to a Java class whose content is
 * a schema DateTime instance. Two lazily resolved type handles are looked up by full name from the
 * shared TypeSystem and handed to the XmlElement superclass on construction: TYPE for the element
 * itself and TYPEINSTANCETYPE for its content. Reading or writing the value, and every parse
 * overload, looks up a property or method by name on TYPE's type info and delegates to its
 * accessor or call handler. TYPE must therefore resolve before any of these can run.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;
import gw.xml.date.XmlDateTime;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_INSERT_TIMESTAMP extends XmlElement implements IXmlGeneratedClass
{
  /**
   * The namespace URI and prefix are both empty, so this name has only its local part.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "INSERT_TIMESTAMP", "" );

  /**
   * Shared by the constructors, the value accessors and all parse overloads. init() does the
   * lookup by full name when get() is first called, under the type system's global lock.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_INSERT_TIMESTAMP" );
    }
  };

  /**
   * Handle for the schema type of the content; the public constructor passes it to the superclass
   * as the type the content instance is defined to have.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.DateTime" );
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Starts from a newly constructed DateTime as content, which setValue or setTypeInstance can
   * change later.
   */
  public DB2NEWPKGCACHE_INSERT_TIMESTAMP() {
    this( new DateTime() );
  }

  /**
   * Because this constructor calls TYPE.get() and TYPEINSTANCETYPE.get(), the first construction
   * triggers both lookups.
   */
  public DB2NEWPKGCACHE_INSERT_TIMESTAMP( DateTime typeInstance ) {
    super( $QNAME, TYPE. get(), TYPEINSTANCETYPE. get(), typeInstance );
  }

  /**
   * Lets a subclass supply its own name, types and any AnyType content. If that content is not a
   * DateTime, the cast in getTypeInstance throws ClassCastException.
   */
  protected DB2NEWPKGCACHE_INSERT_TIMESTAMP( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The narrower return type comes from a cast on the superclass result, not from a field of this
   * class.
   */
  @Override
  public DateTime getTypeInstance() {
    return (DateTime) super.getTypeInstance();
  }

  /**
   * Typed overload that forwards the DateTime to the superclass setter unchanged.
   */
  public void setTypeInstance( DateTime param ) {
    super.setTypeInstance( param );
  }

  /**
   * Works through the type system, not the content instance: the "$Value" property is looked up on
   * TYPE's type info on every call, and its accessor reads from this element before the result is
   * cast to XmlDateTime.
   */
  public XmlDateTime getValue() {
    return (XmlDateTime) TYPE. get().getTypeInfo().getProperty( "$Value" ) .getAccessor().getValue( this ) ;
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads, so a value set here is what
   * getValue returns through that property.
   */
  public void setValue(XmlDateTime param) {
    TYPE. get().getTypeInfo().getProperty( "$Value" ) .getAccessor().setValue( this, param );
  }

  /**
   * All parse overloads share one pattern. Each finds the type-info method named "parse" whose
   * parameter types match its own, here just byte[]. It calls that method with a null receiver, as
   * a static call, and casts the result to this class.
   */
  public static DB2NEWPKGCACHE_INSERT_TIMESTAMP parse( byte[] byteArray ) {
    return (DB2NEWPKGCACHE_INSERT_TIMESTAMP) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( byte[].class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { byteArray } );
  }

  /**
   * The IType array and the Object array must list parameters in the same order: byte[] then
   * XmlParseOptions here, matched by byteArray then options.
   */
  public static DB2NEWPKGCACHE_INSERT_TIMESTAMP parse( byte[] byteArray, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_INSERT_TIMESTAMP) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { byteArray, options } );
  }

  /**
   * Looks up the one-parameter File signature and passes the file as the only argument.
   */
  public static DB2NEWPKGCACHE_INSERT_TIMESTAMP parse( File file ) {
    return (DB2NEWPKGCACHE_INSERT_TIMESTAMP) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( File.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { file } );
  }

  public static DB2NEWPKGCACHE_INSERT_TIMESTAMP parse( File file, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_INSERT_TIMESTAMP) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { file, options } );
  }

  /**
   * Same delegation for a stream; opening and closing it is left to the caller.
   */
  public static DB2NEWPKGCACHE_INSERT_TIMESTAMP parse( InputStream inputStream ) {
    return (DB2NEWPKGCACHE_INSERT_TIMESTAMP) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( InputStream.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { inputStream } );
  }

  public static DB2NEWPKGCACHE_INSERT_TIMESTAMP parse( InputStream inputStream, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_INSERT_TIMESTAMP) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { inputStream, options } );
  }

  public static DB2NEWPKGCACHE_INSERT_TIMESTAMP parse( Reader reader ) {
    return (DB2NEWPKGCACHE_INSERT_TIMESTAMP) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( Reader.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { reader } );
  }

  public static DB2NEWPKGCACHE_INSERT_TIMESTAMP parse( Reader reader, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_INSERT_TIMESTAMP) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { reader, options } );
  }

  /**
   * Example: parse(xmlString) matches the signature [String] and passes new Object[] { xmlString
   * }. A new overload needs a type-info method with exactly its parameter types.
   */
  public static DB2NEWPKGCACHE_INSERT_TIMESTAMP parse( String xmlString ) {
    return (DB2NEWPKGCACHE_INSERT_TIMESTAMP) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( String.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { xmlString } );
  }

  public static DB2NEWPKGCACHE_INSERT_TIMESTAMP parse( String xmlString, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_INSERT_TIMESTAMP) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { xmlString, options } );
  }

  public static DB2NEWPKGCACHE_INSERT_TIMESTAMP parse( URL url ) {
    return (DB2NEWPKGCACHE_INSERT_TIMESTAMP) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( URL.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { url } );
  }

  /**
   * Last overload: the URL signature with XmlParseOptions, passing url then options.
   */
  public static DB2NEWPKGCACHE_INSERT_TIMESTAMP parse( URL url, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_INSERT_TIMESTAMP) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { url, options } );
  }
}
