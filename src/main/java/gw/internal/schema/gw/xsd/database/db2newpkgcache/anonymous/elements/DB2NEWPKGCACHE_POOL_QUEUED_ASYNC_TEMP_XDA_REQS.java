/*
 * Gives one XML element, POOL_QUEUED_ASYNC_TEMP_XDA_REQS in no namespace with schema long content,
 * a typed Java class built on XmlElement. The class holds no per-instance state of its own, and
 * the superclass stores the name, types and content instance. Value reads and writes, and all
 * static parse overloads, resolve their targets on the runtime type held in TYPE. Reads and writes
 * use its "$Value" property, and each parse overload uses the "parse" method whose parameters
 * match. Both lazy types are fetched when the public constructors run.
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

public class DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS
    extends XmlElement
    implements IXmlGeneratedClass
{

  /**
   * Local name only: the namespace URI and the prefix are both empty strings.
   */
  public final static QName $QNAME = new QName("", "POOL_QUEUED_ASYNC_TEMP_XDA_REQS", "");
  /**
   * Resolved on the first get while holding the type system's global lock; the accessors and parse
   * overloads all depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {


    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS");
    }

  };
  /**
   * The schema long type, passed to XmlElement as the content's declared type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {


    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }

  };
  private final static long FINGERPRINT = 5855801708258795276L;

  /**
   * Delegates with a new long type instance, so content exists before setValue is ever called.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Fixes this element's name and both types; this is where TYPE and TYPEINSTANCETYPE are first
   * fetched if nothing else has fetched them.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, ((IType) TYPE.get()), ((IType) TYPEINSTANCETYPE.get()), typeInstance);
  }

  /**
   * A subclass can replace name and types and pass any AnyType instance.
   */
  protected DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows by cast; an instance of another type, such as one given to the protected constructor,
   * makes this throw ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return ((gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance());
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  /**
   * Fetches the "$Value" property afresh on each call and returns the accessor's result as
   * java.lang.Long, with null staying null.
   */
  public Long getValue() {
    return ((Long) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
  }

  /**
   * Counterpart of getValue: the write goes through the same "$Value" property accessor.
   */
  public void setValue(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Picks the runtime "parse" overload by mapping byte[].class through TypeSystem.get. It calls
   * the method with a null receiver, as for a static method, and casts the result.
   */
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS parse(byte[] byteArray) {
    return ((DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] {byteArray}));
  }

  /**
   * Same lookup with XmlParseOptions added to the signature; options is forwarded as given.
   */
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS parse(byte[] byteArray, XmlParseOptions options) {
    return ((DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {byteArray, options}));
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS parse(File file) {
    return ((DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[] {file}));
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS parse(File file, XmlParseOptions options) {
    return ((DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {file, options}));
  }

  /**
   * Hands the caller's stream on without closing it.
   */
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS parse(InputStream inputStream) {
    return ((DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[] {inputStream}));
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS parse(InputStream inputStream, XmlParseOptions options) {
    return ((DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {inputStream, options}));
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS parse(Reader reader) {
    return ((DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[] {reader}));
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS parse(Reader reader, XmlParseOptions options) {
    return ((DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {reader, options}));
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS parse(String xmlString) {
    return ((DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[] {xmlString}));
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS parse(String xmlString, XmlParseOptions options) {
    return ((DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {xmlString, options}));
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS parse(URL url) {
    return ((DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[] {url}));
  }

  /**
   * No exception handling here; failures from the lookup or the runtime parse propagate unchanged.
   */
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS parse(URL url, XmlParseOptions options) {
    return ((DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {url, options}));
  }

}
