/*
 * Models one XML element named POOL_TEMP_DATA_P_READS, with no namespace, whose content is a
 * schema long value, on top of the XmlElement base class. Its own type and its content type are
 * looked up lazily in the type system by full name, and the public constructors pass both, with
 * the element name, to the superclass. Reading and writing the value, and every parse overload, do
 * no work here. Each one finds a property or method on the resolved type's type info, hands the
 * call to it, and casts the result to this class or to java.lang.Long.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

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

public class DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Element name with an empty namespace URI and an empty prefix; the public constructor passes it
   * to the superclass.
   */
  public final static javax.xml.namespace.QName $QNAME = new QName( "", "POOL_TEMP_DATA_P_READS", "" );
  /**
   * Resolved on the first get() under the type system's global lock, so concurrent first callers
   * share one lookup; every value accessor and parse overload goes through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS" );
    }
  };
  /**
   * Content type that the public constructor hands to the superclass as the schema-defined type of
   * the instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };
  private final static long FINGERPRINT = 5855801708258795276L;

  /**
   * Starts from a new, empty long type instance, then takes the same path as the one-argument
   * constructor.
   */
  public DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS()
  {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  public DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass supply its own name, type and content type in place of the fixed ones above.
   */
  protected DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The cast throws ClassCastException if the stored instance is of any other class.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Narrows the parameter to the long type, so callers of this class can only store that content
   * type.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance )
  {
    super.setTypeInstance( typeInstance );
  }

  /**
   * Looks up the "$Value" property on every call rather than caching it, then casts whatever the
   * accessor returns to java.lang.Long.
   */
  public java.lang.Long getValue()
  {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same "$Value" property accessor that getValue reads from.
   */
  public void setValue( java.lang.Long $value )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, $value );
  }

  /**
   * Finds the parse method on the type info whose single parameter is byte[], calls it with a null
   * receiver because it is static, and casts its result; the other overloads differ only in the
   * parameter types they match.
   */
  public static DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS parse( byte[] byteArray )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * Same lookup, but it matches the two-parameter overload so that the options reach the parser.
   */
  public static DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS parse( byte[] byteArray, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS parse( File file )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS parse( File file, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS parse( InputStream stream )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, stream );
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS parse( InputStream stream, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, stream, options );
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS parse( Reader reader )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS parse( Reader reader, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS parse( String string )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, string );
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS parse( String string, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, string, options );
  }

  /**
   * URL source; as in the other overloads, a result of another type fails the cast with
   * ClassCastException.
   */
  public static DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS parse( URL uRL )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, uRL );
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS parse( URL uRL, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, uRL, options );
  }

}
