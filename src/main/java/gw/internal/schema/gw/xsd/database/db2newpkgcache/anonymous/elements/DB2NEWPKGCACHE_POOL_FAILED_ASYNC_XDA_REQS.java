/*
 * Wraps one XML element with no namespace and the local name POOL_FAILED_ASYNC_XDA_REQS, whose
 * content is an XML Schema long held in a simple.Long type instance. The constructors hand the
 * element name, the element type and the Long content type to XmlElement. Both types are found by
 * full name in the type system on first use and cached in lazy holders guarded by the global
 * type-system lock. Value access and each parse overload look up a property or method on the
 * runtime type info of TYPE and invoke it, so the real conversion and parsing run behind that type
 * info.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

public class DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS extends XmlElement implements IXmlGeneratedClass {
  
  /**
   * The namespace URI and prefix are both empty, so the element name is unqualified; the concrete
   * constructor passes this name to XmlElement.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "POOL_FAILED_ASYNC_XDA_REQS", "" );
  
  /**
   * Resolved on the first get() rather than at class load, while holding
   * TypeSystem.getGlobalLock(). Every later value access and parse call reuses the cached type.
   */
  public static final LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>( TypeSystem.getGlobalLock() ) { protected gw.lang.reflect.IType init() { return (gw.lang.reflect.IType) TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS" ); } };
  /**
   * The schema-defined type of the element content. Only the concrete constructor reads it,
   * passing it to XmlElement as the expected type of the type instance.
   */
  private static final LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new LockingLazyVar<gw.lang.reflect.IType>( TypeSystem.getGlobalLock() ) { protected gw.lang.reflect.IType init() { return (gw.lang.reflect.IType) TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" ); } };
  private static final long FINGERPRINT = 5855801708258795276L;
  
  /**
   * Constructor for subclasses, taking the element name, types and type instance explicitly.
   */
  protected DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS( javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    // Passes its arguments through unchanged, so a subclass can supply its own name and types. The
    // instance should still be a simple.Long, because getTypeInstance casts to that class.
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  /**
   * Default constructor.  Initializes the instance with a new instance of the applicable <code>TypeInstance</code> class.
   */
  public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS() {
    // Builds a fresh, empty Long content instance and delegates to the concrete constructor.
    // Constructing with this form is therefore enough to resolve both lazy types.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }
  
  /**
   * Concrete element constructor.
   *
   * @param typeInstance the instance to use.
   */
  public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    // The first construction through this path triggers the lazy lookups of TYPE and
    // TYPEINSTANCETYPE under the global lock.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // Narrows the inherited result to Long. If a subclass stored a different AnyType subtype, this
    // cast throws ClassCastException.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }
  
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    // Accepts only a Long, which keeps the cast in getTypeInstance valid for instances set through
    // this method.
    super.setTypeInstance( param );
  }
  
  
  public java.lang.Long getValue() {
    // Reads the content through the "$Value" property accessor of the type info, not through a
    // field. Each call looks the property up by name again and casts the accessor's result to
    // java.lang.Long.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  public void setValue( java.lang.Long param ) {
    // Writes through the same "$Value" accessor, which converts the Java value into the content
    // instance.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS parse( byte[] byteArray ) {
    // Selects the type-info method named parse whose parameter types match the IType array, here a
    // single byte array. It calls the method with a null receiver because parse is static, then
    // casts the returned element to this class.
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { byteArray } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS parse( byte[] byteArray, gw.xml.XmlParseOptions options ) {
    // Works like the one-argument form, but the two-entry signature array selects the overload
    // that also takes XmlParseOptions.
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { byteArray, options } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS parse( java.io.File file ) {
    // Same reflective dispatch, keyed on a java.io.File parameter.
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.File.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { file } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS parse( java.io.File file, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { file, options } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS parse( java.io.InputStream inputStream ) {
    // Dispatches to the InputStream overload. The stream is passed through as-is, and nothing here
    // closes it.
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.InputStream.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { inputStream } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { inputStream, options } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS parse( java.io.Reader reader ) {
    // Dispatches on java.io.Reader; nothing here closes the reader.
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.Reader.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { reader } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { reader, options } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS parse( java.lang.String xmlString ) {
    // The String parameter type selects the overload that parses the string as XML text.
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.lang.String.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { xmlString } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS parse( java.lang.String xmlString, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { xmlString, options } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS parse( java.net.URL url ) {
    // Dispatches on java.net.URL, so the type info's parse method receives the URL itself.
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.net.URL.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { url } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { url, options } );
  }
  
}
