/*
 * Represents the pool_xda_l_reads element of the DB2 monitoring namespace as an XmlElement whose
 * content is a MetricValueType holding a Long. Construction binds the element name and two lazily
 * looked-up types to the XmlElement base. Reading and writing the value, and parsing from bytes,
 * files, streams, readers, strings or URLs, are delegated to members of the resolved runtime type.
 * Those members are found by name at call time.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

@SuppressWarnings("unused")
public class SystemLevelMetrics_PoolXdaLReads extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Qualified name given to XmlElement; its prefix is empty.
   */
  public final static javax.xml.namespace.QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_l_reads", "");
  /**
   * The type is fetched by full name once, on the first get(), under the type system's global
   * lock. If that name cannot be resolved, construction, value access and parsing all fail.
   */
  public final static LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>( TypeSystem.getGlobalLock() ) { protected gw.lang.reflect.IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaLReads");} };
  /**
   * Lazily resolved content type that accompanies TYPE in each public constructor.
   */
  private final static LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new LockingLazyVar<gw.lang.reflect.IType>( TypeSystem.getGlobalLock() ) { protected gw.lang.reflect.IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");} };
  private final static long FINGERPRINT = -439312705767404099l;

  
  /**
   * Gives a new element an empty MetricValueType content, ready for setValue.
   */
  public SystemLevelMetrics_PoolXdaLReads() {
   this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }

  
  /**
   * Calling TYPE.get() here forces both type lookups when the first element is built.
   */
  public SystemLevelMetrics_PoolXdaLReads(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType type) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), type);
  }

  /**
   * Lets subclasses supply their own name, types and content instead of this class's fixed ones.
   */
  protected SystemLevelMetrics_PoolXdaLReads(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, typeInstanceType, typeInstance);
  }

  /**
   * Casts the base class's content, which throws ClassCastException if the content is not a
   * MetricValueType.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType type) {
    super.setTypeInstance(type);
  }

  /**
   * The "$Value" property is looked up on the resolved type on every call, and its accessor reads
   * from this element. The result is cast to Long.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Uses the same property accessor as getValue, so a value written here is what getValue reads
   * back.
   */
  public void setValue(Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Looks up the static parse(byte[]) method on the resolved type, invokes it with no receiver,
   * and casts the result to this class.
   */
  public static SystemLevelMetrics_PoolXdaLReads parse(byte [] bytes) {
    return (SystemLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, bytes);
  }

  /**
   * The lookup matches both the byte array and the options parameter types.
   */
  public static SystemLevelMetrics_PoolXdaLReads parse(byte [] bytes, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, bytes, options);
  }

  public static SystemLevelMetrics_PoolXdaLReads parse(java.io.File file) {
    return (SystemLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }

  public static SystemLevelMetrics_PoolXdaLReads parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static SystemLevelMetrics_PoolXdaLReads parse(java.io.InputStream inputStream) {
    return (SystemLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static SystemLevelMetrics_PoolXdaLReads parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static SystemLevelMetrics_PoolXdaLReads parse(java.io.Reader reader) {
    return (SystemLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static SystemLevelMetrics_PoolXdaLReads parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  /**
   * The string is passed to the type's own parse method as it is; this class does no parsing
   * itself.
   */
  public static SystemLevelMetrics_PoolXdaLReads parse(String string) {
    return (SystemLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, string);
  }

  public static SystemLevelMetrics_PoolXdaLReads parse(String string, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, string, options);
  }

  public static SystemLevelMetrics_PoolXdaLReads parse(java.net.URL url) {
    return (SystemLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  /**
   * The last of the paired overloads; each one differs only in the parameter types used for lookup
   * and the arguments forwarded.
   */
  public static SystemLevelMetrics_PoolXdaLReads parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }

}
