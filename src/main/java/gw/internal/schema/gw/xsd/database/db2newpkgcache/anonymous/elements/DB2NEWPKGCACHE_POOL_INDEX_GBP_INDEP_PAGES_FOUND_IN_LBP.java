/*
 * Represents one unqualified XML element named POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP whose
 * content is a schema long, stored in a simple.Long type instance. The element type and the
 * content type are found by full name in the type system on first use. They are kept in lazy
 * holders that share the global type-system lock. Construction passes the name, both types and the
 * content instance to XmlElement. Reading or writing the value, and every parse variant, are
 * routed reflectively through the runtime type info of TYPE rather than handled in this class.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

public class DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP extends XmlElement implements IXmlGeneratedClass {
  
  /**
   * Built with an empty namespace URI and an empty prefix, so the element carries no namespace;
   * this is the name the concrete constructor uses.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP", "" );
  
  /**
   * Lazily resolved and shared across all instances. The first get() queries the type system under
   * its global lock, and the value and parse methods reuse the cached result.
   */
  public static final LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>( TypeSystem.getGlobalLock() ) { protected gw.lang.reflect.IType init() { return (gw.lang.reflect.IType) TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP" ); } };
  /**
   * The type of the element's simple content. It is private and used only when the concrete
   * constructor calls XmlElement.
   */
  private static final LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new LockingLazyVar<gw.lang.reflect.IType>( TypeSystem.getGlobalLock() ) { protected gw.lang.reflect.IType init() { return (gw.lang.reflect.IType) TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" ); } };
  private static final long FINGERPRINT = 5855801708258795276L;
  
  /**
   * Constructor for subclasses, taking the element name, types and type instance explicitly.
   */
  protected DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP( javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    // Forwards all four arguments unchanged, so subclasses can choose name and types. The typed
    // getter casts the stored instance to Long, so that is the instance class to supply.
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  /**
   * Default constructor.  Initializes the instance with a new instance of the applicable <code>TypeInstance</code> class.
   */
  public DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP() {
    // Creates a new, empty Long instance and chains to the concrete constructor, which resolves
    // both lazy types if nothing has yet.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }
  
  /**
   * Concrete element constructor.
   *
   * @param typeInstance the instance to use.
   */
  public DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    // Both get() calls here may block on the global type-system lock the first time this class is
    // constructed.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // Casts the instance stored by XmlElement to Long. It fails with ClassCastException if a
    // different AnyType was stored through the protected constructor.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }
  
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    // Restricts the inherited setter to Long values, so the getter's cast holds for anything set
    // here.
    super.setTypeInstance( param );
  }
  
  
  public java.lang.Long getValue() {
    // Fetches the "$Value" property from the type info and reads it through its accessor. The
    // property is looked up by name on each call, and the result is cast to java.lang.Long.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  public void setValue( java.lang.Long param ) {
    // Stores the value through the same accessor, which places it into the content instance.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP parse( byte[] byteArray ) {
    // Looks up the parse method matching a single byte-array parameter on the type info. It
    // invokes that method with a null receiver, since it is static, and casts the returned element
    // to this class.
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { byteArray } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP parse( byte[] byteArray, gw.xml.XmlParseOptions options ) {
    // The two-type signature array picks the overload that also accepts XmlParseOptions; the
    // dispatch is otherwise the same as the single-argument form.
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { byteArray, options } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP parse( java.io.File file ) {
    // Reflective dispatch keyed on java.io.File.
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.File.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { file } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP parse( java.io.File file, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { file, options } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP parse( java.io.InputStream inputStream ) {
    // Passes the InputStream straight to the type info's parse method; this method does not close
    // it.
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.InputStream.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { inputStream } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { inputStream, options } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP parse( java.io.Reader reader ) {
    // Dispatches on java.io.Reader. The reader is handed over unchanged and is not closed here.
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.Reader.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { reader } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { reader, options } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP parse( java.lang.String xmlString ) {
    // The String signature selects the overload that treats the argument as XML text.
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.lang.String.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { xmlString } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP parse( java.lang.String xmlString, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { xmlString, options } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP parse( java.net.URL url ) {
    // Dispatches on java.net.URL and passes the URL object to the type info's parse method.
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.net.URL.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { url } );
  }
  
  @SuppressWarnings( { "MethodOverloadsMethodOfSuperclass" } )
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new java.lang.Object[] { url, options } );
  }
  
}
