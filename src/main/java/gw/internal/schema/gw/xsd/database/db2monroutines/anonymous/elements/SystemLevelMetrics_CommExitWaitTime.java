/*
 * Typed wrapper for the comm_exit_wait_time element in the DB2 monitoring namespace, with
 * MetricValueType content that carries a Long. Lazily resolved TYPE and TYPEINSTANCETYPE supply
 * the element type and the content type. The constructors give them, with the QName, to
 * XmlElement. Value access and the parse overloads look up a named property or method on TYPE's
 * type info and delegate to it, so the real parsing and storage come from the type system.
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

public class SystemLevelMetrics_CommExitWaitTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * Qualified name with namespace URI, local part comm_exit_wait_time and an empty prefix. The
   * public constructor hands it to XmlElement.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "comm_exit_wait_time", "");
  /**
   * The TypeSystem lookup runs inside init, which LockingLazyVar invokes from get() while holding
   * the global type-system lock. Every getValue, setValue and parse call depends on TYPE.get()
   * succeeding.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CommExitWaitTime");
    }
  };
  /**
   * Content type handed to XmlElement alongside the element type. It agrees with the
   * MetricValueType the public constructors create or accept.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Creates a new MetricValueType as content, so setValue has an instance to write into.
   */
  public SystemLevelMetrics_CommExitWaitTime () {
    this (new MetricValueType());
  }

  public SystemLevelMetrics_CommExitWaitTime (MetricValueType typeInstance) {
    super ($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Accepts any AnyType content and any name and types. Content of another class later makes the
   * cast in getTypeInstance throw ClassCastException.
   */
  protected SystemLevelMetrics_CommExitWaitTime (QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super (qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the stored content back to MetricValueType. This holds for the public constructors and
   * setTypeInstance, but not always for the protected constructor.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Finds the $Value property by name on every call and reads it via its accessor. Any non-null
   * result that is not a Long fails the cast.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the $Value accessor, the same one getValue reads, keeping the two symmetric.
   */
  public void setValue(Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Looks up parse by its byte[] parameter type and invokes the call handler with a null receiver,
   * as for a static method. It casts the returned object to this class.
   */
  public static SystemLevelMetrics_CommExitWaitTime parse(byte[] byteArray) {
    return (SystemLevelMetrics_CommExitWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] { byteArray });
  }

  /**
   * Matches the method on byte[] and XmlParseOptions together. options is forwarded as the second
   * argument.
   */
  public static SystemLevelMetrics_CommExitWaitTime parse(byte[] byteArray, XmlParseOptions options) {
    return (SystemLevelMetrics_CommExitWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] { byteArray, options });
  }

  public static SystemLevelMetrics_CommExitWaitTime parse(File file) {
    return (SystemLevelMetrics_CommExitWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[] { file });
  }

  public static SystemLevelMetrics_CommExitWaitTime parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_CommExitWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] { file, options });
  }

  public static SystemLevelMetrics_CommExitWaitTime parse(InputStream inputStream) {
    return (SystemLevelMetrics_CommExitWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[] { inputStream });
  }

  public static SystemLevelMetrics_CommExitWaitTime parse(InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_CommExitWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] { inputStream, options });
  }

  public static SystemLevelMetrics_CommExitWaitTime parse(Reader reader) {
    return (SystemLevelMetrics_CommExitWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[] { reader });
  }

  public static SystemLevelMetrics_CommExitWaitTime parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_CommExitWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] { reader, options });
  }

  /**
   * The String form parses the text itself. The registered method must take exactly one String
   * parameter for this lookup to succeed.
   */
  public static SystemLevelMetrics_CommExitWaitTime parse(String xmlString) {
    return (SystemLevelMetrics_CommExitWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[] { xmlString });
  }

  public static SystemLevelMetrics_CommExitWaitTime parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_CommExitWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] { xmlString, options });
  }

  public static SystemLevelMetrics_CommExitWaitTime parse(URL url) {
    return (SystemLevelMetrics_CommExitWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[] { url });
  }

  /**
   * Closes the set of overloads. Each of the six sources has a plain form and a form with
   * XmlParseOptions, and all repeat the method lookup on every call.
   */
  public static SystemLevelMetrics_CommExitWaitTime parse(URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_CommExitWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] { url, options });
  }

}
