/*
 * Wraps one unqualified XML element named SPACEMAPPAGE_RECLAIM_WAIT_TIME whose content is an XML
 * Schema long, and binds this Java class to a type that the type system resolves by full name at
 * run time. The constructors hand the element name, the resolved element type and the resolved
 * long type to XmlElement, together with a typed content instance. Value access and every parse
 * overload do no work of their own. Each one looks up a property or static method on the resolved
 * type's info and calls it reflectively, so the TYPE handle must resolve before any of them can
 * succeed.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.net.URL;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME extends XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Both the namespace URI and the prefix are empty, so per javax.xml.namespace.QName the element
   * is in no namespace and is identified by its local name alone.
   */
  public final static QName $QNAME = new QName( "", "SPACEMAPPAGE_RECLAIM_WAIT_TIME", "" );
  /**
   * Resolved through init() only when get() is first called, under the type system's global lock,
   * rather than when the class loads; every constructor, value accessor and parse method goes
   * through this handle.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME");
    }
  };
  /**
   * Names the schema simple type that the content must have; the public constructor passes it to
   * XmlElement as the schema-defined instance type.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private final static long FINGERPRINT = 5855801708258795276l;
  /**
   * Starts the element with a fresh, empty long content instance, so a new element never begins
   * with no instance.
   */
  public DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }
  /**
   * Calling TYPE.get() and TYPEINSTANCETYPE.get() here forces both lazy lookups on first
   * construction, so a failed lookup surfaces at this point.
   */
  public DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Accepts any AnyType content and caller-chosen types, so an instance built here may hold
   * content that is not a long, and getTypeInstance would then throw ClassCastException.
   */
  protected DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // Narrows the stored content to the long simple type; this holds for instances made through
    // the public constructors or setTypeInstance.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super.setTypeInstance( typeInstance );
  }

  /**
   * Gets the $Value property of this element's type
   */
  public java.lang.Long getValue() {
    // Reads the value reflectively through the "$Value" property accessor on the resolved type's
    // info; the result is cast to java.lang.Long, the boxed form, so it can be null.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Sets the $Value property of this element's type
   */
  public void setValue( java.lang.Long value ) {
    // Writes through the same "$Value" accessor that getValue reads, so a value set here is the
    // value read back.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  public static DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME parse( byte[] byteArray ) {
    // Finds the static parse method whose parameter types match exactly and runs it through its
    // call handler with a null receiver, because the method is static; the returned object is cast
    // to this class.
    return (DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get(byte[].class ) ).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }
  public static DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME parse( byte[] byteArray, XmlParseOptions options ) {
    // Passing XmlParseOptions.class as a second parameter type selects the two-argument overload,
    // and the options are forwarded unchanged.
    return (DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get(byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{byteArray, options} );
  }
  public static DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME parse( java.io.File file ) {
    return (DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get(java.io.File.class ) ).getCallHandler().handleCall( null, new Object[]{file} );
  }
  public static DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME parse( java.io.File file, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get(java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }
  public static DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME parse( java.io.InputStream inputStream ) {
    return (DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get(java.io.InputStream.class ) ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }
  public static DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME parse( java.io.InputStream inputStream, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get(java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }
  public static DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME parse( java.io.Reader reader ) {
    return (DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get(java.io.Reader.class ) ).getCallHandler().handleCall( null, new Object[]{reader} );
  }
  public static DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME parse( java.io.Reader reader, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get(java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }
  public static DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME parse( String xmlString ) {
    // Treats the string as XML text, not as a path or URL; that is the difference between this
    // overload and the File and URL forms.
    return (DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }
  public static DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME parse( String xmlString, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{xmlString, options} );
  }
  public static DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME parse( URL url ) {
    return (DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get(java.net.URL.class ) ).getCallHandler().handleCall( null, new Object[]{url} );
  }
  public static DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME parse( URL url, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get(java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }
}
