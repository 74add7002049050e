/*
 * Represents one XML element whose content is a schema long, and delegates nearly all behaviour to
 * the Gosu type system at runtime. The element's runtime type and its content type are resolved by
 * name on first use. Constructors pass the element name, both types and a content instance to
 * XmlElement. The value accessors and every parse overload then look up a property or method by
 * name on the element type's type info and call it reflectively, so they depend on that runtime
 * type providing a "$Value" property and "parse" methods with matching parameter types.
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
 * Marked with IXmlGeneratedClass; its members only forward to XmlElement or to the runtime type.
 */
public class DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS extends XmlElement implements IXmlGeneratedClass {
  
  /**
   * Element name used by the public constructors; the protected constructor can supply a different
   * name.
   */
  public static final QName $QNAME = new QName("", "POOL_XDA_GBP_L_READS","");
  /**
   * Resolved on the first get() call, with the type system's global lock passed to the lazy
   * holder; every accessor and parse overload calls get() on it.
   */
  public static final LockingLazyVar<IType> TYPE =
    new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
      protected IType init() {
        return (IType)TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS");
      }};
  /**
   * Content type handed to XmlElement alongside the instance, resolved lazily in the same way as
   * TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =
    new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
      protected IType init() {
        return (IType)TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
      }};
  private static final long FINGERPRINT = 5855801708258795276L;
  
  /**
   * Starts with a new, unset schema Long as content rather than null.
   */
  public DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }
  
  /**
   * Always uses $QNAME and both lazily resolved types, so the first construction triggers type
   * resolution.
   */
  public DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME,TYPE.get(),TYPEINSTANCETYPE.get(),typeInstance);
  }
  
  /**
   * Lets subclasses choose their own name and types; the content is only typed as AnyType here.
   */
  protected DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS(QName name, IType type, IType typeInstanceType, AnyType typeInstance) {
    super(name,type,typeInstanceType,typeInstance);
  }
  
  /**
   * The cast throws ClassCastException if the protected constructor or the superclass stored
   * content that is not a schema Long.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }
  
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }
  
  /**
   * Returns java.lang.Long, not the schema Long type; the "$Value" property is looked up again on
   * every call and its result is cast.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same "$Value" accessor, so the runtime type decides how the value reaches
   * the content instance.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,param);
  }
  
  /**
   * Each parse overload finds the runtime "parse" method by its exact parameter types, calls it
   * with a null receiver as a static call, and casts the result to this class.
   */
  public static DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS parse(byte[] bytes) {
    return (DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] {bytes});
  }
  
  /**
   * The options overloads look up the two-parameter method and pass the options through as given.
   */
  public static DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS parse(byte[] bytes, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {bytes, options});
  }
  
  public static DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS parse(File file) {
    return (DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[] {file});
  }
  
  public static DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS parse(File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {file, options});
  }
  
  public static DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS parse(InputStream inputStream) {
    return (DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[] {inputStream});
  }
  
  public static DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS parse(InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }
  
  public static DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS parse(Reader reader) {
    return (DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[] {reader});
  }
  
  public static DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS parse(Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {reader, options});
  }
  
  /**
   * Here the string is passed as is to the "parse" method resolved for String.
   */
  public static DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS parse(String string) {
    return (DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[] {string});
  }
  
  public static DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS parse(String string, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {string, options});
  }
  
  public static DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS parse(URL url) {
    return (DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[] {url});
  }
  
  public static DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS parse(URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {url, options});
  }
  
}
