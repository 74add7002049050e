/*
 * Wraps one XML element with a fixed qualified name whose content is a MetricValueType and whose
 * value is a Long. Its element type and content type come from the type system by full name,
 * resolved lazily under the global lock the first time either is needed. Getting or setting the
 * value and every parse overload go through the type info of TYPE: a property or method is found
 * by name and parameter types, its accessor or call handler does the work, and the result is cast
 * back.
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

public class SystemLevelMetrics_FcmTqSendWaitTime extends XmlElement implements IXmlGeneratedClass {

  /**
   * The namespace URI and local name together name the element; the empty third argument leaves it
   * without a prefix.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_send_wait_time", "");
  /**
   * Resolved once, on the first get, under the type system's global lock, then shared by every
   * instance and static call.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmTqSendWaitTime");
    }
  };
  /**
   * Content type handle the superclass receives with the element type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099l;

  /**
   * New elements get a fresh MetricValueType as content.
   */
  public SystemLevelMetrics_FcmTqSendWaitTime() {
    this(new MetricValueType());
  }

  /**
   * Forcing both handles here means the first construction can load types from the type system.
   */
  public SystemLevelMetrics_FcmTqSendWaitTime(MetricValueType typeInstance) {
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Takes caller-chosen name and types, and any AnyType as content, not only a MetricValueType.
   */
  protected SystemLevelMetrics_FcmTqSendWaitTime(QName qualifiedName, IType elementType, IType xsdTypeInstanceType, AnyType element) {
    super(qualifiedName, elementType, xsdTypeInstanceType, element);
  }

  /**
   * If the content is not a MetricValueType, as the protected constructor allows, this cast throws
   * ClassCastException.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType value) {
    super.setTypeInstance(value);
  }

  /**
   * Finds the "$Value" property afresh on each call; the string has to match the property name in
   * the type info.
   */
  public Long getValue() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value").getAccessor().getValue(this);
  }

  /**
   * Goes through the same "$Value" accessor that getValue reads from.
   */
  public void setValue(Long $value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value").getAccessor().setValue(this, $value);
  }

  /**
   * Looks up the parse method taking exactly (byte[]) and calls its handler with a null receiver,
   * as for a static method; the result is cast to this class.
   */
  public static SystemLevelMetrics_FcmTqSendWaitTime parse(byte[] val) {
    return (SystemLevelMetrics_FcmTqSendWaitTime) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, val);
  }

  /**
   * A two-entry signature array, byte[] then XmlParseOptions, selects the overload that takes
   * options.
   */
  public static SystemLevelMetrics_FcmTqSendWaitTime parse(byte[] val, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmTqSendWaitTime) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, val, options);
  }

  public static SystemLevelMetrics_FcmTqSendWaitTime parse(File val) {
    return (SystemLevelMetrics_FcmTqSendWaitTime) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, val);
  }

  public static SystemLevelMetrics_FcmTqSendWaitTime parse(File val, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmTqSendWaitTime) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, val, options);
  }

  public static SystemLevelMetrics_FcmTqSendWaitTime parse(InputStream val) {
    return (SystemLevelMetrics_FcmTqSendWaitTime) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, val);
  }

  public static SystemLevelMetrics_FcmTqSendWaitTime parse(InputStream val, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmTqSendWaitTime) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, val, options);
  }

  public static SystemLevelMetrics_FcmTqSendWaitTime parse(Reader val) {
    return (SystemLevelMetrics_FcmTqSendWaitTime) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, val);
  }

  public static SystemLevelMetrics_FcmTqSendWaitTime parse(Reader val, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmTqSendWaitTime) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, val, options);
  }

  /**
   * With only TypeSystem.get(String.class) in the array, the lookup matches the String overload
   * and not the File or URL ones.
   */
  public static SystemLevelMetrics_FcmTqSendWaitTime parse(String val) {
    return (SystemLevelMetrics_FcmTqSendWaitTime) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, val);
  }

  public static SystemLevelMetrics_FcmTqSendWaitTime parse(String val, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmTqSendWaitTime) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, val, options);
  }

  public static SystemLevelMetrics_FcmTqSendWaitTime parse(URL val) {
    return (SystemLevelMetrics_FcmTqSendWaitTime) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, val);
  }

  /**
   * Same lookup as the other option-taking overloads, with URL as the first parameter type.
   */
  public static SystemLevelMetrics_FcmTqSendWaitTime parse(URL val, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmTqSendWaitTime) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, val, options);
  }

}
