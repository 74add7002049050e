/*
 * Represents the diaglog_writes_total element of the DB2 monitoring namespace, with
 * MetricValueType content whose value is exposed as a Long. Static, lazily resolved IType handles
 * connect the class to the type system. The constructors pass them to XmlElement. getValue and
 * setValue reach the content through the $Value property. Each parse overload finds a matching
 * static parse method on the resolved type and calls it.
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

public class ActivityLevelMetrics_DiaglogWritesTotal extends XmlElement implements IXmlGeneratedClass {

  /**
   * Name used by the public constructors: local part diaglog_writes_total, with an empty prefix.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "diaglog_writes_total", "");
  /**
   * Looked up by full name only when get() is first called. The global type-system lock guards
   * that init.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DiaglogWritesTotal");
    }
  };
  /**
   * Resolves the MetricValueType schema type that the element content must have.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099l;

  public ActivityLevelMetrics_DiaglogWritesTotal() {
    // Supplies a new MetricValueType, so the element always starts with content.
    this(new MetricValueType());
  }

  public ActivityLevelMetrics_DiaglogWritesTotal(MetricValueType typeInstance) {
    // Resolving both lazy types here means the first construction pays for the type-system
    // lookups.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass hook. Content of a type other than MetricValueType is accepted here but makes
   * getTypeInstance throw ClassCastException.
   */
  protected ActivityLevelMetrics_DiaglogWritesTotal(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    // Cast only narrows the type; the object is whatever the superclass holds.
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  public Long getValue() {
    // No field holds the value. Each call fetches the $Value property from the type info and reads
    // it via its accessor, with this element as the target.
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(Long param) {
    // Writes through the same $Value accessor that getValue reads, so a following getValue sees
    // param.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  public static ActivityLevelMetrics_DiaglogWritesTotal parse(byte[] byteArray) {
    // Resolves the one-argument parse method taking byte[] and invokes it with a null receiver,
    // because the method is static.
    return (ActivityLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  public static ActivityLevelMetrics_DiaglogWritesTotal parse(byte[] byteArray, XmlParseOptions options) {
    // The XmlParseOptions type is added to the lookup signature and the options are passed as the
    // second argument.
    return (ActivityLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static ActivityLevelMetrics_DiaglogWritesTotal parse(File file) {
    return (ActivityLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static ActivityLevelMetrics_DiaglogWritesTotal parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static ActivityLevelMetrics_DiaglogWritesTotal parse(InputStream inputStream) {
    return (ActivityLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static ActivityLevelMetrics_DiaglogWritesTotal parse(InputStream inputStream, XmlParseOptions options) {
    return (ActivityLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static ActivityLevelMetrics_DiaglogWritesTotal parse(Reader reader) {
    // Reader input takes the same path; TypeSystem.get(Reader.class) picks the overload.
    return (ActivityLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static ActivityLevelMetrics_DiaglogWritesTotal parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static ActivityLevelMetrics_DiaglogWritesTotal parse(String xmlString) {
    // The String overload takes XML text, not a file path.
    return (ActivityLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static ActivityLevelMetrics_DiaglogWritesTotal parse(String xmlString, XmlParseOptions options) {
    return (ActivityLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  public static ActivityLevelMetrics_DiaglogWritesTotal parse(URL url) {
    return (ActivityLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  public static ActivityLevelMetrics_DiaglogWritesTotal parse(URL url, XmlParseOptions options) {
    // The URL plus options pair ends the set of six input kinds, each with and without options.
    return (ActivityLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
