/*
 * Models the XML element POOL_TEMP_INDEX_L_READS, with no namespace, as an XmlElement that holds a
 * schema long value. Two lazily resolved types, the element's own and the long content type, are
 * fetched by full name and passed with the element name to the superclass when it is built. Value
 * access and parsing are routed through the type system. Each call fetches the resolved type's
 * type info, finds the "$Value" property or the matching static parse method, invokes it, and
 * casts the result.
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

public class DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Empty namespace URI and empty prefix, so the element is matched by local name alone.
   */
  public final static javax.xml.namespace.QName $QNAME = new QName( "", "POOL_TEMP_INDEX_L_READS", "" );
  /**
   * The lookup runs once, on first get(), while holding the type system's global lock; later calls
   * return the cached type.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS" );
    }
  };
  /**
   * Kept private because only the public constructor needs it, to tell the superclass which
   * content type the schema defines.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };
  private final static long FINGERPRINT = 5855801708258795276L;

  /**
   * Equivalent to passing a freshly created, empty long instance to the next constructor.
   */
  public DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS()
  {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  public DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Accepts any AnyType instance, unlike the public constructor, so a subclass can attach a
   * different name and content type.
   */
  protected DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Casts the superclass result; a stored instance of another class throws ClassCastException
   * here.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Only accepts the long content type, though the superclass call is the same as for any
   * instance.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance )
  {
    super.setTypeInstance( typeInstance );
  }

  /**
   * The property is looked up by name on each call; if the type info has no "$Value" property, the
   * chained call fails before any value is read.
   */
  public java.lang.Long getValue()
  {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Goes through the same accessor that getValue uses, so a value set here is what getValue
   * returns.
   */
  public void setValue( java.lang.Long $value )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, $value );
  }

  /**
   * Selects the single-argument parse overload by its byte[] parameter type and calls it with a
   * null receiver, as static methods take none.
   */
  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS parse( byte[] byteArray )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * Selects the overload that also takes XmlParseOptions, so the options are passed on with the
   * bytes.
   */
  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS parse( byte[] byteArray, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  /**
   * File source; the lookup matches the File parameter type exactly.
   */
  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS parse( File file )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS parse( File file, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  /**
   * Stream source, resolved the same way with InputStream as the parameter type.
   */
  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS parse( InputStream stream )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, stream );
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS parse( InputStream stream, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, stream, options );
  }

  /**
   * Character source; matching on Reader picks the overload that reads characters, not bytes.
   */
  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS parse( Reader reader )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS parse( Reader reader, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  /**
   * The string is passed as the whole input to the matched String overload.
   */
  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS parse( String string )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, string );
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS parse( String string, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, string, options );
  }

  /**
   * URL source; as in every overload, the result is cast to this class and fails with
   * ClassCastException if it is of another type.
   */
  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS parse( URL uRL )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, uRL );
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS parse( URL uRL, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, uRL, options );
  }

}
