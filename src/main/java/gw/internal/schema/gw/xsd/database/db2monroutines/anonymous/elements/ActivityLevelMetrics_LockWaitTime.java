/*
 * Wraps the lock_wait_time XML element, whose content is a MetricValueType, as a thin Java layer
 * over a type-system type. State shared by all instances is limited to the QName and two lazily
 * resolved ITypes. The element's own type is the hub that getValue, setValue and the twelve parse
 * overloads reach through reflection, looking up a property or method by name and signature on
 * each call. The public constructors are the only place that combines $QNAME with both types.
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

public class ActivityLevelMetrics_LockWaitTime extends XmlElement implements IXmlGeneratedClass {

  /**
   * lock_wait_time in the same namespace, with an empty prefix; both public constructors use it
   * as-is.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_wait_time", "" );

  /**
   * Holds this element's IType. The full-name string must match a type the type system knows,
   * because every reflective call below begins with TYPE.get().
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime");
    }
  };

  /**
   * The content type string names MetricValueType, the same class that the constructors and
   * getTypeInstance work with.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Convenience form: builds an empty MetricValueType and chains to the typed constructor.
   */
  public ActivityLevelMetrics_LockWaitTime() {
    this(new MetricValueType());
  }

  /**
   * The name here is always $QNAME; only the content instance varies from call to call.
   */
  public ActivityLevelMetrics_LockWaitTime(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Exposed to subclasses, which choose all four arguments; the content may be any AnyType.
   */
  protected ActivityLevelMetrics_LockWaitTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    // Cast to MetricValueType; content of another AnyType, which the protected constructor allows,
    // throws ClassCastException here.
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Typed replacement for the content instance.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }
  /**
   * The value is not stored in this class: on each call the type info's "$Value" property is
   * found, and its accessor reads the value from this element, cast to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes the Long back through that same property accessor.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Resolves "parse" by the signature {byte[]} on TYPE's type info, invokes it statically with a
   * null receiver, and casts the result; a null result passes the cast unchanged.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  /**
   * Same lookup with the key {byte[], XmlParseOptions}, with the options passed along as the
   * second argument.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime parse(byte[] byteArray, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  /**
   * Key {File}; this method does no file access itself.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime parse(File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime parse(File file, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  /**
   * Key {InputStream}; the caller keeps the stream, since nothing here closes it.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime parse(InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[] {inputStream});
  }

  /**
   * Options variant of the stream form, with the key {InputStream, XmlParseOptions}.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime parse(InputStream inputStream, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }

  /**
   * Key {Reader}; each call builds the signature array and looks the method up anew.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime parse(Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[] {reader});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime parse(Reader reader, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  /**
   * Key {String}; it differs from the File and URL forms only in the IType used to select the
   * method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime parse(String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[] {xmlString});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime parse(String xmlString, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime parse(URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[] {url});
  }

  /**
   * Key {URL, XmlParseOptions}; like every overload, it throws ClassCastException if the handler
   * returns an object that is not this element class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime parse(URL url, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {url, options});
  }

}
