/*
 * Represents one unqualified XML element named POOL_INDEX_WRITES whose content is a schema long,
 * as a subclass of XmlElement. Instances and the static parse entry points all get their runtime
 * IType from the lazily resolved TYPE holder, so the type-system lookup happens on first use
 * rather than at class load. Reading and writing the numeric value, and every form of parsing, are
 * handed to a property or method found by name on that type's reflective type info. Each result is
 * then cast back to this class or to java.lang.Long.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long;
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

public class DB2NEWPKGCACHE_POOL_INDEX_WRITES extends XmlElement implements IXmlGeneratedClass
{
  /**
   * The empty namespace URI and empty prefix leave the element unqualified; the public
   * constructors pass this name to XmlElement.
   */
  public static final QName $QNAME = new QName( "", "POOL_INDEX_WRITES", "" );
  /**
   * Resolved on the first get() while holding the type system's global lock; the constructors,
   * getValue, setValue and every parse overload read it, so the first of these calls pays for the
   * lookup.
   */
  public static final LockingLazyVar<IType> TYPE =
          new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
          {
            protected IType init()
            {
              return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_WRITES" );
            }
          };
  /**
   * Holds the simple long schema type that describes the element's content; only the public
   * constructors read it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =
          new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
          {
            protected IType init()
            {
              return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
            }
          };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Delegates to the one-argument constructor, supplying a newly created schema Long as the
   * content.
   */
  public DB2NEWPKGCACHE_POOL_INDEX_WRITES() {
    this(new Long());
  }

  public DB2NEWPKGCACHE_POOL_INDEX_WRITES(final Long typeInstance) {
    super( $QNAME,
            TYPE.get(),
            TYPEINSTANCETYPE.get(),
            typeInstance );
  }

  /**
   * Lets a subclass choose its own name, types and content of any schema type, instead of the
   * fixed QName and the lazy type holders that the public constructors use.
   */
  protected DB2NEWPKGCACHE_POOL_INDEX_WRITES( QName qname, IType type, IType schemaDefinedTypeInstanceType, final AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The cast holds while the content is a schema Long; content of another AnyType handed to the
   * protected constructor would raise ClassCastException here.
   */
  public Long getTypeInstance() {
    return ( Long ) super.getTypeInstance();
  }

  public void setTypeInstance( final Long typeInstance ) {
    super.setTypeInstance( typeInstance );
  }

  /**
   * java.lang.Long is written out because the imported schema Long shadows it; the value is read
   * through the reflective $Value property, not from the type instance directly.
   */
  public java.lang.Long getValue() {
    return ( java.lang.Long ) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same $Value property accessor that getValue reads, so both depend on that
   * property name existing on the resolved type.
   */
  public void setValue( java.lang.Long value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Each parse overload looks up a parse method whose parameter types match its own, calls it with
   * a null receiver as a static call, and casts the result. For example, parse(String) looks up
   * parse with a single String parameter.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_WRITES parse( byte[] byteArray ) {
    return ( DB2NEWPKGCACHE_POOL_INDEX_WRITES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, (Object) byteArray );
  }

  /**
   * Overloads that take options look up a two-parameter signature whose second parameter type is
   * XmlParseOptions.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_WRITES parse( byte[] byteArray, XmlParseOptions options ) {
    return ( DB2NEWPKGCACHE_POOL_INDEX_WRITES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, (Object) byteArray, (Object) options );
  }

  public static DB2NEWPKGCACHE_POOL_INDEX_WRITES parse( File file ) {
    return ( DB2NEWPKGCACHE_POOL_INDEX_WRITES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, (Object) file );
  }

  public static DB2NEWPKGCACHE_POOL_INDEX_WRITES parse( File file, XmlParseOptions options ) {
    return ( DB2NEWPKGCACHE_POOL_INDEX_WRITES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, (Object) file, (Object) options );
  }

  public static DB2NEWPKGCACHE_POOL_INDEX_WRITES parse( InputStream inputStream ) {
    return ( DB2NEWPKGCACHE_POOL_INDEX_WRITES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, (Object) inputStream );
  }

  public static DB2NEWPKGCACHE_POOL_INDEX_WRITES parse( InputStream inputStream, XmlParseOptions options ) {
    return ( DB2NEWPKGCACHE_POOL_INDEX_WRITES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, (Object) inputStream, (Object) options );
  }

  public static DB2NEWPKGCACHE_POOL_INDEX_WRITES parse( Reader reader ) {
    return ( DB2NEWPKGCACHE_POOL_INDEX_WRITES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, (Object) reader );
  }

  public static DB2NEWPKGCACHE_POOL_INDEX_WRITES parse( Reader reader, XmlParseOptions options ) {
    return ( DB2NEWPKGCACHE_POOL_INDEX_WRITES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, (Object) reader, (Object) options );
  }

  public static DB2NEWPKGCACHE_POOL_INDEX_WRITES parse( String xmlString ) {
    return ( DB2NEWPKGCACHE_POOL_INDEX_WRITES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, (Object) xmlString );
  }

  public static DB2NEWPKGCACHE_POOL_INDEX_WRITES parse( String xmlString, XmlParseOptions options ) {
    return ( DB2NEWPKGCACHE_POOL_INDEX_WRITES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, (Object) xmlString, (Object) options );
  }

  public static DB2NEWPKGCACHE_POOL_INDEX_WRITES parse( URL url ) {
    return ( DB2NEWPKGCACHE_POOL_INDEX_WRITES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, (Object) url );
  }

  public static DB2NEWPKGCACHE_POOL_INDEX_WRITES parse( URL url, XmlParseOptions options ) {
    return ( DB2NEWPKGCACHE_POOL_INDEX_WRITES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, (Object) url, (Object) options );
  }
}
