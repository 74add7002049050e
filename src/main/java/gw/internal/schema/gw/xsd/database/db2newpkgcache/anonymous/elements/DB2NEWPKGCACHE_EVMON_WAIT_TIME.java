/*
 * Binds the unqualified XML element EVMON_WAIT_TIME, which holds a schema long, to a Java class on
 * top of XmlElement. The constructors pass the base class this element's QName together with two
 * runtime types, its own and the simple long type, each resolved once on demand. getValue,
 * setValue and all the static parse overloads dispatch reflectively through the element's runtime
 * type info, looking up members by name and parameter types each time.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

@SuppressWarnings("all")
public class DB2NEWPKGCACHE_EVMON_WAIT_TIME extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Both the namespace URI and the prefix are empty, so only the local name identifies this
   * element.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "" , "EVMON_WAIT_TIME", "" );
  
  /**
   * Resolved once by full name, under TypeSystem's global lock, on the first get(); the resolved
   * name drops the "internal" segment that appears in this class's package.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_EVMON_WAIT_TIME" );
    }
  };
  
  /**
   * Resolved the same way as TYPE, and used only as the content type that the public constructors
   * pass to the base class.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) 
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };
  
  /**
   * Delegates with a new, empty schema long instance, so a freshly built element has no value yet.
   */
  public DB2NEWPKGCACHE_EVMON_WAIT_TIME()
  {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }
  
  public DB2NEWPKGCACHE_EVMON_WAIT_TIME( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Intended for subclasses, which pass in their own QName, element type and content type.
   */
  protected DB2NEWPKGCACHE_EVMON_WAIT_TIME( javax.xml.namespace.QName $qName, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( $qName, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  /**
   * The stored instance is held as AnyType in the base class. If something other than a schema
   * long was stored, this cast fails with ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }
  
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance )
  {
    super.setTypeInstance( typeInstance );
  }
  
  /**
   * The return type resolves to java.lang.Long, because the schema Long is always written with its
   * full package name. "$Value" is resolved through the type info on every call.
   */
  public Long getValue() 
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  /**
   * Writes through the same "$Value" accessor that getValue reads, so a value set here is what
   * getValue returns.
   */
  public void setValue( Long value ) 
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }
  
  /**
   * The null argument is the receiver of a static call. The matching parse overload is picked by
   * its byte[] parameter type, and its result is cast back to this class.
   */
  public static DB2NEWPKGCACHE_EVMON_WAIT_TIME parse( byte[] byteArray )
  {
    return (DB2NEWPKGCACHE_EVMON_WAIT_TIME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }
  
  /**
   * Matches the overload with an extra XmlParseOptions parameter and forwards the options
   * unchanged.
   */
  public static DB2NEWPKGCACHE_EVMON_WAIT_TIME parse( byte[] byteArray, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_EVMON_WAIT_TIME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }
  
  public static DB2NEWPKGCACHE_EVMON_WAIT_TIME parse( java.io.File file )
  {
    return (DB2NEWPKGCACHE_EVMON_WAIT_TIME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, file );
  }
  
  public static DB2NEWPKGCACHE_EVMON_WAIT_TIME parse( java.io.File file, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_EVMON_WAIT_TIME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }
  
  public static DB2NEWPKGCACHE_EVMON_WAIT_TIME parse( java.io.InputStream stream )
  {
    return (DB2NEWPKGCACHE_EVMON_WAIT_TIME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, stream );
  }
  
  public static DB2NEWPKGCACHE_EVMON_WAIT_TIME parse( java.io.InputStream stream, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_EVMON_WAIT_TIME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, stream, options );
  }
  
  public static DB2NEWPKGCACHE_EVMON_WAIT_TIME parse( java.io.Reader reader )
  {
    return (DB2NEWPKGCACHE_EVMON_WAIT_TIME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader );
  }
  
  public static DB2NEWPKGCACHE_EVMON_WAIT_TIME parse( java.io.Reader reader, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_EVMON_WAIT_TIME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }
  
  public static DB2NEWPKGCACHE_EVMON_WAIT_TIME parse( String xmlString )
  {
    return (DB2NEWPKGCACHE_EVMON_WAIT_TIME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }
  
  public static DB2NEWPKGCACHE_EVMON_WAIT_TIME parse( String xmlString, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_EVMON_WAIT_TIME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }
  
  /**
   * The URL form looks up the overload keyed on java.net.URL, in the same way as the stream,
   * reader and file forms.
   */
  public static DB2NEWPKGCACHE_EVMON_WAIT_TIME parse( java.net.URL url )
  {
    return (DB2NEWPKGCACHE_EVMON_WAIT_TIME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url );
  }
  
  public static DB2NEWPKGCACHE_EVMON_WAIT_TIME parse( java.net.URL url, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_EVMON_WAIT_TIME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
  
  
  private final static long FINGERPRINT = 5855801708258795276L;
}
