/*
 * Models the XML element evmon_waits_total as an XmlElement whose content is a MetricValueType and
 * whose value is exposed as a Long. The element type and the content type are resolved lazily by
 * full name. All reads, writes and parsing are routed reflectively through the element type's type
 * info rather than through fields of this class. Constructing an instance resolves both types and
 * passes them, with the qualified name and the content, to XmlElement.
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
 * <b>location: </b><i>http://www.ibm.com/xmlns/prod/db2/mon:evmon_waits_total</i><br>
 */
@SuppressWarnings("all")
public class ActivityLevelMetrics_EvmonWaitsTotal extends XmlElement implements IXmlGeneratedClass {

  /**
   * Name fixed for instances built through the public constructors.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon",  "evmon_waits_total",  ""  );
  /**
   * Resolved on the first get() while holding the type system's global lock, so concurrent first
   * callers serialize on that lock; every reflective call below starts from this type.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_EvmonWaitsTotal");
    }
  };
  /**
   * Content type handed to XmlElement beside TYPE; it is resolved lazily in the same way.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Builds the element around a new MetricValueType by delegating, so both construction paths end
   * in the same super call.
   */
  public ActivityLevelMetrics_EvmonWaitsTotal() {
    this(new MetricValueType());
    
  }

  /**
   * The first construction triggers resolution of both lazy types if nothing has resolved them
   * yet.
   */
  public ActivityLevelMetrics_EvmonWaitsTotal(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    
    
    
    
  }

  /**
   * Subclass hook that skips $QNAME and TYPE; the instance is typed only as AnyType, so passing
   * anything but a MetricValueType later breaks the cast in getTypeInstance.
   */
  protected ActivityLevelMetrics_EvmonWaitsTotal(QName qname, IType t, IType tit, AnyType instance) {
    super(qname, t, tit, instance);
    
    
    
    
  }

  /**
   * Casts the content stored by XmlElement back to MetricValueType.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();

  }

  /**
   * Taking MetricValueType rather than AnyType keeps the stored content castable by
   * getTypeInstance.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Fetches the "$Value" property accessor from the type info on every call and casts what it
   * returns to Long.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);

  }

  /**
   * Stores param through the "$Value" accessor that getValue also uses.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Resolves the type's static "parse" method for a byte[] parameter and invokes it with no
   * receiver; the cast to this class assumes that method returns this element type.
   */
  public static ActivityLevelMetrics_EvmonWaitsTotal parse(byte[] bytes) {
    return (ActivityLevelMetrics_EvmonWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{bytes});
  }

  /**
   * Overload lookup by parameter types byte[] and XmlParseOptions; the arguments array follows
   * that same order.
   */
  public static ActivityLevelMetrics_EvmonWaitsTotal parse(byte[] bytes, XmlParseOptions options) {
    return (ActivityLevelMetrics_EvmonWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{bytes, options});
  }

  public static ActivityLevelMetrics_EvmonWaitsTotal parse(File file) {
    return (ActivityLevelMetrics_EvmonWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static ActivityLevelMetrics_EvmonWaitsTotal parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_EvmonWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  /**
   * Stream variant; each call repeats the method lookup on the type info before invoking.
   */
  public static ActivityLevelMetrics_EvmonWaitsTotal parse(InputStream inputStream) {
    return (ActivityLevelMetrics_EvmonWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static ActivityLevelMetrics_EvmonWaitsTotal parse(InputStream inputStream, XmlParseOptions options) {
    return (ActivityLevelMetrics_EvmonWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static ActivityLevelMetrics_EvmonWaitsTotal parse(Reader reader) {
    return (ActivityLevelMetrics_EvmonWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static ActivityLevelMetrics_EvmonWaitsTotal parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_EvmonWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * String variant, resolved by the String parameter type.
   */
  public static ActivityLevelMetrics_EvmonWaitsTotal parse(String string) {
    return (ActivityLevelMetrics_EvmonWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{string});
  }

  public static ActivityLevelMetrics_EvmonWaitsTotal parse(String string, XmlParseOptions options) {
    return (ActivityLevelMetrics_EvmonWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{string, options});
  }

  public static ActivityLevelMetrics_EvmonWaitsTotal parse(URL url) {
    return (ActivityLevelMetrics_EvmonWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * Last overload, URL with options; it behaves like the others apart from the parameter types
   * used for the lookup.
   */
  public static ActivityLevelMetrics_EvmonWaitsTotal parse(URL url, XmlParseOptions options) {
    return (ActivityLevelMetrics_EvmonWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
