/*
 * Models a single XML element, fcm_recv_wait_time, whose content is a MetricValueType and whose
 * value reads and writes as a Long. Each public constructor hands XmlElement the element's QName,
 * its own IType and the content's IType, so both types resolve the first time an instance is
 * built. Value access and every parse overload do no work of their own. At call time they look up
 * a property or static method on this element's type info and invoke it reflectively, so TYPE must
 * resolve before any of them can run.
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

public class ActivityLevelMetrics_FcmRecvWaitTime extends XmlElement implements IXmlGeneratedClass {
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_recv_wait_time", "");

  /**
   * Resolved on the first get() rather than at class load, under the type system's global lock;
   * later calls reuse the cached IType that every value and parse call goes through.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmRecvWaitTime");
    }
  };

  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  public ActivityLevelMetrics_FcmRecvWaitTime() {
    this((MetricValueType) new MetricValueType());
  }

  /**
   * The given instance becomes the element's content, and the QName plus both lazily resolved
   * types travel with it to XmlElement.
   */
  public ActivityLevelMetrics_FcmRecvWaitTime(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, types and content; because content here is any AnyType,
   * getTypeInstance's cast succeeds only if a MetricValueType is passed.
   */
  protected ActivityLevelMetrics_FcmRecvWaitTime(QName qname, IType type, IType schemaDefinedTypeType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeType, typeInstance);
  }

  /**
   * Narrows the inherited result by a cast, which throws ClassCastException if the stored content
   * is not a MetricValueType.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Looks up the $Value property on this element's type info on every call and reads it through
   * its accessor, casting the result to Long.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Finds the static parse method whose parameter list is exactly byte[] and invokes it with a
   * null receiver, since no instance exists yet; the returned element is cast back to this class.
   */
  public static ActivityLevelMetrics_FcmRecvWaitTime parse(byte[] byteArray) {
    return (ActivityLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class))
      .getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static ActivityLevelMetrics_FcmRecvWaitTime parse(byte[] byteArray, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class))
      .getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static ActivityLevelMetrics_FcmRecvWaitTime parse(File file) {
    return (ActivityLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class))
      .getCallHandler().handleCall(null, new Object[]{file});
  }

  public static ActivityLevelMetrics_FcmRecvWaitTime parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class))
      .getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static ActivityLevelMetrics_FcmRecvWaitTime parse(InputStream inputStream) {
    return (ActivityLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class))
      .getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static ActivityLevelMetrics_FcmRecvWaitTime parse(InputStream inputStream, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class))
      .getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static ActivityLevelMetrics_FcmRecvWaitTime parse(Reader reader) {
    return (ActivityLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class))
      .getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static ActivityLevelMetrics_FcmRecvWaitTime parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class))
      .getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * Each overload pair follows the same pattern for its source type; the lookup keys on the Java
   * classes passed to TypeSystem.get, so these argument types must match the signatures the type
   * info declares.
   */
  public static ActivityLevelMetrics_FcmRecvWaitTime parse(String xmlString) {
    return (ActivityLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class))
      .getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static ActivityLevelMetrics_FcmRecvWaitTime parse(String xmlString, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class))
      .getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static ActivityLevelMetrics_FcmRecvWaitTime parse(URL url) {
    return (ActivityLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class))
      .getCallHandler().handleCall(null, new Object[]{url});
  }

  public static ActivityLevelMetrics_FcmRecvWaitTime parse(URL url, XmlParseOptions options) {
    return (ActivityLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class))
      .getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
