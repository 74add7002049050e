/*
 * Wraps one XML element named POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP whose content is a schema
 * long, giving typed Java access over a runtime type that is resolved by name from the type
 * system. The constructors attach a schema Long type instance to the generic XmlElement base.
 * getValue, setValue and every parse overload instead go through the lazily resolved TYPE and its
 * type info, calling properties and methods reflectively. TYPE and TYPEINSTANCETYPE are shared
 * static state, so both names must be resolvable before any construction, value access or parse.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP extends XmlElement implements IXmlGeneratedClass  {


  /**
   * The QName has an empty namespace URI and an empty prefix, so the element is identified by its
   * local name alone, in no namespace.
   */
  public final static QName $QNAME = new QName("", "POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP", "");
  /**
   * Computed on the first get(), under the type system's global lock. The name looked up is this
   * class's own full name without the leading gw.internal.schema package prefix.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      protected IType init()
      {
        return (IType) TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP");
      }
  };
  /**
   * The schema-defined type of the element's content. It is handed to the base constructor
   * alongside the runtime type, so the element records that its content is a schema long.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      protected IType init()
      {
        return (IType) TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
      }
  };
  
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Starts from a new, empty Long type instance and delegates to the one-argument constructor, so
   * every public construction resolves both lazy types.
   */
  public DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subtype supply its own name, runtime type and content type; the content here may be any
   * AnyType, not only a Long.
   */
  protected DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
   /**
    * Narrows the base getter by a cast. If a subtype's constructor stored some other AnyType, the
    * cast throws ClassCastException here rather than at construction.
    */
   public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  /**
   * Narrows the setter so that only a schema Long can be stored through this class.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }
  /**
   * Looks up the "$Value" property in TYPE's type info on every call, with nothing cached, and
   * casts what its accessor returns to a boxed Long.
   */
  public java.lang.Long getValue()  {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }
  
  /**
   * Writes through the same "$Value" accessor that getValue reads, passing this element as the
   * target and the boxed parameter unchanged.
   */
  public void setValue(java.lang.Long param) {
      TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param) ;
  }
    /**
     * Finds the parse method on the runtime type whose parameter list is exactly (byte[]) and
     * calls it with a null receiver, as for a static method; the result is cast to this class.
     */
    public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP parse(byte[] byteArray)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(byte[].class) }).getCallHandler().handleCall(null, new Object[] {byteArray});
  }
  /**
   * Same lookup with XmlParseOptions appended to the signature; the IType array and the argument
   * array must list the parameters in the same order.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP parse(byte[] byteArray, gw.xml.XmlParseOptions options)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }
  /**
   * Same dispatch keyed on a File parameter; the file is passed to the resolved method untouched.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP parse(File file)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(File.class) }).getCallHandler().handleCall(null, new Object[] {file});
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP parse(File file, gw.xml.XmlParseOptions options)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(File.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] {file, options});
  }
  /**
   * Same dispatch keyed on an InputStream; this wrapper neither opens nor closes the stream.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP parse(InputStream inputStream)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(InputStream.class) }).getCallHandler().handleCall(null, new Object[] {inputStream});
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP parse(InputStream inputStream, gw.xml.XmlParseOptions options)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }
  /**
   * Same dispatch keyed on java.io.Reader, for character input rather than bytes.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP parse(java.io.Reader reader)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.Reader.class) }).getCallHandler().handleCall(null, new Object[] {reader});
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP parse(java.io.Reader reader, gw.xml.XmlParseOptions options)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] {reader, options});
  }
  /**
   * Same dispatch keyed on String, where the string is the XML text itself, not a path.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP parse(String xmlString)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(String.class) }).getCallHandler().handleCall(null, new Object[] {xmlString});
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP parse(String xmlString, gw.xml.XmlParseOptions options)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }
  /**
   * Same dispatch keyed on a URL, with the lookup and cast done just as in the other overloads.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP parse(URL url)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(URL.class) }).getCallHandler().handleCall(null, new Object[] {url});
  }
  /**
   * Last overload: a URL plus parse options, resolved by the two-parameter signature.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP parse(URL url, gw.xml.XmlParseOptions options)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] {url, options});
  }
    
}
