/*
 * Represents one unqualified XML element, TOTAL_ROUTINE_NON_SECT_PROC_TIME, whose content is a
 * schema long, as an XmlElement holding a Long type instance. Almost nothing is done locally: the
 * element's runtime type is found by full name in the type system, and value access plus every
 * parse overload go through that type's reflective type info. Each constructor hands the qualified
 * name, that runtime type and the schema Long type to XmlElement, so both lazy type lookups must
 * succeed before an instance can be created or parsed.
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

public class DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS
    extends XmlElement
    implements IXmlGeneratedClass
{

  /**
   * Empty namespace URI and empty prefix, so the name matches only an unqualified
   * TOTAL_ROUTINE_INVOCATIONS tag.
   */
  public final static QName $QNAME = new QName( "", "TOTAL_ROUTINE_INVOCATIONS", "" );
  /**
   * Runtime type of this element, resolved by full name on the first get() under the type system's
   * global lock and reused afterwards; constructors, value accessors and all parse overloads
   * depend on it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock())
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS" );
    }
  };
  /**
   * Declared schema type of the content, the simple Long type, passed to XmlElement alongside the
   * instance itself.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock())
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Begins with a new Long type instance rather than none.
   */
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  public DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subtype supply its own name, runtime type and any AnyType instance; if that instance is
   * not a Long, the cast in getTypeInstance throws ClassCastException.
   */
  protected DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The cast holds whenever the instance came from a public constructor or the Long-typed setter.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() { 
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance(typeInstance);
  }



  /**
   * Reads the content through the runtime type's "$Value" property accessor rather than the
   * instance directly, then casts the result to java.lang.Long.
   */
  public java.lang.Long getValue()
  {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same "$Value" accessor, so whatever conversion it performs applies here
   * too.
   */
  public void setValue( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Finds the static parse method on the runtime type's info by its byte[] parameter type and
   * invokes it with a null receiver, then casts the result to this class; the other overloads take
   * the same path and differ only in the parameter types used for the lookup.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS parse( byte[] byteArray )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * The lookup must match both the input and XmlParseOptions parameter types, and the options are
   * forwarded with the input.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS parse( byte[] byteArray, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS parse( File file )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS parse( File file, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS parse( InputStream inputStream )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS parse( InputStream inputStream, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS parse( Reader reader )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS parse( Reader reader, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS parse( String xmlString )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS parse( String xmlString, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS parse( URL url )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  /**
   * Like every overload here, the method lookup is repeated on each call rather than cached.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS parse( URL url, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
}
