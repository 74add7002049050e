/*
 * Maps the stmt_pkg_cache_id element, whose content is the schema Long simple type, onto a Java
 * class built on XmlElement. Two lazy holders resolve the element's runtime type and its content
 * type from the type system by full name. The constructors pass both types, together with the
 * element's qualified name, to XmlElement. Value access and every parse overload do no work of
 * their own: each looks up a property or method on the resolved runtime type, calls it
 * reflectively, and casts the result back.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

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

public class Db2PkgCacheStmtDetails_StmtPkgCacheId extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Both public constructors use this qualified name, so every element they build carries this
   * local name in this namespace; the empty third argument means no prefix.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_pkg_cache_id", "" ) ;
  /**
   * The lookup sits in init(), which the lazy holder runs on demand under the type system's global
   * lock, so loading this class does not itself trigger the type lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_StmtPkgCacheId" ); } };
  /**
   * Content type handed to XmlElement as the schema-defined type of the instance; only the public
   * constructor below reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" ); } };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts from a newly constructed Long instance, so the element has content before any value is
   * set.
   */
  public Db2PkgCacheStmtDetails_StmtPkgCacheId()
  {
    this( new Long() );
  }

  /**
   * Calling this forces both lazy lookups, because it needs the resolved element type and content
   * type.
   */
  public Db2PkgCacheStmtDetails_StmtPkgCacheId( Long typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass supply its own name, types and any AnyType instance. Nothing here requires a
   * Long instance, so the cast in getTypeInstance throws ClassCastException if another subtype is
   * passed.
   */
  protected Db2PkgCacheStmtDetails_StmtPkgCacheId( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the inherited instance to Long, with the cast rule noted on the protected constructor.
   */
  public Long getTypeInstance()
  {
    return (Long) super.getTypeInstance();
  }

  public void setTypeInstance( Long param )
  {
    super.setTypeInstance( param );
  }

  /**
   * Fetches the "$Value" property from the runtime type's info on every call, without caching, and
   * casts the accessor's result to java.lang.Long.
   */
  public java.lang.Long getValue()
  {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same "$Value" accessor, so any conversion or checking is left to it.
   */
  public void setValue( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds the runtime type's "parse" method whose single parameter type matches this overload,
   * invokes it with a null receiver as a static call, and casts the returned element to this
   * class.
   */
  public static Db2PkgCacheStmtDetails_StmtPkgCacheId parse( byte [] byteArray )
  {
    return (Db2PkgCacheStmtDetails_StmtPkgCacheId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte [].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * Same lookup, with XmlParseOptions as a second parameter type; the options are passed on
   * unchanged.
   */
  public static Db2PkgCacheStmtDetails_StmtPkgCacheId parse( byte [] byteArray, XmlParseOptions options )
  {
    return (Db2PkgCacheStmtDetails_StmtPkgCacheId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte [].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static Db2PkgCacheStmtDetails_StmtPkgCacheId parse( File file )
  {
    return (Db2PkgCacheStmtDetails_StmtPkgCacheId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static Db2PkgCacheStmtDetails_StmtPkgCacheId parse( File file, XmlParseOptions options )
  {
    return (Db2PkgCacheStmtDetails_StmtPkgCacheId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static Db2PkgCacheStmtDetails_StmtPkgCacheId parse( InputStream inputStream )
  {
    return (Db2PkgCacheStmtDetails_StmtPkgCacheId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static Db2PkgCacheStmtDetails_StmtPkgCacheId parse( InputStream inputStream, XmlParseOptions options )
  {
    return (Db2PkgCacheStmtDetails_StmtPkgCacheId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static Db2PkgCacheStmtDetails_StmtPkgCacheId parse( Reader reader )
  {
    return (Db2PkgCacheStmtDetails_StmtPkgCacheId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static Db2PkgCacheStmtDetails_StmtPkgCacheId parse( Reader reader, XmlParseOptions options )
  {
    return (Db2PkgCacheStmtDetails_StmtPkgCacheId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  /**
   * The string overload treats its argument as XML text to parse, not as a file path or URL.
   */
  public static Db2PkgCacheStmtDetails_StmtPkgCacheId parse( java.lang.String xmlString )
  {
    return (Db2PkgCacheStmtDetails_StmtPkgCacheId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static Db2PkgCacheStmtDetails_StmtPkgCacheId parse( java.lang.String xmlString, XmlParseOptions options )
  {
    return (Db2PkgCacheStmtDetails_StmtPkgCacheId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }

  /**
   * The URL variants follow the same pattern as the others; fetching and parsing are left to the
   * resolved method.
   */
  public static Db2PkgCacheStmtDetails_StmtPkgCacheId parse( URL url )
  {
    return (Db2PkgCacheStmtDetails_StmtPkgCacheId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static Db2PkgCacheStmtDetails_StmtPkgCacheId parse( URL url, XmlParseOptions options )
  {
    return (Db2PkgCacheStmtDetails_StmtPkgCacheId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }

}
