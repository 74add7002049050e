/*
 * Represents the fcm_send_volume XML element, whose content is a MetricValueType and whose value
 * is exposed as a Long. Constructors supply XmlElement with the element's name, its own IType and
 * the content's IType. Getters, setters and the parse overloads all find their real implementation
 * through this element's type info at call time and invoke it reflectively, so they all depend on
 * TYPE resolving by its full name.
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

public class ActivityLevelMetrics_FcmSendVolume extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace and local name passed to XmlElement by the public constructors; the protected
   * constructor takes its name from the caller instead.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_send_volume", "");

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmSendVolume");
    }
  };

  /**
   * Holds the content's IType, looked up by full name once under the global lock and reused by
   * every construction.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  public ActivityLevelMetrics_FcmSendVolume() {
    this((MetricValueType) new MetricValueType());
  }

  /**
   * Calling both get() methods here forces type resolution the first time any instance is created;
   * the argument becomes the element's content.
   */
  public ActivityLevelMetrics_FcmSendVolume(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected ActivityLevelMetrics_FcmSendVolume(QName qname, IType type, IType schemaDefinedTypeType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeType, typeInstance);
  }

  /**
   * Cast of the inherited content; fails with ClassCastException if content other than a
   * MetricValueType was stored.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Resolves the $Value property on each call and reads it through its accessor, casting the
   * result to Long.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Locates the static parse method taking exactly byte[] and calls it with a null receiver, then
   * casts the result to this class.
   */
  public static ActivityLevelMetrics_FcmSendVolume parse(byte[] byteArray) {
    return (ActivityLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class))
      .getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static ActivityLevelMetrics_FcmSendVolume parse(byte[] byteArray, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class))
      .getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static ActivityLevelMetrics_FcmSendVolume parse(File file) {
    return (ActivityLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class))
      .getCallHandler().handleCall(null, new Object[]{file});
  }

  public static ActivityLevelMetrics_FcmSendVolume parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class))
      .getCallHandler().handleCall(null, new Object[]{file, options});
  }

  /**
   * The stream variant follows the same lookup-then-invoke sequence, keyed on InputStream.
   */
  public static ActivityLevelMetrics_FcmSendVolume parse(InputStream inputStream) {
    return (ActivityLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class))
      .getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static ActivityLevelMetrics_FcmSendVolume parse(InputStream inputStream, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class))
      .getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static ActivityLevelMetrics_FcmSendVolume parse(Reader reader) {
    return (ActivityLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class))
      .getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static ActivityLevelMetrics_FcmSendVolume parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class))
      .getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static ActivityLevelMetrics_FcmSendVolume parse(String xmlString) {
    return (ActivityLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class))
      .getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static ActivityLevelMetrics_FcmSendVolume parse(String xmlString, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class))
      .getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static ActivityLevelMetrics_FcmSendVolume parse(URL url) {
    return (ActivityLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class))
      .getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * Final overload: URL plus XmlParseOptions, both passed through in declaration order to the
   * resolved parse method.
   */
  public static ActivityLevelMetrics_FcmSendVolume parse(URL url, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class))
      .getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
