/*
 * Wraps a single XML element whose content is a schema long number, and connects Java callers to
 * the gw type system that holds the element's real behaviour. The constructors bind the element
 * name and two lazily resolved types into the XmlElement base. The typed value accessors and every
 * parse overload do no work of their own. They look up a property or method on the resolved
 * element type's type info and delegate to it, so each of these calls needs that type to be
 * resolvable by its full name.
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

public class DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS extends XmlElement implements IXmlGeneratedClass {
  /**
   * Element name passed to the base class by the public constructors; the parse methods do not
   * read it directly.
   */
  public static final QName $QNAME = new QName("", "POOL_INDEX_GBP_P_READS", "");

  /**
   * Resolved on the first get rather than at class load, through the overridden init and under the
   * type system's global lock. Every constructor, value accessor and parse method goes through
   * this field, so a lookup by this full name that finds nothing will affect all of them.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){

    protected final IType init(){
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS");
    }
  };

  /**
   * Type of the element's content, resolved lazily in the same way as TYPE; only the public
   * constructor that takes an instance reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){

    protected final IType init(){
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };

  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Starts with a freshly created, empty long instance as content and delegates to the next
   * constructor, so the element is never built without a type instance.
   */
  public DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS(){
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Passes the fixed element name plus both resolved types, forcing both lazy lookups on first
   * construction.
   */
  public DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long element){
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), element);
  }

  /**
   * Passes every argument through unchanged, so subclasses can bind another name, type or content
   * type than the fixed ones above.
   */
  protected DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS(QName qname, IType type, IType typeInstanceType, AnyType element){
    super(qname, type, typeInstanceType, element);
  }

  /**
   * Narrows the base result by a cast; the setter below accepts only this long type, so content
   * set through this class satisfies the cast.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance(){
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long element){
    super.setTypeInstance(element);
  }

  /**
   * Looks up the "$Value" property on each call and reads it through its accessor, casting to
   * Long; a null returned by the accessor passes through as null.
   */
  public Long getValue(){
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads, so a value set here is what
   * getValue then returns.
   */
  public void setValue(Long value){
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Parse XML content from bytes.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS parse(byte[] contents){
    // Finds the static parse method whose single parameter is byte[], then invokes it with a null
    // receiver as a static call and casts the result to this element class.
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, contents);
  }

  /**
   * Parse XML content from bytes using options.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS parse(byte[] contents, XmlParseOptions options){
    // The options overloads add XmlParseOptions to the looked-up signature, so each variant
    // resolves a distinct two-parameter parse method on the type info.
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, contents, options);
  }

  /**
   * Parse XML content from a File.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS parse(File contents){
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, contents);
  }

  /**
   * Parse XML content from a File using options.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS parse(File contents, XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, contents, options);
  }

  /**
   * Parse XML content from an InputStream.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS parse(InputStream contents){
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, contents);
  }

  /**
   * Parse XML content from an InputStream using options.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS parse(InputStream contents, XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, contents, options);
  }

  /**
   * Parse XML content from a Reader.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS parse(Reader contents){
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, contents);
  }

  /**
   * Parse XML content from a Reader using options.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS parse(Reader contents, XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, contents, options);
  }

  /**
   * Parse XML content from a raw String.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS parse(String contents){
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, contents);
  }

  /**
   * Parse XML content from a String using options.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS parse(String contents, XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, contents, options);
  }

  /**
   * Parse XML content from a URL location.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS parse(URL contents){
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, contents);
  }

  /**
   * Parse XML content from a URL using options.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS parse(URL contents, XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, contents, options);
  }

}
