/*
 * Models one XML element named POOL_INDEX_GBP_INVALID_PAGES, in no namespace, whose content is a
 * schema Long value. The class keeps no per-instance state of its own. The element name, the
 * resolved runtime type and the Long content type are passed up to XmlElement, which stores the
 * content as the type instance. The value accessors and every parse overload find their target
 * reflectively on the runtime type's type info, so the type system must be able to resolve the
 * type's full name before any of them, or any constructor, runs.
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

public class DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES extends XmlElement implements IXmlGeneratedClass {

  /**
   * The namespace URI and prefix are both empty, so the element is identified by its local name
   * alone.
   */
  public static final QName $QNAME =   new QName( "", "POOL_INDEX_GBP_INVALID_PAGES", "");

  
  /**
   * Resolved by full name on the first get() under the type system's global lock rather than at
   * class load; the constructors, value accessors and parse overloads all reach the type through
   * it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES" );
    }
  };


  /**
   * The schema Long type that describes this element's content, passed to XmlElement as the
   * schema-defined type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };
      
  /**
   * Starts with a fresh schema Long as content; the value can be set afterwards with setValue.
   */
  public DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Resolving TYPE and TYPEINSTANCETYPE here means construction fails if the type system cannot
   * find either name.
   */
  public DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long __typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), __typeInstance);
  }  
  
  /**
   * Lets a subclass or the runtime supply its own name, types and content instead of the fixed
   * ones above.
   */
  protected DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES(QName qName, IType type, IType schemaDefinedTypeType, AnyType anyType) {
    super(qName, type, schemaDefinedTypeType, anyType);
  }

  
  
  private static final long FINGERPRINT = 5855801708258795276L;

  
  /**
   * Narrows the inherited result by a cast, which holds when the content was set as a schema Long,
   * as the public constructors and setTypeInstance do.
   */
  @Override
  public
  gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }
  
  public
  void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long schemaDefinedTypeInstance) {
    super.setTypeInstance(schemaDefinedTypeInstance);
  }

    
  /**
   * Returns java.lang.Long, because the schema Long is always written fully qualified; the value
   * is read through the "$Value" property accessor, which is looked up again on every call.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  
  /**
   * Writes through the same "$Value" accessor, so any conversion into the stored content happens
   * in the type system and not here.
   */
  public void setValue(Long _value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, _value);
  }

      
  /**
   * Each parse overload looks up the "parse" method whose parameter list matches its own, here
   * (byte[]), and calls it with a null receiver because the method is static; the result is cast
   * to this class.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES parse (byte[] content ) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null, content );
  }
  
  
  /**
   * Same lookup with XmlParseOptions as the second parameter type, so both types must match the
   * method the runtime type declares.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES parse (byte[] content, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, content, options );
  }
  
  
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES parse (File file ) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class) ).getCallHandler().handleCall( null, file );
  }
  
  
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES parse (File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }
  
  
  /**
   * The stream is handed on as is; this wrapper neither opens nor closes it.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES parse (InputStream stream ) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall( null, stream );
  }
  
  
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES parse (InputStream stream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, stream, options );
  }
  
  
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES parse (Reader reader ) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class) ).getCallHandler().handleCall( null, reader );
  }
  
  
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES parse (Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }
  
    
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES parse (String content ) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall( null, content );
  }
  
  
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES parse (String content, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, content, options );
  }
 
    
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES parse (URL url ) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall( null, url );
  }
  
  
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES parse (URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
  
  
      
}
