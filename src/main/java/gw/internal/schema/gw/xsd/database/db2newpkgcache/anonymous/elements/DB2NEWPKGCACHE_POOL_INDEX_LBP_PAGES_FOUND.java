/*
 * Represents one XML element carrying a schema long value, giving Java code typed access to an
 * element type defined in the gw type system. The element name and two types are bound into the
 * XmlElement base when an instance is built, and the types are resolved only when first needed.
 * The value getter and setter share one "$Value" property accessor. Each static parse overload
 * resolves a matching parse method on the element type and runs it through its call handler, then
 * casts the result back to this class.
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

public class DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND extends XmlElement implements IXmlGeneratedClass {
  /**
   * Fixed element name given to the base class by the public constructors.
   */
  public static final QName $QNAME = new QName("", "POOL_INDEX_LBP_PAGES_FOUND", "");

  /**
   * Lazily resolved handle to this element's type in the type system; init runs when get is first
   * called, guarded by the global type-system lock. Construction, value access and parsing all
   * depend on this lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){

    protected final IType init(){
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND");
    }
  };

  /**
   * Lazily resolved type of the element's long content, used only by the public constructor that
   * takes an instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){

    protected final IType init(){
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };

  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Builds a new empty long instance for the content and chains to the constructor below, so an
   * element created this way always has content to hold a value.
   */
  public DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND(){
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * First use here triggers resolution of both TYPE and TYPEINSTANCETYPE, before the base class
   * receives the fixed name and these types.
   */
  public DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long element){
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), element);
  }

  /**
   * Hands the supplied name, types and content straight to the base, letting a subclass override
   * the bindings the public constructors fix.
   */
  protected DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND(QName qname, IType type, IType typeInstanceType, AnyType element){
    super(qname, type, typeInstanceType, element);
  }

  /**
   * Cast narrows the base class's content to the long type; setTypeInstance below only accepts
   * that type, which keeps the cast valid for content set through this class.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance(){
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long element){
    super.setTypeInstance(element);
  }

  /**
   * Resolves the "$Value" property by name on every call rather than caching it, reads it via its
   * accessor and casts the result to Long.
   */
  public Long getValue(){
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Uses the same property accessor as getValue, so the two stay symmetric.
   */
  public void setValue(Long value){
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Parse XML content from bytes.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND parse(byte[] contents){
    // Resolves the one-argument parse method matching byte[] from the element type's info; the
    // null first argument to handleCall makes it a static invocation, and the result is cast to
    // this class.
    return (DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, contents);
  }

  /**
   * Parse XML content from bytes using options.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND parse(byte[] contents, XmlParseOptions options){
    // Adds XmlParseOptions to the lookup signature, selecting the two-argument parse variant, and
    // forwards both arguments in order.
    return (DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, contents, options);
  }

  /**
   * Parse XML content from a File.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND parse(File contents){
    return (DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, contents);
  }

  /**
   * Parse XML content from a File using options.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND parse(File contents, XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, contents, options);
  }

  /**
   * Parse XML content from an InputStream.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND parse(InputStream contents){
    return (DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, contents);
  }

  /**
   * Parse XML content from an InputStream using options.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND parse(InputStream contents, XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, contents, options);
  }

  /**
   * Parse XML content from a Reader.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND parse(Reader contents){
    return (DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, contents);
  }

  /**
   * Parse XML content from a Reader using options.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND parse(Reader contents, XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, contents, options);
  }

  /**
   * Parse XML content from a raw String.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND parse(String contents){
    return (DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, contents);
  }

  /**
   * Parse XML content from a String using options.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND parse(String contents, XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, contents, options);
  }

  /**
   * Parse XML content from a URL location.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND parse(URL contents){
    // URL variants follow the same pattern, resolving parse by the URL parameter type before
    // delegating.
    return (DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, contents);
  }

  /**
   * Parse XML content from a URL using options.
   */
  public static DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND parse(URL contents, XmlParseOptions options){
    return (DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, contents, options);
  }

}
