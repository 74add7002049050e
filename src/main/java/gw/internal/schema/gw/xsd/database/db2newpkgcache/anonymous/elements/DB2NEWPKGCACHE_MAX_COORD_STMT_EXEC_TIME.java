/*
 * Wraps one XML element, MAX_COORD_STMT_EXEC_TIME, as a typed Java class over the generic
 * XmlElement base. Its QName has no namespace, and its content is a schema long. Two lazily
 * resolved type handles are shared by every instance and supply the element type and the content
 * type to the base constructor. The value accessors and the parse overloads do no work of their
 * own: each looks up a property or method on the element type's reflective type info and forwards
 * the call there. The type system must therefore resolve the element's full type name before any
 * of them can run.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

public class DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME extends XmlElement implements IXmlGeneratedClass
{
  
  /**
   * The namespace URI and prefix are both empty, so the element is unqualified; the public
   * constructors hand this name to the base class.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "MAX_COORD_STMT_EXEC_TIME", "" );
  
  /**
   * Resolved on the first get() and cached afterwards, with the type system's global lock guarding
   * that first lookup so concurrent callers share one result. The public constructors, the value
   * accessors and every parse method go through it.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected gw.lang.reflect.IType init() {
      return (gw.lang.reflect.IType) gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME" ) ;
    }    
  };

  /**
   * Lazily resolves the schema long simple type that describes the wrapped content; only the
   * public constructors pass it to the base class, which is why it stays private.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }    
  };
  private final static long FINGERPRINT = 5855801708258795276l;
  
  /**
   * Default constructor
   */
  public DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME()
  {
    // Delegates with a fresh, empty schema long, so an element built with no arguments still
    // carries a content object of the expected type.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
    
  }

  /**
   * Constructor with instance
   * @param xsdCodegenTypeInstance
   */
  public DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long xsdCodegenTypeInstance) {
    // The first construction forces both lazy type lookups; every later instance reuses the cached
    // types.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), xsdCodegenTypeInstance);
  }

  /**
   * Constructor for sub-classes
   * @param type
   */
  protected DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME(final javax.xml.namespace.QName $QNAME, final gw.lang.reflect.IType type, final IType typeInstanceType, final AnyType typeInstance )
  {
    // Passes the caller's name and types straight through, unlike the public constructors, so a
    // subclass can bind a different name or content type; the instance may be any AnyType here.
    super($QNAME, type, typeInstanceType, typeInstance);
  }
    
  
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()
  {
    // Narrows the base result to the schema long type, which is the only type the public
    // constructors and the typed setter below pass to the base class.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }
    
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance )
  {
    // Typed overload that lets callers of this class supply only schema long content before
    // handing it to the base setter.
    super.setTypeInstance( typeInstance );
  }
  
  /**
   * Gets the value of the $Value property
   */
    public Long getValue() {
      // Long here is java.lang.Long, not the schema type, which this file only names with its full
      // package. The $Value property is looked up again on every call, and its accessor reads the
      // value from this element.
      return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Sets the value of the $Value property
   */
  public void setValue( final Long value )  
  {    
    // Mirrors getValue: the same property lookup runs on each call, and the accessor writes the
    // boxed value into this element.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, value);
  }  
    
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME parse( final byte[] byteArray )  
  {
    // Picks the parse method whose parameter list is exactly one byte array and invokes it with a
    // null receiver because it is static. It casts the result to this class, and the method lookup
    // is repeated on every call.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( byte[].class ) } ) ).getCallHandler().handleCall( null, new Object[] {byteArray} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME parse( final byte[] byteArray, final gw.xml.XmlParseOptions options )  
  {
    // The IType array selects the overload by exact parameter types, so it lists the byte array
    // and then the options in the same order as the argument array.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( byte[].class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) } ) ).getCallHandler().handleCall( null, new Object[] {byteArray, options} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME parse( final java.io.File file )  
  {
    // Same dispatch as the byte array form, selecting the overload that takes a single File.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( java.io.File.class ) } ) ).getCallHandler().handleCall( null, new Object[] {file} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME parse( final java.io.File file, final gw.xml.XmlParseOptions options )  
  {
    // File plus parse options; both arguments are forwarded unchanged.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( java.io.File.class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) } ) ).getCallHandler().handleCall( null, new Object[] {file, options} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME parse( final java.io.InputStream inputStream )  
  {
    // Selects the InputStream overload; nothing in this method closes the stream.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( java.io.InputStream.class ) } ) ).getCallHandler().handleCall( null, new Object[] {inputStream} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME parse( final java.io.InputStream inputStream, final gw.xml.XmlParseOptions options )  
  {
    // InputStream with options, dispatched the same way, with both type handles listed in argument
    // order.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( java.io.InputStream.class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) } ) ).getCallHandler().handleCall( null, new Object[] {inputStream, options} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME parse( final java.io.Reader reader )  
  {
    // Reader variant of the single-argument parse; nothing in this method closes the reader.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( java.io.Reader.class ) } ) ).getCallHandler().handleCall( null, new Object[] {reader} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME parse( final java.io.Reader reader, final gw.xml.XmlParseOptions options )  
  {
    // Reader with options, forwarded as a two-element argument array.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( java.io.Reader.class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) } ) ).getCallHandler().handleCall( null, new Object[] {reader, options} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME parse( final java.lang.String xmlString )  
  {
    // Selects the overload taking one String and forwards xmlString as its only argument.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( java.lang.String.class ) } ) ).getCallHandler().handleCall( null, new Object[] {xmlString} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME parse( final java.lang.String xmlString, final gw.xml.XmlParseOptions options )  
  {
    // String with options; the cast to this class assumes the dispatched parse returns this
    // element type.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( java.lang.String.class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) } ) ).getCallHandler().handleCall( null, new Object[] {xmlString, options} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME parse( final java.net.URL url )  
  {
    // URL variant; the dispatched method receives the URL object itself.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( java.net.URL.class ) } ) ).getCallHandler().handleCall( null, new Object[] {url} );
  }
    
  
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME parse( final java.net.URL url, final gw.xml.XmlParseOptions options )  
  {
    // URL with options, the last of the paired parse overloads, each of which offers a plain form
    // and a form with XmlParseOptions.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME) ( ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{gw.lang.reflect.TypeSystem.get( java.net.URL.class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) } ) ).getCallHandler().handleCall( null, new Object[] {url, options} );
  }
}
