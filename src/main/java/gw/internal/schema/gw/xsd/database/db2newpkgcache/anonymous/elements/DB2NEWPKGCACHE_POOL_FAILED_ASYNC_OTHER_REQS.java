/*
 * Wraps one XML element whose content is a single schema-typed long value, held as a type instance
 * in the XmlElement base. The element type and the content type are looked up by full name through
 * TypeSystem on first use, behind the global type-system lock. The first call to the public
 * constructor forces both lookups. Value access and every parse overload then go reflectively
 * through the resolved element type's type info, not through direct calls. So each of these
 * operations depends on that named type being resolvable.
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

public class DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS extends XmlElement implements IXmlGeneratedClass
{
  /**
   * The namespace URI and prefix are both empty, so the element is unqualified; every instance
   * built through the public constructors carries this name.
   */
  public static final QName $QNAME = new QName( "", "POOL_FAILED_ASYNC_OTHER_REQS", "" );
  /**
   * The init body runs only when get() is first called, under the global type-system lock, rather
   * than when this class loads.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) { @Override protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS"); } };
  
  /**
   * The declared schema type of the content, handed to the base constructor alongside the instance
   * itself.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) { @Override protected IType init() { return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long"); } };
  
  private static final long FINGERPRINT = 5855801708258795276L;
  
  /**
   * Starts from a freshly constructed Long type instance, so the content exists before setValue is
   * ever called.
   */
  public  DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }
  
  public  DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    // Calling both get() methods here means the first construction triggers both by-name type
    // lookups.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Lets a subclass supply its own name, element type and declared content type, and accepts any
   * AnyType instance rather than only a Long.
   */
  protected  DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  /**
   * The cast assumes the held instance is a Long type instance; an AnyType of another kind passed
   * through the protected constructor would make this throw ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() { return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();}
  
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) { super.setTypeInstance(param);}
  
  /**
   * Looks up the "$Value" property on the element type's info on every call, reads it against this
   * element, and casts the result to java.lang.Long.
   */
  public java.lang.Long getValue() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);}
  
  /**
   * Writes through the same "$Value" accessor that getValue reads, so the two stay consistent with
   * however the type info maps that property.
   */
  public void setValue(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);}
  
  /**
   * Each parse overload calls the static parse method of the resolved type, chosen by its exact
   * parameter types. The null receiver passed to handleCall marks the call as static, and the
   * result is cast back to this class.
   */
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS parse(byte[] byteArray)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[] {byteArray});
  }
  
  /**
   * Builds the two-entry signature {byte[], XmlParseOptions}, so getMethod selects the parse that
   * takes options rather than the one-argument form.
   */
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS parse(byte[] byteArray, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }
  
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS parse(File file)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[] {file});
  }
  
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS parse(File file, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {file, options});
  }
  
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS parse(InputStream inputStream)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[] {inputStream});
  }
  
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS parse(InputStream inputStream, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }
  
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS parse(Reader reader)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[] {reader});
  }
  
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS parse(Reader reader, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {reader, options});
  }
  
  /**
   * The signature holds only TypeSystem.get(String.class), which selects the String overload as
   * distinct from the File and URL ones.
   */
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS parse(String xmlString)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[] {xmlString});
  }
  
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS parse(String xmlString, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }
  
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS parse(URL url)
  {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[] {url});
  }
  
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS parse(URL url, XmlParseOptions options)
  {
    // The argument array {url, options} must list values in the same order as the IType signature
    // given to getMethod.
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {url, options});
  }
}
