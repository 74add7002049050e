/*
 * Wraps one XML element, MAX_COORD_STMT_EXEC_TIMESTAMP, whose content is a schema dateTime, as a
 * typed class over the generic XmlElement base. A pair of shared, lazily resolved type handles
 * gives the base constructor the element type and the content type. Reading and writing the value,
 * and parsing from bytes, files, streams, readers, strings or URLs, are all forwarded by name
 * through the element type's reflective type info. None of these members can work until the type
 * system resolves the element's full type name.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.date.XmlDateTime;

public class DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP extends XmlElement implements IXmlGeneratedClass
{
  
  /**
   * An empty namespace URI and prefix make this an unqualified element; the public constructors
   * give this name to the base class.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "MAX_COORD_STMT_EXEC_TIMESTAMP", "" );
  
  /**
   * Lazily looked up on the first get() under the type system's global lock and cached afterwards.
   * The public constructors, the value accessors and all parse overloads read it.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected gw.lang.reflect.IType init() {
      return (gw.lang.reflect.IType) gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP" ) ;
    }    
  };

  /**
   * Lazily resolves the schema dateTime simple type for the wrapped content; it stays private
   * because only the public constructors use it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.DateTime");
    }    
  };
  private final static long FINGERPRINT = 5855801708258795276l;
  
  /**
   * Default constructor
   */
  public DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP()
  {
    // DateTime here is the imported schema type, not a Java date class; a fresh empty instance
    // gives a default-built element content of the right type.
    this( new DateTime() );
    
  }

  /**
   * Constructor with instance
   * @param xsdCodegenTypeInstance
   */
  public DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP(DateTime xsdCodegenTypeInstance) {
    // Forces both lazy type lookups on the first construction; later instances reuse the cached
    // types.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), xsdCodegenTypeInstance);
  }

  /**
   * Constructor for sub-classes
   * @param type
   */
  protected DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP(final javax.xml.namespace.QName $QNAME, final gw.lang.reflect.IType type, final IType typeInstanceType, final AnyType typeInstance )
  {
    // Forwards the caller's name and types unchanged, so a subclass can bind another name or
    // content type, and accepts any AnyType as the instance.
    super($QNAME, type, typeInstanceType, typeInstance);
  }
    
  
  public DateTime getTypeInstance()
  {
    // Narrows the base result to the schema DateTime, the only type the public constructors and
    // the typed setter below give the base class.
    return (DateTime) super.getTypeInstance();
  }
    
  public void setTypeInstance( DateTime typeInstance )
  {
    // Typed overload restricting callers of this class to schema DateTime content before handing
    // it to the base setter.
    super.setTypeInstance( typeInstance );
  }
  
  /**
   * Gets the value of the $Value property
   */
    public XmlDateTime getValue() {
      // The value comes back as an XmlDateTime rather than the schema DateTime wrapper. The $Value
      // property is found anew on every call, and its accessor reads the value from this element.
      return (XmlDateTime)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Sets the value of the $Value property
   */
  public void setValue( final XmlDateTime value )  
  {    
    // Symmetric with getValue: the same per-call property lookup, with the accessor writing the
    // given XmlDateTime into this element.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, value);
  }  
    
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP parse( final byte[] byteArray )  
  {
    // Looks up the parse method whose only parameter is a byte array and calls it with a null
    // receiver since it is static. The result is cast to this class, and no lookup result is
    // cached between calls.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( byte[].class ) } ) ).getCallHandler().handleCall( null, new Object[] {byteArray} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP parse( final byte[] byteArray, final gw.xml.XmlParseOptions options )  
  {
    // The type array must list the byte array and options in the same order as the argument array,
    // since it selects the overload by exact parameter types.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( byte[].class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) } ) ).getCallHandler().handleCall( null, new Object[] {byteArray, options} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP parse( final java.io.File file )  
  {
    // Same reflective dispatch, matching the overload that takes one File.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( java.io.File.class ) } ) ).getCallHandler().handleCall( null, new Object[] {file} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP parse( final java.io.File file, final gw.xml.XmlParseOptions options )  
  {
    // File and options, both forwarded unchanged to the dispatched method.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( java.io.File.class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) } ) ).getCallHandler().handleCall( null, new Object[] {file, options} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP parse( final java.io.InputStream inputStream )  
  {
    // InputStream overload; this method itself does not close the stream.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( java.io.InputStream.class ) } ) ).getCallHandler().handleCall( null, new Object[] {inputStream} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP parse( final java.io.InputStream inputStream, final gw.xml.XmlParseOptions options )  
  {
    // InputStream with options, with both type handles listed in argument order.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( java.io.InputStream.class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) } ) ).getCallHandler().handleCall( null, new Object[] {inputStream, options} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP parse( final java.io.Reader reader )  
  {
    // Reader overload; the reader is forwarded as is and not closed here.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( java.io.Reader.class ) } ) ).getCallHandler().handleCall( null, new Object[] {reader} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP parse( final java.io.Reader reader, final gw.xml.XmlParseOptions options )  
  {
    // Reader with options, passed as a two-element argument array.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( java.io.Reader.class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) } ) ).getCallHandler().handleCall( null, new Object[] {reader, options} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP parse( final java.lang.String xmlString )  
  {
    // Matches the overload taking one String and forwards xmlString as its single argument.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( java.lang.String.class ) } ) ).getCallHandler().handleCall( null, new Object[] {xmlString} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP parse( final java.lang.String xmlString, final gw.xml.XmlParseOptions options )  
  {
    // String with options; the cast assumes the dispatched parse yields this element type.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( java.lang.String.class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) } ) ).getCallHandler().handleCall( null, new Object[] {xmlString, options} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP parse( final java.net.URL url )  
  {
    // URL overload; the URL object itself is what the dispatched method receives.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( java.net.URL.class ) } ) ).getCallHandler().handleCall( null, new Object[] {url} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP parse( final java.net.URL url, final gw.xml.XmlParseOptions options )  
  {
    // URL with options, closing the set of paired overloads, each of which has a plain form and
    // one taking XmlParseOptions.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( java.net.URL.class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) } ) ).getCallHandler().handleCall( null, new Object[] {url, options} );
  }
}
