/*
 * Models one unqualified XML element carrying a long value, stored as a Long schema type instance
 * inside the XmlElement base. Two lazily resolved type handles supply the element's own type and
 * its content type to the base constructor. Those handles are shared by all instances and are
 * filled on first use under the global type-system lock. Reading, writing and parsing do not run
 * local logic. Instead, they look up a property or static method on the element type's info and
 * invoke it reflectively.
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

/**
 * Extends XmlElement, so name, type and content storage live in the base class; this class only
 * supplies fixed types and typed accessors.
 */
public class DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Local name with an empty namespace and an empty prefix; parsed or built elements under this
   * class use it unless a subclass passes another name.
   */
  public static final QName $QNAME = new QName( "", "POOL_FAILED_ASYNC_TEMP_DATA_REQS", "" );
  /**
   * The full type name is resolved on the first get() rather than at class initialization, and the
   * lookup is guarded by the global lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) { @Override protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS"); } };
  
  /**
   * Fixes the content's declared schema type to the simple Long type for every instance built
   * through the public constructors.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) { @Override protected IType init() { return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long"); } };
  
  private static final long FINGERPRINT = 5855801708258795276L;
  
  /**
   * Delegates with a new Long type instance, so a default-built element already holds content of
   * the declared type.
   */
  public  DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }
  
  public  DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    // The argument order matters: name, element type, declared content type, then the instance
    // that must conform to it.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Accepts a general AnyType, so the typed getter below relies on subclasses passing a Long type
   * instance.
   */
  protected  DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  /**
   * Narrows the base getter's result by casting, which throws ClassCastException when the stored
   * instance is not a Long type instance.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() { return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();}
  
  /**
   * Takes only a Long type instance, which keeps the cast in getTypeInstance valid for values set
   * here.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) { super.setTypeInstance(param);}
  
  /**
   * Each call resolves the "$Value" property afresh from the type info, with no caching in this
   * class, and reads it for this element.
   */
  public java.lang.Long getValue() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);}
  
  /**
   * Stores through the type info's "$Value" accessor instead of touching the type instance
   * directly.
   */
  public void setValue(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);}
  
  /**
   * Calls the static parse found on the element type whose single parameter is byte[], passing
   * null as the receiver, and casts the returned object to this class.
   */
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS parse(byte[] byteArray)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[] {byteArray});
  }
  
  /**
   * Adding XmlParseOptions makes the signature two entries long, so a different parse method from
   * the byte-array-only one is selected.
   */
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS parse(byte[] byteArray, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }
  
  /**
   * For a File argument the lookup key is {File}; a mismatch between this key and the argument
   * array would select the wrong method or none.
   */
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS parse(File file)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[] {file});
  }
  
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS parse(File file, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {file, options});
  }
  
  /**
   * Selects parse by the InputStream parameter type, so a subclass of InputStream still routes
   * here through Java overload resolution.
   */
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS parse(InputStream inputStream)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[] {inputStream});
  }
  
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS parse(InputStream inputStream, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }
  
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS parse(Reader reader)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[] {reader});
  }
  
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS parse(Reader reader, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {reader, options});
  }
  
  /**
   * Selects the String overload, which getMethod keeps apart from the File, URL and Reader ones by
   * its parameter type.
   */
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS parse(String xmlString)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[] {xmlString});
  }
  
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS parse(String xmlString, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }
  
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS parse(URL url)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[] {url});
  }
  
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS parse(URL url, XmlParseOptions options)
  {
    // Both the signature and the argument array list the URL before the options, matching the
    // parse method being looked up.
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {url, options});
  }
}
