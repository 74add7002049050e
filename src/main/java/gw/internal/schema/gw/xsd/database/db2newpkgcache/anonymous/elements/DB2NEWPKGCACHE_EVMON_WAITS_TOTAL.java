/*
 * Binds the unqualified XML element EVMON_WAITS_TOTAL, whose content is a schema long, to a Java
 * class. Two lazily resolved runtime types, the element type and the simple long type, are handed
 * to the XmlElement base by the constructors. Value access and every parse overload resolve a
 * property or method on the element's runtime type by name and invoke it reflectively, so TYPE
 * must be resolvable before any of them runs.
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
public class DB2NEWPKGCACHE_EVMON_WAITS_TOTAL extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Namespace URI and prefix are both empty, so the element is matched by its local name alone and
   * is written without a prefix.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "" , "EVMON_WAITS_TOTAL", "" );
  
  /**
   * Resolved on the first get() under the type system's global lock, then cached. The name looked
   * up lacks the "internal" package segment that this Java class carries.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_EVMON_WAITS_TOTAL" );
    }
  };
  
  /**
   * The schema-defined type of the element's content, passed to the base class by the public
   * constructors.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) 
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };
  
  /**
   * Starts with a fresh, empty schema long instance, so the value stays unset until setValue or
   * setTypeInstance supplies one.
   */
  public DB2NEWPKGCACHE_EVMON_WAITS_TOTAL()
  {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }
  
  public DB2NEWPKGCACHE_EVMON_WAITS_TOTAL( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Lets a subclass supply its own QName, element type and content type instead of the fixed ones
   * above.
   */
  protected DB2NEWPKGCACHE_EVMON_WAITS_TOTAL( javax.xml.namespace.QName $qName, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( $qName, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  /**
   * Narrows the base class's AnyType to the schema long; the cast throws ClassCastException if
   * another type instance was stored.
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
   * Here the bare Long is java.lang.Long, unlike the fully qualified schema Long used for the type
   * instance. The "$Value" property is looked up again through the type info on each call rather
   * than cached.
   */
  public Long getValue() 
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  public void setValue( Long value ) 
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }
  
  /**
   * Finds the static parse(byte[]) on the runtime type by its parameter types and calls it with a
   * null receiver, then casts the result to this class.
   */
  public static DB2NEWPKGCACHE_EVMON_WAITS_TOTAL parse( byte[] byteArray )
  {
    return (DB2NEWPKGCACHE_EVMON_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }
  
  /**
   * Same lookup as the one-argument form, but it matches the overload that also takes
   * XmlParseOptions and forwards the options to it.
   */
  public static DB2NEWPKGCACHE_EVMON_WAITS_TOTAL parse( byte[] byteArray, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_EVMON_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }
  
  public static DB2NEWPKGCACHE_EVMON_WAITS_TOTAL parse( java.io.File file )
  {
    return (DB2NEWPKGCACHE_EVMON_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, file );
  }
  
  public static DB2NEWPKGCACHE_EVMON_WAITS_TOTAL parse( java.io.File file, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_EVMON_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }
  
  public static DB2NEWPKGCACHE_EVMON_WAITS_TOTAL parse( java.io.InputStream stream )
  {
    return (DB2NEWPKGCACHE_EVMON_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, stream );
  }
  
  public static DB2NEWPKGCACHE_EVMON_WAITS_TOTAL parse( java.io.InputStream stream, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_EVMON_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, stream, options );
  }
  
  public static DB2NEWPKGCACHE_EVMON_WAITS_TOTAL parse( java.io.Reader reader )
  {
    return (DB2NEWPKGCACHE_EVMON_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader );
  }
  
  public static DB2NEWPKGCACHE_EVMON_WAITS_TOTAL parse( java.io.Reader reader, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_EVMON_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }
  
  /**
   * The String is treated as XML text to parse, not as a file name or URL.
   */
  public static DB2NEWPKGCACHE_EVMON_WAITS_TOTAL parse( String xmlString )
  {
    return (DB2NEWPKGCACHE_EVMON_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }
  
  public static DB2NEWPKGCACHE_EVMON_WAITS_TOTAL parse( String xmlString, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_EVMON_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }
  
  public static DB2NEWPKGCACHE_EVMON_WAITS_TOTAL parse( java.net.URL url )
  {
    return (DB2NEWPKGCACHE_EVMON_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url );
  }
  
  public static DB2NEWPKGCACHE_EVMON_WAITS_TOTAL parse( java.net.URL url, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_EVMON_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
  
  
  private final static long FINGERPRINT = 5855801708258795276L;
}
