/*
 * Wraps the fcm_recvs_total XML element, keeping a MetricValueType as content and exposing it as a
 * Long. Two lazily resolved types are shared by every instance: the element's own IType and the
 * IType of its content. Reading and writing the value, and parsing from bytes, files, streams,
 * readers, strings or URLs, are all delegated at call time to members found by name on the
 * element's type info, with no logic kept in this class.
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

public class ActivityLevelMetrics_FcmRecvsTotal extends XmlElement implements IXmlGeneratedClass {
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_recvs_total", "");

  /**
   * Cached after the first get(), so the name lookup runs once; everything from construction to
   * parsing depends on it succeeding.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmRecvsTotal");
    }
  };

  /**
   * Passed to XmlElement as the schema-defined type, describing the content separately from the
   * element itself.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Builds a newly constructed MetricValueType as content, which the value can then be set on
   * through setValue.
   */
  public ActivityLevelMetrics_FcmRecvsTotal() {
    this((MetricValueType) new MetricValueType());
  }

  public ActivityLevelMetrics_FcmRecvsTotal(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Protected route for subclasses that need a different name or type; the content parameter is
   * broader than what getTypeInstance expects.
   */
  protected ActivityLevelMetrics_FcmRecvsTotal(QName qname, IType type, IType schemaDefinedTypeType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Typed overload that forwards to the inherited setter, keeping content set through this class
   * castable by getTypeInstance.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor that getValue reads, looked up afresh on each call.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  public static ActivityLevelMetrics_FcmRecvsTotal parse(byte[] byteArray) {
    return (ActivityLevelMetrics_FcmRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class))
      .getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * Matched on both byte[] and XmlParseOptions, and the options are forwarded as the second call
   * argument; otherwise identical to the one-argument form.
   */
  public static ActivityLevelMetrics_FcmRecvsTotal parse(byte[] byteArray, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class))
      .getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static ActivityLevelMetrics_FcmRecvsTotal parse(File file) {
    return (ActivityLevelMetrics_FcmRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class))
      .getCallHandler().handleCall(null, new Object[]{file});
  }

  public static ActivityLevelMetrics_FcmRecvsTotal parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class))
      .getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static ActivityLevelMetrics_FcmRecvsTotal parse(InputStream inputStream) {
    return (ActivityLevelMetrics_FcmRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class))
      .getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static ActivityLevelMetrics_FcmRecvsTotal parse(InputStream inputStream, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class))
      .getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static ActivityLevelMetrics_FcmRecvsTotal parse(Reader reader) {
    return (ActivityLevelMetrics_FcmRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class))
      .getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static ActivityLevelMetrics_FcmRecvsTotal parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class))
      .getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static ActivityLevelMetrics_FcmRecvsTotal parse(String xmlString) {
    return (ActivityLevelMetrics_FcmRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class))
      .getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static ActivityLevelMetrics_FcmRecvsTotal parse(String xmlString, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class))
      .getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static ActivityLevelMetrics_FcmRecvsTotal parse(URL url) {
    return (ActivityLevelMetrics_FcmRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class))
      .getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * URL source with options, resolved and invoked like the other pairs, returning the parsed
   * element cast to this class.
   */
  public static ActivityLevelMetrics_FcmRecvsTotal parse(URL url, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class))
      .getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
