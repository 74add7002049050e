/*
 * Represents the XML element fcm_message_recv_volume, holding a MetricValueType as content and
 * exposing its value as a Long. Two lazily resolved types, one for the element and one for its
 * content, are fetched from the type system by full name. Value access and all parse overloads
 * dispatch through the element type's type info: the value goes through a "$Value" property
 * accessor, and parsing goes through a static "parse" method chosen by parameter types. The
 * element's state lives in XmlElement, which receives the name, types and content from the
 * constructors.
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
 * <b>location: </b><i>http://www.ibm.com/xmlns/prod/db2/mon:fcm_message_recv_volume</i><br>
 */
@SuppressWarnings("all")
public class ActivityLevelMetrics_FcmMessageRecvVolume extends XmlElement implements IXmlGeneratedClass {

  /**
   * Element name used by both public constructors; subclasses may pass another through the
   * protected constructor.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon",  "fcm_message_recv_volume",  ""  );
  /**
   * Lazily resolved element type; init runs on the first get() under the type system's global
   * lock, and all reflective value and parse calls here depend on the result.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmMessageRecvVolume");
    }
  };
  /**
   * Lazily resolved content type, passed with TYPE to XmlElement so the element is paired with
   * MetricValueType content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a new MetricValueType and defers to the one-argument constructor.
   */
  public ActivityLevelMetrics_FcmMessageRecvVolume() {
    this(new MetricValueType());
    
  }

  /**
   * Resolves both lazy types on first use and gives XmlElement the fixed name, the types and the
   * content.
   */
  public ActivityLevelMetrics_FcmMessageRecvVolume(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    
    
    
    
  }

  /**
   * Allows a subclass to provide every piece itself; the content must still be a MetricValueType,
   * or the cast in getTypeInstance fails with ClassCastException.
   */
  protected ActivityLevelMetrics_FcmMessageRecvVolume(QName qname, IType t, IType tit, AnyType instance) {
    super(qname, t, tit, instance);
    
    
    
    
  }

  /**
   * Narrowing cast of the content held by XmlElement.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();

  }

  /**
   * The parameter type restricts stored content to what getTypeInstance expects to cast.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Looks up the "$Value" property accessor on each call, reads it for this element and casts the
   * result to Long.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);

  }

  /**
   * Sets the value through the "$Value" accessor that getValue reads.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Picks the static "parse" method by its single byte[] parameter type and calls it with a null
   * receiver; the returned object is cast to this class.
   */
  public static ActivityLevelMetrics_FcmMessageRecvVolume parse(byte[] bytes) {
    return (ActivityLevelMetrics_FcmMessageRecvVolume)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{bytes});
  }

  /**
   * With options, the lookup uses byte[] then XmlParseOptions, and the argument array must keep
   * that order.
   */
  public static ActivityLevelMetrics_FcmMessageRecvVolume parse(byte[] bytes, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmMessageRecvVolume)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{bytes, options});
  }

  public static ActivityLevelMetrics_FcmMessageRecvVolume parse(File file) {
    return (ActivityLevelMetrics_FcmMessageRecvVolume)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static ActivityLevelMetrics_FcmMessageRecvVolume parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmMessageRecvVolume)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  /**
   * InputStream variant; like every overload, it repeats the method lookup on each call.
   */
  public static ActivityLevelMetrics_FcmMessageRecvVolume parse(InputStream inputStream) {
    return (ActivityLevelMetrics_FcmMessageRecvVolume)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static ActivityLevelMetrics_FcmMessageRecvVolume parse(InputStream inputStream, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmMessageRecvVolume)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static ActivityLevelMetrics_FcmMessageRecvVolume parse(Reader reader) {
    return (ActivityLevelMetrics_FcmMessageRecvVolume)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static ActivityLevelMetrics_FcmMessageRecvVolume parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmMessageRecvVolume)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * String variant, selected by the String parameter type.
   */
  public static ActivityLevelMetrics_FcmMessageRecvVolume parse(String string) {
    return (ActivityLevelMetrics_FcmMessageRecvVolume)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{string});
  }

  public static ActivityLevelMetrics_FcmMessageRecvVolume parse(String string, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmMessageRecvVolume)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{string, options});
  }

  public static ActivityLevelMetrics_FcmMessageRecvVolume parse(URL url) {
    return (ActivityLevelMetrics_FcmMessageRecvVolume)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * URL with options; it is the same dispatch as the other overloads with different lookup types.
   */
  public static ActivityLevelMetrics_FcmMessageRecvVolume parse(URL url, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmMessageRecvVolume)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
