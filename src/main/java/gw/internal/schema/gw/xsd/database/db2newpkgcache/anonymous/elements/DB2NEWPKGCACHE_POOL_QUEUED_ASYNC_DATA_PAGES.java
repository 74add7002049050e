/*
 * Binds an unqualified XML element named POOL_QUEUED_ASYNC_DATA_PAGES, whose content is a schema
 * long, to a typed subclass of XmlElement. The shared TYPE holder supplies the element's IType on
 * demand. Construction passes the element's name, its type and the content type up to XmlElement.
 * getValue and setValue use the reflective $Value property of that type. The static parse
 * overloads find a parse method of matching signature on the type info, invoke it and cast the
 * result to this class.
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

public class DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Built with no namespace URI and no prefix, so only the local name identifies the element.
   */
  public static final QName $QNAME = new QName( "", "POOL_QUEUED_ASYNC_DATA_PAGES", "" );
  /**
   * The lookup inside init runs only when get() is first called and happens under the type
   * system's global lock; all value accessors and parse overloads depend on it.
   */
  public static final LockingLazyVar<IType> TYPE =
          new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
          {
            protected IType init()
            {
              return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES" );
            }
          };
  /**
   * Lazily resolves the simple long schema type that the public constructors give XmlElement as
   * the expected content type.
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
   * Chains to the constructor that takes a type instance, passing a fresh schema Long as content.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES() {
    this(new Long());
  }

  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES(final Long typeInstance) {
    super( $QNAME,
            TYPE.get(),
            TYPEINSTANCETYPE.get(),
            typeInstance );
  }

  /**
   * Available to subclasses that need a different name, type or content type. It bypasses the lazy
   * holders, so the caller is responsible for consistent arguments.
   */
  protected DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES( QName qname, IType type, IType schemaDefinedTypeInstanceType, final AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the inherited return type by cast; this succeeds only when the stored content is a
   * schema Long.
   */
  public Long getTypeInstance() {
    return ( Long ) super.getTypeInstance();
  }

  public void setTypeInstance( final Long typeInstance ) {
    super.setTypeInstance( typeInstance );
  }

  /**
   * The fully qualified java.lang.Long avoids a clash with the imported schema Long class. The
   * number comes from the $Value property accessor on the resolved type.
   */
  public java.lang.Long getValue() {
    return ( java.lang.Long ) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Takes the boxed value and stores it through the $Value accessor, the counterpart of getValue.
   */
  public void setValue( java.lang.Long value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Looks up the one-parameter parse on the resolved type's info by its byte array parameter type.
   * It calls the method statically with a null target and casts the returned element, so a result
   * of another class would raise ClassCastException.
   */
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES parse( byte[] byteArray ) {
    return ( DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, (Object) byteArray );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES parse( byte[] byteArray, XmlParseOptions options ) {
    // The options variants pass both arguments in declaration order, matching the two parameter
    // types used in the method lookup.
    return ( DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, (Object) byteArray, (Object) options );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES parse( File file ) {
    return ( DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, (Object) file );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES parse( File file, XmlParseOptions options ) {
    return ( DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, (Object) file, (Object) options );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES parse( InputStream inputStream ) {
    return ( DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, (Object) inputStream );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES parse( InputStream inputStream, XmlParseOptions options ) {
    return ( DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, (Object) inputStream, (Object) options );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES parse( Reader reader ) {
    return ( DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, (Object) reader );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES parse( Reader reader, XmlParseOptions options ) {
    return ( DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, (Object) reader, (Object) options );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES parse( String xmlString ) {
    // The string holds the XML text itself rather than a path, unlike the File and URL overloads,
    // which name where to read it from.
    return ( DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, (Object) xmlString );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES parse( String xmlString, XmlParseOptions options ) {
    return ( DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, (Object) xmlString, (Object) options );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES parse( URL url ) {
    return ( DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, (Object) url );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES parse( URL url, XmlParseOptions options ) {
    return ( DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, (Object) url, (Object) options );
  }
}
