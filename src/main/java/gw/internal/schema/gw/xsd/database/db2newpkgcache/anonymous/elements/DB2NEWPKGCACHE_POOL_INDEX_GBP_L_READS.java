/*
 * Models one XML element named POOL_INDEX_GBP_L_READS, in no namespace, carrying a schema Long as
 * its content. Instances hold nothing beyond what XmlElement stores: the fixed element name, the
 * runtime type, the Long content type and the content itself. Reading and writing the value and
 * every parse variant are done by looking up a property or method on the runtime type's type info
 * and invoking it, so that type must resolve by its full name before a constructor or any of these
 * methods is used.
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

public class DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS extends XmlElement implements IXmlGeneratedClass {

  /**
   * The namespace URI and prefix are both empty, so only the local name identifies the element.
   */
  public static final QName $QNAME =   new QName( "", "POOL_INDEX_GBP_L_READS", "");

  
  /**
   * Looked up by full name the first time get() is called, guarded by the type system's global
   * lock; every constructor and every reflective call below depends on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS" );
    }
  };


  /**
   * The schema Long type for the element's content, handed to XmlElement as the schema-defined
   * type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };
      
  /**
   * Delegates with a new schema Long, so a value can be assigned later through setValue.
   */
  public DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Calling get() on both lazy types here makes construction fail if either full name does not
   * resolve.
   */
  public DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long __typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), __typeInstance);
  }  
  
  /**
   * Allows a subclass or the runtime to pass a different name, types and content than the defaults
   * above.
   */
  protected DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS(QName qName, IType type, IType schemaDefinedTypeType, AnyType anyType) {
    super(qName, type, schemaDefinedTypeType, anyType);
  }

  
  
  private static final long FINGERPRINT = 5855801708258795276L;

  
  /**
   * The cast holds when the content was stored as a schema Long, which the public constructors and
   * setTypeInstance guarantee.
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
   * The unqualified Long here is java.lang.Long; the value comes from the "$Value" property
   * accessor, which is fetched from the type info on each call.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  
  /**
   * Uses the same "$Value" accessor, leaving any conversion of the stored content to the type
   * system.
   */
  public void setValue(Long _value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, _value);
  }

      
  /**
   * Every parse overload finds the static "parse" method with the same parameter types as its own,
   * here (byte[]), invokes it with a null receiver and casts the result to this class.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS parse (byte[] content ) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null, content );
  }
  
  
  /**
   * XmlParseOptions is added as the second parameter type, so the lookup needs a method declared
   * with both.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS parse (byte[] content, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, content, options );
  }
  
  
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS parse (File file ) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class) ).getCallHandler().handleCall( null, file );
  }
  
  
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS parse (File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }
  
  
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS parse (InputStream stream ) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall( null, stream );
  }
  
  
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS parse (InputStream stream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, stream, options );
  }
  
  
  /**
   * The reader is passed through unchanged; closing it is left to the caller or the resolved
   * method.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS parse (Reader reader ) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class) ).getCallHandler().handleCall( null, reader );
  }
  
  
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS parse (Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }
  
    
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS parse (String content ) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall( null, content );
  }
  
  
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS parse (String content, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, content, options );
  }
 
    
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS parse (URL url ) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall( null, url );
  }
  
  
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS parse (URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
  
  
      
}
