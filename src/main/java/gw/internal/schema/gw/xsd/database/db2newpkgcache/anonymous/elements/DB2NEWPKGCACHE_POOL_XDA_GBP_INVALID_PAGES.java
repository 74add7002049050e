/*
 * Wraps one XML element named POOL_XDA_GBP_INVALID_PAGES whose content is a schema long, as a
 * typed Java layer over a runtime type that is found by name in the type system. Construction puts
 * a schema Long type instance into the XmlElement base. Value access and the twelve parse
 * overloads look up a property or a method on the lazily resolved TYPE and invoke it reflectively,
 * then cast the result. Both lazy type holders are static and shared by every instance, and they
 * must resolve before anything else here works.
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

public class DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES extends XmlElement implements IXmlGeneratedClass  {


  /**
   * Namespace URI and prefix are both empty, so only the local name distinguishes this element.
   */
  public final static QName $QNAME = new QName("", "POOL_XDA_GBP_INVALID_PAGES", "");
  /**
   * Resolved lazily on first get() while holding the type system's global lock; the looked-up name
   * drops the gw.internal.schema prefix of this class's own package.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      protected IType init()
      {
        return (IType) TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES");
      }
  };
  /**
   * Content type given to the base constructor, declaring that the element carries a schema long.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      protected IType init()
      {
        return (IType) TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
      }
  };
  
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Delegates with a fresh, empty Long instance, so even the no-argument path forces both lazy
   * types to resolve.
   */
  public DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subtypes that supply their own name, runtime type and content type; the content type
   * accepted here is the broader AnyType.
   */
  protected DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
   /**
    * Casts the base result to Long; content of another AnyType, stored through the protected
    * constructor, fails here with ClassCastException.
    */
   public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  /**
   * Accepts only a schema Long, narrowing what the base setter would take.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }
  /**
   * Resolves the "$Value" property anew on each call and casts the accessor's result to
   * java.lang.Long.
   */
  public java.lang.Long getValue()  {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }
  
  /**
   * Stores the value through the same "$Value" accessor that getValue reads, with this element as
   * the target.
   */
  public void setValue(java.lang.Long param) {
      TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param) ;
  }
    /**
     * Looks up parse with the single parameter type byte[] and invokes it through its call handler
     * with no receiver; the returned object is cast to this class.
     */
    public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES parse(byte[] byteArray)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(byte[].class) }).getCallHandler().handleCall(null, new Object[] {byteArray});
  }
  /**
   * Appends XmlParseOptions to both the signature and the argument array, keeping the two in the
   * same order.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES parse(byte[] byteArray, gw.xml.XmlParseOptions options)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }
  /**
   * Parses from a File via the same reflective lookup.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES parse(File file)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(File.class) }).getCallHandler().handleCall(null, new Object[] {file});
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES parse(File file, gw.xml.XmlParseOptions options)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(File.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] {file, options});
  }
  /**
   * Parses from an InputStream; the stream's lifetime is left to the resolved method and the
   * caller.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES parse(InputStream inputStream)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(InputStream.class) }).getCallHandler().handleCall(null, new Object[] {inputStream});
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES parse(InputStream inputStream, gw.xml.XmlParseOptions options)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }
  /**
   * Parses character input from a java.io.Reader.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES parse(java.io.Reader reader)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.Reader.class) }).getCallHandler().handleCall(null, new Object[] {reader});
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES parse(java.io.Reader reader, gw.xml.XmlParseOptions options)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] {reader, options});
  }
  /**
   * Treats the String as XML content, not as a file name.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES parse(String xmlString)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(String.class) }).getCallHandler().handleCall(null, new Object[] {xmlString});
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES parse(String xmlString, gw.xml.XmlParseOptions options)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }
  /**
   * Parses from a URL, resolved by the one-parameter signature.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES parse(URL url)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(URL.class) }).getCallHandler().handleCall(null, new Object[] {url});
  }
  /**
   * Final overload, a URL with parse options, dispatched like the rest.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES parse(URL url, gw.xml.XmlParseOptions options)  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] {url, options});
  }
    
}
