/*
 * Binds one XML element, POOL_TEMP_INDEX_P_READS with no namespace, to a type resolved by full
 * name from the type system, with content held as a schema simple Long and exposed as a
 * java.lang.Long. The public constructors and every parse overload first force the lazily resolved
 * TYPE and then work through its type info. Value reads and writes use the "$Value" property
 * accessor. Parsing looks up a "parse" method by exact parameter types and invokes it through its
 * call handler with a null receiver. The Java class holds no parsing or conversion logic of its
 * own; it only casts what the resolved type returns.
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

public class DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS extends XmlElement implements IXmlGeneratedClass{

  /**
   * Empty namespace URI and empty prefix, so the element is identified by its local name alone.
   */
  public static final QName $QNAME = new QName("", "POOL_TEMP_INDEX_P_READS", "");
  /**
   * Resolved on the first get() under the type system's global lock, then reused by all instances
   * and static parse calls; every public constructor and parse overload here depends on this
   * lookup by full name.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
      @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS");
    }
  };
  /**
   * Schema-defined content type handed to the base class; resolved lazily under the same global
   * lock as TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
      @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Supplies a freshly constructed schema Long instance so a new element has typed content to read
   * and write.
   */
  public DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS(){
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Fixes the element name to $QNAME and forces both lazy types before calling the base
   * constructor.
   */
  public DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance){
    super($QNAME, TYPE.get(),TYPEINSTANCETYPE.get(),typeInstance);
  }

  /**
   * Passes every argument through unchanged, so subclasses can choose another element name, type
   * and content instance.
   */
  protected DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS(QName elementQName, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance){
    super(elementQName,type,schemaDefinedTypeInstanceType,typeInstance);
  }

  /**
   * The cast is needed because the inherited getter is declared with a wider return type.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance(){
    return(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  /**
   * Accepts only the schema Long type and forwards it to the base setter.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance){
    super.setTypeInstance(typeInstance);
  }

  /**
   * Looks up the "$Value" property on each call rather than caching it, and casts the accessor's
   * result to java.lang.Long, not to the schema Long type named in full above.
   */
  public Long getValue(){
    return  (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor, so any conversion from java.lang.Long to the
   * content type happens in the resolved type, not here.
   */
  public void setValue(Long value){
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,value);
  }
  /**
   * Each parse overload selects the type's "parse" method whose parameter types exactly match its
   * own; this one asks for [byte[]] and passes {byteArray}, and the null receiver marks a static
   * call.
   */
  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS parse(byte[] byteArray){
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null,new Object[]{byteArray});
  }

  /**
   * Options variants add XmlParseOptions as a second parameter type and pass it as the second
   * argument, e.g. [byte[], XmlParseOptions] with {byteArray, options}.
   */
  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS parse(byte[] byteArray,XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{byteArray,options});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS parse(File file){
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null,new Object[]{file});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS parse(File file,XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{file,options});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS parse(InputStream inputStream){
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null,new Object[]{inputStream});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS parse(InputStream inputStream,XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{inputStream,options});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS parse(Reader reader){
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null,new Object[]{reader});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS parse(Reader reader,XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{reader,options});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS parse(String xmlString){
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null,new Object[]{xmlString});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS parse(String xmlString,XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{xmlString,options});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS parse(URL url){
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null,new Object[]{url});
  }

  /**
   * URL sources resolve to the signatures [URL] and [URL, XmlParseOptions]; as in every overload,
   * the handler's result is cast to this class, so a result of another type raises
   * ClassCastException.
   */
  public static DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS parse(URL url,XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{url,options});
  }

}
