/*
 * Wraps one XML element, pool_xda_gbp_p_reads in the DB2 monitoring namespace, whose content is a
 * MetricValueType instance carrying a Long value. The class has no instance fields of its own. Its
 * constructors pass the element name, the lazily resolved element type and the content type to
 * XmlElement. The value accessors and the parse overloads work only through the runtime type
 * system: they use the "$Value" property accessor and a static parse method looked up on the
 * resolved type.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

@SuppressWarnings("unused")
public class SystemLevelMetrics_PoolXdaGbpPReads extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Element name used by the public constructors; the third argument gives an empty prefix.
   */
  public final static javax.xml.namespace.QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_gbp_p_reads", "");
  /**
   * Resolved by full name on the first get() and reused after that, guarded by the type system's
   * global lock passed in here. The value accessors and every parse overload depend on this
   * lookup.
   */
  public final static LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>( TypeSystem.getGlobalLock() ) { protected gw.lang.reflect.IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpPReads");} };
  /**
   * Content type given to XmlElement together with TYPE and resolved in the same lazy way.
   */
  private final static LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new LockingLazyVar<gw.lang.reflect.IType>( TypeSystem.getGlobalLock() ) { protected gw.lang.reflect.IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");} };
  private final static long FINGERPRINT = -439312705767404099l;

  
  /**
   * Starts from a new MetricValueType, so the element always has a content instance to hold a
   * value.
   */
  public SystemLevelMetrics_PoolXdaGbpPReads() {
   this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }

  
  /**
   * The type lookups run here, so the first construction triggers their resolution.
   */
  public SystemLevelMetrics_PoolXdaGbpPReads(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType type) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), type);
  }

  /**
   * Lets subclasses supply their own name, types and content, bypassing $QNAME and the lazy
   * lookups.
   */
  protected SystemLevelMetrics_PoolXdaGbpPReads(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, typeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited content; if the content was set to another type through XmlElement, the
   * cast throws ClassCastException.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType type) {
    super.setTypeInstance(type);
  }

  /**
   * Reads through the "$Value" property of the resolved type rather than through a field, looking
   * the property up again on every call. The result is cast to Long.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Finds the static parse method taking byte[] on the resolved type and calls it with a null
   * receiver. The result is cast, and a result of another type throws ClassCastException.
   */
  public static SystemLevelMetrics_PoolXdaGbpPReads parse(byte [] bytes) {
    return (SystemLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, bytes);
  }

  /**
   * The method is matched on both parameter types, so the options reach the parse call.
   */
  public static SystemLevelMetrics_PoolXdaGbpPReads parse(byte [] bytes, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, bytes, options);
  }

  public static SystemLevelMetrics_PoolXdaGbpPReads parse(java.io.File file) {
    return (SystemLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }

  public static SystemLevelMetrics_PoolXdaGbpPReads parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static SystemLevelMetrics_PoolXdaGbpPReads parse(java.io.InputStream inputStream) {
    return (SystemLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static SystemLevelMetrics_PoolXdaGbpPReads parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static SystemLevelMetrics_PoolXdaGbpPReads parse(java.io.Reader reader) {
    return (SystemLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static SystemLevelMetrics_PoolXdaGbpPReads parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static SystemLevelMetrics_PoolXdaGbpPReads parse(String string) {
    return (SystemLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, string);
  }

  public static SystemLevelMetrics_PoolXdaGbpPReads parse(String string, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, string, options);
  }

  /**
   * This overload, like the others, repeats the method lookup on every call; only the type is
   * cached.
   */
  public static SystemLevelMetrics_PoolXdaGbpPReads parse(java.net.URL url) {
    return (SystemLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  public static SystemLevelMetrics_PoolXdaGbpPReads parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }

}
