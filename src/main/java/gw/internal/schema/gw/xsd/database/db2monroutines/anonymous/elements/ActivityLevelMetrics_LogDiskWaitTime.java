/*
 * Wraps the DB2 monitor element log_disk_wait_time as a typed Java element with a MetricValueType
 * content object that carries a Long. The element type and content type are looked up by full name
 * in the type system only when first needed. Value get and set, and each parse overload, call into
 * the element type's TypeInfo by property or method name rather than through direct code. The
 * public constructors pass the fixed QName and both resolved types to XmlElement, forcing those
 * lookups on first use.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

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

public class ActivityLevelMetrics_LogDiskWaitTime extends XmlElement implements IXmlGeneratedClass {

  /**
   * Element name in the DB2 monitor namespace with local part log_disk_wait_time and no prefix;
   * passed to XmlElement by the public constructors.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "log_disk_wait_time", "");

  /**
   * Computed once on the first get(), with the type system's global lock given to the holder; all
   * members below that touch the type system go through this value.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // The type-system full name omits this class's gw.internal.schema package prefix, as
      // expected by TypeSystem.getByFullName.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogDiskWaitTime");
    }
  };

  /**
   * MetricValueType as the schema-defined content type, resolved lazily and given to XmlElement
   * together with TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Creates default content through MetricValueType's no-argument constructor before delegating to
   * the typed constructor.
   */
  public ActivityLevelMetrics_LogDiskWaitTime() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }

  /**
   * Reading both lazy holders here makes the first construction perform both type-system lookups.
   */
  public ActivityLevelMetrics_LogDiskWaitTime(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses: name, types and content are taken as passed, skipping $QNAME and the lazy
   * holders and allowing any AnyType content.
   */
  protected ActivityLevelMetrics_LogDiskWaitTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited content by cast. It succeeds for content set through the public
   * constructors or setTypeInstance, which take only MetricValueType. Content of another AnyType
   * given to the protected constructor throws ClassCastException here.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  /**
   * Swaps in a new content object, restricted to MetricValueType by the parameter type.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Each call fetches the $Value property from TYPE's TypeInfo, reads it through its accessor on
   * this element and casts to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Stores the value via the same $Value accessor, looked up anew on each call.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * All parse overloads look up the static parse method on TYPE's TypeInfo with parameter types
   * matching their own. They invoke it through its call handler with a null instance and cast the
   * result to this class. This overload parses a byte array, and the lookup is repeated on every
   * call.
   */
  public static ActivityLevelMetrics_LogDiskWaitTime parse(byte[] byteArray) {
    return (ActivityLevelMetrics_LogDiskWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * Adds XmlParseOptions to the looked-up signature and the passed arguments; type and value
   * positions must correspond.
   */
  public static ActivityLevelMetrics_LogDiskWaitTime parse(byte[] byteArray, XmlParseOptions options) {
    return (ActivityLevelMetrics_LogDiskWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  /**
   * Parses from a File.
   */
  public static ActivityLevelMetrics_LogDiskWaitTime parse(File file) {
    return (ActivityLevelMetrics_LogDiskWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static ActivityLevelMetrics_LogDiskWaitTime parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_LogDiskWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  /**
   * Parses from an InputStream.
   */
  public static ActivityLevelMetrics_LogDiskWaitTime parse(InputStream inputStream) {
    return (ActivityLevelMetrics_LogDiskWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static ActivityLevelMetrics_LogDiskWaitTime parse(InputStream inputStream, XmlParseOptions options) {
    return (ActivityLevelMetrics_LogDiskWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  /**
   * Parses from a Reader.
   */
  public static ActivityLevelMetrics_LogDiskWaitTime parse(Reader reader) {
    return (ActivityLevelMetrics_LogDiskWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static ActivityLevelMetrics_LogDiskWaitTime parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_LogDiskWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * Parses XML supplied as a String.
   */
  public static ActivityLevelMetrics_LogDiskWaitTime parse(String xmlString) {
    return (ActivityLevelMetrics_LogDiskWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static ActivityLevelMetrics_LogDiskWaitTime parse(String xmlString, XmlParseOptions options) {
    return (ActivityLevelMetrics_LogDiskWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  /**
   * Parses XML loaded from a URL.
   */
  public static ActivityLevelMetrics_LogDiskWaitTime parse(URL url) {
    return (ActivityLevelMetrics_LogDiskWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * URL source with parse options, resolved and invoked like the rest.
   */
  public static ActivityLevelMetrics_LogDiskWaitTime parse(URL url, XmlParseOptions options) {
    return (ActivityLevelMetrics_LogDiskWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
