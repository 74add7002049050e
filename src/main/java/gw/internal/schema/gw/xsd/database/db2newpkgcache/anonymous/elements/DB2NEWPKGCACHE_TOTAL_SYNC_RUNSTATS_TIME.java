/*
 * Models the unqualified TOTAL_SYNC_RUNSTATS_TIME XML element, whose content is the schema simple
 * type Long, as an XmlElement. Every typed operation is routed through Gosu type information. Two
 * static lazy values resolve the element type and the content type by full name. The constructors
 * hand both types to the superclass. Value access and each parse overload fetch a property or
 * method from TYPE's type info and invoke it, so the class keeps no per-instance state of its own.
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

public class DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME extends XmlElement implements IXmlGeneratedClass {

  /**
   * The empty namespace URI and empty prefix make this match a bare TOTAL_SYNC_RUNSTATS_TIME tag;
   * each public constructor uses it as the element name.
   */
  public static final QName $QNAME = new QName("", "TOTAL_SYNC_RUNSTATS_TIME", "");

  /**
   * Resolved by full name on first get() while holding TypeSystem's global lock, deferring the
   * type-system lookup until the class is actually used.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME");
    }
  };

  /**
   * Gives XmlElement the schema type expected for the content (Long), separately from the instance
   * actually supplied.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };

  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Delegates with a fresh, empty Long instance, so a new element holds no value until one is set.
   */
  public DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Resolves both lazy types at construction time, so the first element built triggers their
   * lookups.
   */
  public DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Accepts any AnyType content; a non-Long instance here makes the narrowing cast in
   * getTypeInstance fail with ClassCastException.
   */
  protected DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the superclass's AnyType to Long by cast; the public constructors and setTypeInstance
   * keep that cast valid.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  /**
   * Fetches the $Value property accessor from TYPE's type info on each call and casts what it
   * reads to java.lang.Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Uses the same $Value accessor as getValue, with this element as the target.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Looks up a parse method by the exact parameter list {byte[]}, invokes it with a null receiver
   * as a static call, and casts the result to this class.
   */
  public static DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME parse(byte[] byteArray) {
    return (DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * Two-argument lookup: both ITypes must match the target method's parameters in order, and the
   * arguments follow that order.
   */
  public static DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME parse(byte[] byteArray, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME parse(File file) {
    return (DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME parse(File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  /**
   * Stream and reader overloads follow the same lookup-and-invoke path; only the key types and
   * arguments change.
   */
  public static DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME parse(InputStream inputStream) {
    return (DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME parse(InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME parse(Reader reader) {
    return (DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME parse(Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME parse(String xmlString) {
    return (DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME parse(String xmlString, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME parse(URL url) {
    return (DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * Keyed on {URL, XmlParseOptions}; the lookup is repeated on every call.
   */
  public static DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME parse(URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
