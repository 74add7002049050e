/*
 * Represents the client_idle_wait_time element from the DB2 monitoring namespace as a typed
 * XmlElement whose content is a MetricValueType holding a Long. Two lazily resolved holders fetch
 * the element's own type and its content type from the TypeSystem by full name. Those types, with
 * the element's QName, go to the XmlElement constructor. Reading or writing the value and all
 * parse overloads call through TYPE's type info, reaching a property accessor or a method call
 * handler, so this class only routes requests and casts results.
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

public class SystemLevelMetrics_ClientIdleWaitTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * Element name built from the namespace URI, the local part client_idle_wait_time and an empty
   * prefix. The public constructor supplies it to XmlElement.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_idle_wait_time", "");
  /**
   * init runs when LockingLazyVar.get() first needs the value, guarded by TypeSystem's global
   * lock. That keeps the name lookup out of class initialization. Each value and parse method
   * begins with TYPE.get().
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ClientIdleWaitTime");
    }
  };
  /**
   * Schema-defined type of the element's content. It matches the MetricValueType the public
   * constructors pass in, so the narrowing in getTypeInstance holds for elements built through
   * them.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Delegates with a new MetricValueType, so a default-built element already has a content
   * instance to hold a value.
   */
  public SystemLevelMetrics_ClientIdleWaitTime () {
    this (new MetricValueType());
  }

  public SystemLevelMetrics_ClientIdleWaitTime (MetricValueType typeInstance) {
    super ($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Takes an arbitrary AnyType as content and lets the caller choose the name and types. A content
   * object that is not a MetricValueType makes getTypeInstance throw ClassCastException.
   */
  protected SystemLevelMetrics_ClientIdleWaitTime (QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super (qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Only narrows the inherited result. The cast is unchecked against what the protected
   * constructor or setTypeInstance may have stored.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Narrows the parameter to MetricValueType, so calls through this class can only install content
   * that getTypeInstance can cast back.
   */
  public void setTypeInstance(MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Resolves the $Value property by name each time and reads it through its accessor. The cast to
   * Long throws if the accessor returns some other non-null object.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Uses the same $Value accessor as getValue, so a value set here is what getValue reads back.
   */
  public void setValue(Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Selects the type info's parse method by its byte[] parameter type and calls it with a null
   * instance, since the call stands for a static method. The result is cast back to this class.
   */
  public static SystemLevelMetrics_ClientIdleWaitTime parse(byte[] byteArray) {
    return (SystemLevelMetrics_ClientIdleWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] { byteArray });
  }

  /**
   * The options overload needs both parameter types to find the two-argument method. options is
   * passed through in the second slot.
   */
  public static SystemLevelMetrics_ClientIdleWaitTime parse(byte[] byteArray, XmlParseOptions options) {
    return (SystemLevelMetrics_ClientIdleWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] { byteArray, options });
  }

  public static SystemLevelMetrics_ClientIdleWaitTime parse(File file) {
    return (SystemLevelMetrics_ClientIdleWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[] { file });
  }

  public static SystemLevelMetrics_ClientIdleWaitTime parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_ClientIdleWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] { file, options });
  }

  public static SystemLevelMetrics_ClientIdleWaitTime parse(InputStream inputStream) {
    return (SystemLevelMetrics_ClientIdleWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[] { inputStream });
  }

  public static SystemLevelMetrics_ClientIdleWaitTime parse(InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_ClientIdleWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] { inputStream, options });
  }

  public static SystemLevelMetrics_ClientIdleWaitTime parse(Reader reader) {
    return (SystemLevelMetrics_ClientIdleWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[] { reader });
  }

  public static SystemLevelMetrics_ClientIdleWaitTime parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_ClientIdleWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] { reader, options });
  }

  /**
   * Every parse call repeats the method lookup; nothing is cached in this class.
   */
  public static SystemLevelMetrics_ClientIdleWaitTime parse(String xmlString) {
    return (SystemLevelMetrics_ClientIdleWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[] { xmlString });
  }

  public static SystemLevelMetrics_ClientIdleWaitTime parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_ClientIdleWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] { xmlString, options });
  }

  public static SystemLevelMetrics_ClientIdleWaitTime parse(URL url) {
    return (SystemLevelMetrics_ClientIdleWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[] { url });
  }

  /**
   * Final pairing. All six input kinds have one form with XmlParseOptions and one without.
   */
  public static SystemLevelMetrics_ClientIdleWaitTime parse(URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_ClientIdleWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] { url, options });
  }

}
