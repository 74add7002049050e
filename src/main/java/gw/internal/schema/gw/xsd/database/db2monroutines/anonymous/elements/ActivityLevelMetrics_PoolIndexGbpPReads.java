/*
 * Wraps the pool_index_gbp_p_reads element as an XmlElement whose content is a MetricValueType
 * with a Long value. Constructors give XmlElement the element's qualified name plus the element
 * type and the content type, both resolved lazily. Getting or setting the value and every parse
 * overload go through the type info of TYPE. The code looks up the "$Value" property or the
 * matching "parse" method by name and parameter types, calls it and casts the result to the
 * expected Java type. The two lazy type fields are static, shared by all instances and resolved
 * under the type system's global lock.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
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

public class ActivityLevelMetrics_PoolIndexGbpPReads extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI, the local name pool_index_gbp_p_reads and an empty prefix. It names every
   * instance made by the public constructors.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_gbp_p_reads", "" );

  /**
   * Delegates with a new, empty MetricValueType so the element has content from the start.
   */
  public ActivityLevelMetrics_PoolIndexGbpPReads() {
    this(new MetricValueType());
  }

  /**
   * The first instance built here forces both lazy type lookups; later ones reuse the resolved
   * types.
   */
  public ActivityLevelMetrics_PoolIndexGbpPReads(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Allows a subclass to pass any AnyType as content. getTypeInstance still casts that content to
   * MetricValueType.
   */
  protected ActivityLevelMetrics_PoolIndexGbpPReads(QName $qName, IType $type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super($qName, $type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * If the stored content is not a MetricValueType, this cast throws ClassCastException.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  /**
   * Only a MetricValueType is accepted, matching the cast in getTypeInstance.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Each call looks up the $Value property on the type info and reads it through its accessor. A
   * null value survives the Long cast.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  /**
   * The $Value accessor receives param unchanged and handles any checking itself.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Finds the static parse method taking byte[] and invokes it with a null receiver, since it is
   * static. The result is cast to this class. The other overloads repeat this with their own
   * parameter types.
   */
  public static ActivityLevelMetrics_PoolIndexGbpPReads parse(byte[] byteArray) {
    return (ActivityLevelMetrics_PoolIndexGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  /**
   * Adding the XmlParseOptions parameter type picks the two-argument parse method.
   */
  public static ActivityLevelMetrics_PoolIndexGbpPReads parse(byte[] byteArray, XmlParseOptions parseOptions) {
    return (ActivityLevelMetrics_PoolIndexGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, parseOptions);
  }
  public static ActivityLevelMetrics_PoolIndexGbpPReads parse(File file) {
    return (ActivityLevelMetrics_PoolIndexGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }
  public static ActivityLevelMetrics_PoolIndexGbpPReads parse(File file, XmlParseOptions parseOptions) {
    return (ActivityLevelMetrics_PoolIndexGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, parseOptions);
  }
  public static ActivityLevelMetrics_PoolIndexGbpPReads parse(InputStream inputStream) {
    return (ActivityLevelMetrics_PoolIndexGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  public static ActivityLevelMetrics_PoolIndexGbpPReads parse(InputStream inputStream, XmlParseOptions parseOptions) {
    return (ActivityLevelMetrics_PoolIndexGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, parseOptions);
  }
  public static ActivityLevelMetrics_PoolIndexGbpPReads parse(Reader reader) {
    return (ActivityLevelMetrics_PoolIndexGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }
  public static ActivityLevelMetrics_PoolIndexGbpPReads parse(Reader reader, XmlParseOptions parseOptions) {
    return (ActivityLevelMetrics_PoolIndexGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, parseOptions);
  }
  /**
   * The string is treated as the XML text itself, not as a path, because the String-typed parse
   * method is selected.
   */
  public static ActivityLevelMetrics_PoolIndexGbpPReads parse(String xmlString) {
    return (ActivityLevelMetrics_PoolIndexGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  public static ActivityLevelMetrics_PoolIndexGbpPReads parse(String xmlString, XmlParseOptions parseOptions) {
    return (ActivityLevelMetrics_PoolIndexGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, parseOptions);
  }
  public static ActivityLevelMetrics_PoolIndexGbpPReads parse(URL url) {
    return (ActivityLevelMetrics_PoolIndexGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }
  public static ActivityLevelMetrics_PoolIndexGbpPReads parse(URL url, XmlParseOptions parseOptions) {
    return (ActivityLevelMetrics_PoolIndexGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, parseOptions);
  }

  /**
   * Looked up by full type name on first get(), under the type system's global lock. It is set
   * during static initialization, before any constructor or parse call runs.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpPReads");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * The content type that XmlElement receives as the schema-defined instance type. It is resolved
   * lazily in the same way as TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
}
