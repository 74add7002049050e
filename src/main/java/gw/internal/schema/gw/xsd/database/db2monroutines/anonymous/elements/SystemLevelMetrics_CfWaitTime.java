/*
 * Models one XML element named cf_wait_time in a fixed namespace, whose content is a
 * MetricValueType, on top of the XmlElement base. The element and content descriptors are looked
 * up by full name on first use and kept in static fields shared by every instance. Constructors
 * pass the name and descriptors to the base class. Value access and each parse overload go through
 * reflective lookups on the resolved descriptor, so they all depend on TYPE resolving.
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

public class SystemLevelMetrics_CfWaitTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * Name given to the base class by the public constructors; the protected constructor can pass
   * another.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "cf_wait_time", "");
  /**
   * Descriptor for this element, found by full name in init(), which is guarded by the type
   * system's global lock given to the lazy holder.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CfWaitTime");
    }
  };
  /**
   * Content-type descriptor, resolved lazily and read only by the public constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * A new MetricValueType is created for each default-built element, so content is never shared
   * between them.
   */
  public SystemLevelMetrics_CfWaitTime() {
    this(new MetricValueType());
  }

  public SystemLevelMetrics_CfWaitTime(MetricValueType typeInstance) {
    // The two get() calls trigger both lookups on first construction, so lookup failures appear at
    // construction time.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass constructor accepting any AnyType content; getTypeInstance's cast throws
   * ClassCastException if that content is not a MetricValueType.
   */
  protected SystemLevelMetrics_CfWaitTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrowing cast of the base result; null content comes back as null.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * The MetricValueType parameter keeps the content valid for the getter's cast.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Fetches the "$Value" property accessor on each call; null passes the cast, but any non-Long
   * value throws ClassCastException.
   */
  public java.lang.Long getValue() {
    return ((java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
  }

  /**
   * Writes through the same "$Value" accessor, leaving conversion or checking of the value to the
   * type system.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Finds the descriptor's parse method with a byte[] parameter and calls it with a null target,
   * as for a static call; the lookup is repeated every time, and the result is cast to this class.
   */
  public static SystemLevelMetrics_CfWaitTime parse(byte[] byteArray) {
    return ((SystemLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class)).getCallHandler().handleCall(null, new Object[]{byteArray}));
  }

  /**
   * Same path with XmlParseOptions as a second matched parameter; options are passed through
   * unchanged.
   */
  public static SystemLevelMetrics_CfWaitTime parse(byte[] byteArray, XmlParseOptions options) {
    return ((SystemLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{byteArray, options}));
  }

  /**
   * File overload; reading the file is done by the resolved method.
   */
  public static SystemLevelMetrics_CfWaitTime parse(File file) {
    return ((SystemLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class)).getCallHandler().handleCall(null, new Object[]{file}));
  }

  public static SystemLevelMetrics_CfWaitTime parse(File file, XmlParseOptions options) {
    return ((SystemLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, options}));
  }

  /**
   * InputStream overload; the stream is forwarded as is to the resolved method.
   */
  public static SystemLevelMetrics_CfWaitTime parse(InputStream inputStream) {
    return ((SystemLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class)).getCallHandler().handleCall(null, new Object[]{inputStream}));
  }

  public static SystemLevelMetrics_CfWaitTime parse(InputStream inputStream, XmlParseOptions options) {
    return ((SystemLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inputStream, options}));
  }

  /**
   * Reader overload; the parameter type alone selects which parse method runs.
   */
  public static SystemLevelMetrics_CfWaitTime parse(Reader reader) {
    return ((SystemLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class)).getCallHandler().handleCall(null, new Object[]{reader}));
  }

  public static SystemLevelMetrics_CfWaitTime parse(Reader reader, XmlParseOptions options) {
    return ((SystemLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, options}));
  }

  /**
   * Dispatches to the parse method that takes a String, passing the argument unchanged.
   */
  public static SystemLevelMetrics_CfWaitTime parse(String xmlString) {
    return ((SystemLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class)).getCallHandler().handleCall(null, new Object[]{xmlString}));
  }

  public static SystemLevelMetrics_CfWaitTime parse(String xmlString, XmlParseOptions options) {
    return ((SystemLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlString, options}));
  }

  /**
   * URL overload; fetching the URL content is left to the resolved method.
   */
  public static SystemLevelMetrics_CfWaitTime parse(URL url) {
    return ((SystemLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class)).getCallHandler().handleCall(null, new Object[]{url}));
  }

  /**
   * URL with options; both parameter types must match, or the method lookup fails.
   */
  public static SystemLevelMetrics_CfWaitTime parse(URL url, XmlParseOptions options) {
    return ((SystemLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, options}));
  }
}
