/*
 * Maps the element POOL_TEMP_XDA_L_READS, with no namespace, onto a type looked up by full name in
 * the type system, with content typed as the schema simple Long. The public constructors resolve
 * TYPE and TYPEINSTANCETYPE lazily and hand them to XmlElement. The value is read and written
 * through the resolved type's "$Value" property accessor. Every static parse overload finds a
 * matching "parse" method on that type info and runs it through its call handler. No parsing or
 * value conversion is coded here; the class only selects members by name and signature and casts
 * their results.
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

public class DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS extends XmlElement implements IXmlGeneratedClass{

  /**
   * Local name only: the namespace URI and the prefix are both empty strings.
   */
  public static final QName $QNAME = new QName("", "POOL_TEMP_XDA_L_READS", "");
  /**
   * Lazily resolved once, under TypeSystem's global lock, on the first get(); every public
   * constructor and parse overload calls get(), so whichever runs first pays for the lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
      @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS");
    }
  };
  /**
   * Content type for the base class, the schema Long; resolved under the same lock, but only when
   * a public constructor first runs.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
      @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Convenience constructor that supplies a newly created schema Long as content.
   */
  public DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS(){
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Both lazy types are forced here, in argument order, before the base constructor receives them.
   */
  public DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance){
    super($QNAME, TYPE.get(),TYPEINSTANCETYPE.get(),typeInstance);
  }

  /**
   * For subclasses: nothing is forced or checked, and all four values go straight to XmlElement.
   */
  protected DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS(QName elementQName, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance){
    super(elementQName,type,schemaDefinedTypeInstanceType,typeInstance);
  }

  /**
   * Covariant override; the cast throws ClassCastException if the stored instance is not a schema
   * Long.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance(){
    return(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  /**
   * Adds a setter typed to the schema Long and delegates to the inherited one.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance){
    super.setTypeInstance(typeInstance);
  }

  /**
   * The property and its accessor are fetched from the type info on every call; the return type is
   * java.lang.Long, distinct from the fully qualified schema Long.
   */
  public Long getValue(){
    return  (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Hands the java.lang.Long to the "$Value" accessor with this element as the target.
   */
  public void setValue(Long value){
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,value);
  }
  /**
   * Builds the parameter type array from TypeSystem.get of each Java class, here [byte[]], so
   * getMethod picks the one-argument overload; the receiver is null because parse is static.
   */
  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS parse(byte[] byteArray){
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null,new Object[]{byteArray});
  }

  /**
   * Two-argument forms append XmlParseOptions in the same position in both the signature and the
   * argument array.
   */
  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS parse(byte[] byteArray,XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{byteArray,options});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS parse(File file){
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null,new Object[]{file});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS parse(File file,XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{file,options});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS parse(InputStream inputStream){
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null,new Object[]{inputStream});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS parse(InputStream inputStream,XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{inputStream,options});
  }

  /**
   * Reader and InputStream sources are forwarded as given; this class neither opens nor closes
   * them.
   */
  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS parse(Reader reader){
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null,new Object[]{reader});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS parse(Reader reader,XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{reader,options});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS parse(String xmlString){
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null,new Object[]{xmlString});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS parse(String xmlString,XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{xmlString,options});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS parse(URL url){
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null,new Object[]{url});
  }

  /**
   * For a URL with options, the lookup signature is [URL, XmlParseOptions] and the arguments are
   * {url, options}; the result is cast back to this class.
   */
  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS parse(URL url,XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS)TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{url,options});
  }

}
