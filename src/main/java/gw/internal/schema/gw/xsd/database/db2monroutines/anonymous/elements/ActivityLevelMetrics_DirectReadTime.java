/*
 * Binds one XML element, local name direct_read_time with an empty prefix, to a Java class whose
 * content is a MetricValueType holding a Long. Every member works through the runtime type system.
 * TYPE and TYPEINSTANCETYPE look up type objects by full name, and the constructors hand both to
 * XmlElement. The value accessors and the parse overloads fetch a property or a method from TYPE's
 * type info and invoke it reflectively. Both full names must resolve in the type system before any
 * constructor, accessor or parse call can succeed.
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

public class ActivityLevelMetrics_DirectReadTime extends XmlElement implements IXmlGeneratedClass

{

  /**
   * Qualified name that the public constructors give to XmlElement; the third argument is an empty
   * prefix.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "direct_read_time", "");
  /**
   * init() runs only when get() needs the value, under the type system's global lock. Every
   * accessor and parse call in this class goes through this field.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReadTime"); }
  };
  /**
   * Content type, resolved lazily in the same way as TYPE and passed to XmlElement next to it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType"); }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Delegates to the one-argument constructor with a new MetricValueType, so even a bare element
   * has content of the expected type.
   */
  public ActivityLevelMetrics_DirectReadTime() {
    this(new MetricValueType());
  }

  public ActivityLevelMetrics_DirectReadTime(MetricValueType typeInstance) {
    // Calling get() on both lazy vars here means any exception from the type lookup propagates out
    // of this constructor.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, types and any AnyType content. getTypeInstance later
   * casts to MetricValueType, so content of another type makes that call throw ClassCastException.
   */
  protected ActivityLevelMetrics_DirectReadTime(QName qname, IType elementType, IType elementTypeInstanceType, AnyType typeInstance){
    super(qname, elementType, elementTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Writes through the accessor of the "$Value" property on TYPE's type info, so the type system
   * decides how the Long reaches the content. The property is looked up by name on each call.
   */
  public void setValue(Long $value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, $value);
  }

  public Long getValue() {
    // A null from the accessor passes through the cast to Long unchanged; any other non-Long
    // result throws ClassCastException.
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }

  /**
   * Looks up the type-info method named parse whose parameter types exactly match this overload,
   * here {byte[]}. It calls that method with a null receiver because the call is static, then
   * casts the result to this class.
   */
  public static ActivityLevelMetrics_DirectReadTime parse(byte[] value) {
    return (ActivityLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{value});
  }
  /**
   * The options variant appends XmlParseOptions to both the lookup signature and the argument
   * array, in matching positions.
   */
  public static ActivityLevelMetrics_DirectReadTime parse(byte[] value, XmlParseOptions parseOptions) {
    return (ActivityLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{value, parseOptions});
  }

  /**
   * File input follows the same route; only the Class used to build the signature changes.
   */
  public static ActivityLevelMetrics_DirectReadTime parse(File value) {
   return (ActivityLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{value});
  }
  public static ActivityLevelMetrics_DirectReadTime parse(File value, XmlParseOptions parseOptions) {
   return (ActivityLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{value, parseOptions});
  }

  public static ActivityLevelMetrics_DirectReadTime parse(InputStream value) {
   return (ActivityLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{value});
  }
  public static ActivityLevelMetrics_DirectReadTime parse(InputStream value, XmlParseOptions parseOptions) {
   return (ActivityLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{value, parseOptions});
  }

  /**
   * The lookup is repeated on every call; nothing in this class caches the resolved method.
   */
  public static ActivityLevelMetrics_DirectReadTime parse(Reader value) {
   return (ActivityLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{value});
  }
  public static ActivityLevelMetrics_DirectReadTime parse(Reader value, XmlParseOptions parseOptions) {
   return (ActivityLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{value, parseOptions});
  }

  public static ActivityLevelMetrics_DirectReadTime parse(String value) {
   return (ActivityLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{value});
  }
  public static ActivityLevelMetrics_DirectReadTime parse(String value, XmlParseOptions parseOptions) {
   return (ActivityLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{value, parseOptions});
  }

  /**
   * URL input is dispatched in the same way, with URL as the single signature type.
   */
  public static ActivityLevelMetrics_DirectReadTime parse(URL value) {
   return (ActivityLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{value});
  }
  public static ActivityLevelMetrics_DirectReadTime parse(URL value, XmlParseOptions parseOptions) {
   return (ActivityLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{value, parseOptions});
  }
}
