/*
 * Models the pool_xda_lbp_pages_found element of the DB2 monitoring namespace, with
 * MetricValueType content that holds a Long. The constructors wire the fixed element name and two
 * type references into XmlElement, and the type references are resolved lazily on first use.
 * getValue and setValue go through the "$Value" property accessor of the resolved type. Each
 * static parse overload selects a parse method on that type by name and parameter types, invokes
 * it, and casts the result to this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

@SuppressWarnings("unused")
public class SystemLevelMetrics_PoolXdaLbpPagesFound extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * The namespace and local name that every public constructor assigns to new elements.
   */
  public final static javax.xml.namespace.QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_lbp_pages_found", "");
  /**
   * Holds the resolved runtime type; the lookup by full name runs once, under the global
   * type-system lock passed to the constructor. Accessors and parsers all call get() on it.
   */
  public final static LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>( TypeSystem.getGlobalLock() ) { protected gw.lang.reflect.IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaLbpPagesFound");} };
  /**
   * Second lazily resolved type, naming the element's content type for XmlElement.
   */
  private final static LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new LockingLazyVar<gw.lang.reflect.IType>( TypeSystem.getGlobalLock() ) { protected gw.lang.reflect.IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");} };
  private final static long FINGERPRINT = -439312705767404099l;

  
  /**
   * Delegates with a new MetricValueType instance, so the element's content is never absent after
   * construction.
   */
  public SystemLevelMetrics_PoolXdaLbpPagesFound() {
   this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }

  
  /**
   * Supplies $QNAME and both resolved types, which triggers their lookup on the first
   * construction.
   */
  public SystemLevelMetrics_PoolXdaLbpPagesFound(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType type) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), type);
  }

  /**
   * Lets subclasses override the name, types and content that the public constructors fix.
   */
  protected SystemLevelMetrics_PoolXdaLbpPagesFound(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, typeInstanceType, typeInstance);
  }

  /**
   * Returns the base class's content cast to MetricValueType; any other content type causes
   * ClassCastException.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType type) {
    super.setTypeInstance(type);
  }

  /**
   * Looks up the "$Value" property on the resolved type each time and reads it from this element
   * through the property's accessor. The returned object is cast to Long, so a value of any other
   * type would throw ClassCastException.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same accessor that getValue reads from.
   */
  public void setValue(Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Resolves parse(byte[]) on the runtime type and calls its handler with a null instance because
   * the method is static. The result is cast to this class.
   */
  public static SystemLevelMetrics_PoolXdaLbpPagesFound parse(byte [] bytes) {
    return (SystemLevelMetrics_PoolXdaLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, bytes);
  }

  /**
   * The lookup matches both parameter types, so the options are forwarded to the parse call.
   */
  public static SystemLevelMetrics_PoolXdaLbpPagesFound parse(byte [] bytes, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, bytes, options);
  }

  public static SystemLevelMetrics_PoolXdaLbpPagesFound parse(java.io.File file) {
    return (SystemLevelMetrics_PoolXdaLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }

  public static SystemLevelMetrics_PoolXdaLbpPagesFound parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static SystemLevelMetrics_PoolXdaLbpPagesFound parse(java.io.InputStream inputStream) {
    return (SystemLevelMetrics_PoolXdaLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static SystemLevelMetrics_PoolXdaLbpPagesFound parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  /**
   * The reader is handed to the type's parse method unchanged; this class does no reading of its
   * own.
   */
  public static SystemLevelMetrics_PoolXdaLbpPagesFound parse(java.io.Reader reader) {
    return (SystemLevelMetrics_PoolXdaLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static SystemLevelMetrics_PoolXdaLbpPagesFound parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static SystemLevelMetrics_PoolXdaLbpPagesFound parse(String string) {
    return (SystemLevelMetrics_PoolXdaLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, string);
  }

  public static SystemLevelMetrics_PoolXdaLbpPagesFound parse(String string, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, string, options);
  }

  public static SystemLevelMetrics_PoolXdaLbpPagesFound parse(java.net.URL url) {
    return (SystemLevelMetrics_PoolXdaLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  /**
   * As in every overload here, the method lookup is repeated on each call, and only the type
   * itself is cached.
   */
  public static SystemLevelMetrics_PoolXdaLbpPagesFound parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }

}
