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

public class DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME
    extends XmlElement
    implements IXmlGeneratedClass
{

  /**
   * Namespace and prefix are both empty, so only the bare local name identifies this element.
   */
  public final static QName $QNAME = new QName( "", "TOTAL_ROUTINE_NON_SECT_PROC_TIME", "" );
  /**
   * Resolved by name once, on first get(), while holding the type system's global lock; the cached
   * type then backs construction, value access and parsing.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock())
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME" );
    }
  };
  /**
   * Declared content type handed to XmlElement together with the type instance: the simple Long
   * schema type.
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
   * Supplies a newly constructed Long type instance so the element never starts without one.
   */
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  public DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Open to subtypes that need another qualified name or runtime type; it accepts any AnyType, but
   * getTypeInstance later assumes a Long and fails with ClassCastException otherwise.
   */
  protected DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Returns the inherited instance narrowed by a cast to Long.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() { 
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance(typeInstance);
  }



  /**
   * Content is fetched reflectively via the runtime type's "$Value" property accessor, not from
   * the instance field, and cast to java.lang.Long.
   */
  public java.lang.Long getValue()
  {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Uses the same "$Value" accessor as getValue, so reads and writes go through one path.
   */
  public void setValue( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Resolves the static parse method on the runtime type's info using byte[] as the parameter
   * type, calls its handler with a null receiver since no instance exists yet, and casts the
   * returned element to this class.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME parse( byte[] byteArray )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * Two-parameter lookup: the input type plus XmlParseOptions, with the options passed through
   * unchanged.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME parse( byte[] byteArray, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME parse( File file )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME parse( File file, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  /**
   * Stream variant; it follows the identical lookup-and-invoke path, keyed on InputStream.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME parse( InputStream inputStream )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME parse( InputStream inputStream, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME parse( Reader reader )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME parse( Reader reader, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME parse( String xmlString )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME parse( String xmlString, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME parse( URL url )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  /**
   * Final overload; each of them repeats the method lookup on every call, with nothing cached
   * between calls.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME parse( URL url, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
}
