/*
 * Models the XML element evmon_wait_time, whose content is a MetricValueType and whose value is
 * exposed as a Long. Both types are resolved lazily by full name through the type system. Every
 * accessor and parse overload goes through the element type's reflective type info: getValue and
 * setValue use the "$Value" property, and each parse overload looks up a static "parse" method and
 * invokes it. The constructors hand the name, both types and the content instance to XmlElement,
 * which holds the element's state.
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

/**
 * <b>location: </b><i>http://www.ibm.com/xmlns/prod/db2/mon:evmon_wait_time</i><br>
 */
@SuppressWarnings("all")
public class ActivityLevelMetrics_EvmonWaitTime extends XmlElement implements IXmlGeneratedClass {

  /**
   * Qualified name that the two public constructors give every instance; only the protected
   * constructor can set a different one.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon",  "evmon_wait_time",  ""  );
  /**
   * Element type, looked up by full name only when get() is first called, under the type system's
   * global lock; getValue, setValue and every parse overload go through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_EvmonWaitTime");
    }
  };
  /**
   * Type of the content instance, resolved the same lazy way and handed to XmlElement together
   * with TYPE by the public constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Delegates to the one-argument constructor with a freshly built MetricValueType as content.
   */
  public ActivityLevelMetrics_EvmonWaitTime() {
    this(new MetricValueType());
    
  }

  /**
   * Calling this forces TYPE and TYPEINSTANCETYPE to resolve if no earlier call has done so.
   */
  public ActivityLevelMetrics_EvmonWaitTime(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    
    
    
    
  }

  /**
   * Lets a subclass supply its own name, types and content; getTypeInstance casts the content to
   * MetricValueType, so any other AnyType given here makes that cast throw ClassCastException.
   */
  protected ActivityLevelMetrics_EvmonWaitTime(QName qname, IType t, IType tit, AnyType instance) {
    super(qname, t, tit, instance);
    
    
    
    
  }

  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();

  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Reads the "$Value" property through the element type's reflective accessor and casts the
   * result to Long; the type info and property are looked up anew on each call.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);

  }

  /**
   * Writes the "$Value" property through the same reflective path that getValue reads from.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Finds the "parse" method whose only parameter type is byte[] and calls it with a null
   * receiver, because the method is static; the result is cast to this class.
   */
  public static ActivityLevelMetrics_EvmonWaitTime parse(byte[] bytes) {
    return (ActivityLevelMetrics_EvmonWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{bytes});
  }

  /**
   * The IType array picks the overload, and the Object array must list the arguments in the same
   * order: bytes, then options.
   */
  public static ActivityLevelMetrics_EvmonWaitTime parse(byte[] bytes, XmlParseOptions options) {
    return (ActivityLevelMetrics_EvmonWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{bytes, options});
  }

  public static ActivityLevelMetrics_EvmonWaitTime parse(File file) {
    return (ActivityLevelMetrics_EvmonWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static ActivityLevelMetrics_EvmonWaitTime parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_EvmonWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static ActivityLevelMetrics_EvmonWaitTime parse(InputStream inputStream) {
    return (ActivityLevelMetrics_EvmonWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static ActivityLevelMetrics_EvmonWaitTime parse(InputStream inputStream, XmlParseOptions options) {
    return (ActivityLevelMetrics_EvmonWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static ActivityLevelMetrics_EvmonWaitTime parse(Reader reader) {
    return (ActivityLevelMetrics_EvmonWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static ActivityLevelMetrics_EvmonWaitTime parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_EvmonWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static ActivityLevelMetrics_EvmonWaitTime parse(String string) {
    return (ActivityLevelMetrics_EvmonWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{string});
  }

  public static ActivityLevelMetrics_EvmonWaitTime parse(String string, XmlParseOptions options) {
    return (ActivityLevelMetrics_EvmonWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{string, options});
  }

  public static ActivityLevelMetrics_EvmonWaitTime parse(URL url) {
    return (ActivityLevelMetrics_EvmonWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * URL variant with options; like the other overloads, it returns whatever the type's parse
   * method produces, cast to this class, and it does not cache the method it finds.
   */
  public static ActivityLevelMetrics_EvmonWaitTime parse(URL url, XmlParseOptions options) {
    return (ActivityLevelMetrics_EvmonWaitTime)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
