/*
 * Models the fcm_message_send_wait_time element, whose content is a MetricValueType with a Long
 * value. The public constructors give the XmlElement base the element name and two runtime types,
 * which are resolved by name on first use. getValue, setValue and each parse overload reach the
 * runtime type through TYPE, then find a property or method in its type info by name and call it
 * reflectively. These lookups happen on every call, since nothing here keeps them.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

/**
 * Built on XmlElement. Its content object is a MetricValueType, exposed by the typed
 * getTypeInstance and setTypeInstance pair.
 */
@SuppressWarnings({"UnusedDeclaration", "HardCodedStringLiteral", "UnqualifiedFieldAccess"})
public class SystemLevelMetrics_FcmMessageSendWaitTime extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  // Element name: local part fcm_message_send_wait_time, empty prefix. The public constructors use
  // it, while subclasses may pass their own name through the protected constructor.
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_send_wait_time", "");
  // Shared, lazily resolved runtime type for this element. The first get() resolves it under the
  // type system's global lock, and later calls reuse that result.
  @SuppressWarnings("hiding")
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    // Keyed by the schema-side full name, not the Java class name; note the missing
    // gw.internal.schema prefix. Renaming the Java class leaves this lookup untouched.
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime");
    }
  };
  // Runtime type of the content, MetricValueType. The base receives it as the schema-defined
  // content type.
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  @SuppressWarnings("unused")
  private static final long FINGERPRINT = -439312705767404099l;

  // Delegates with a fresh MetricValueType; the value is set afterwards through setValue or by
  // replacing the content with setTypeInstance.
  public SystemLevelMetrics_FcmMessageSendWaitTime() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }

  // The TYPE.get() and TYPEINSTANCETYPE.get() calls mean the first construction of this class
  // resolves both runtime types.
  public SystemLevelMetrics_FcmMessageSendWaitTime(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  // Subclass constructor with caller-chosen name, type and content type. The content is accepted
  // as AnyType, so a subclass must store a MetricValueType to keep getTypeInstance's cast valid.
  protected SystemLevelMetrics_FcmMessageSendWaitTime(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  // Casts the base's content object, which raises ClassCastException when that object is not a
  // MetricValueType.
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  // Restricts the parameter to MetricValueType and leaves storing it to the base class.
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    super.setTypeInstance(param);
  }

  // Looks up $Value on TYPE's type info, reads it via that property's accessor with this element
  // as target, and casts the result to Long. The lookup runs on each call.
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  // Writes param through the same $Value accessor that getValue reads. Any conversion or checking
  // lives in that accessor.
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  // Resolves the static parse method taking byte[] alone and invokes its handler with a null
  // receiver, since the method is static. The result is cast to this class.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler()
        .handleCall(null, new Object [] { byteArray });
  }

  // Adds XmlParseOptions as the second parameter type, in the same order in both the type array
  // and the argument array.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object [] { byteArray, options });
  }

  // Selected by java.io.File.class as the single parameter type.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime parse(File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler()
        .handleCall(null, new Object [] { file });
  }

  // With two parameter types, the File-plus-options method is chosen instead of the File-only one.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime parse(File file, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object [] { file, options });
  }

  // Forwards the stream; how it is consumed or closed is the resolved method's concern.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime parse(InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler()
        .handleCall(null, new Object [] { inputStream });
  }

  // Stream with options, with options second in both arrays.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime parse(InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object [] { inputStream, options });
  }

  // Takes characters via Reader, so byte decoding has already happened before parsing.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime parse(Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler()
        .handleCall(null, new Object [] { reader });
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime parse(Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object [] { reader, options });
  }

  // String variant, dispatched on String.class.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime parse(String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(String.class)}).getCallHandler()
        .handleCall(null, new Object [] { xmlString });
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object [] { xmlString, options });
  }

  // URL variant. Fetching the content behind the URL is done by the resolved parse method.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime parse(URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler()
        .handleCall(null, new Object [] { url });
  }

  // URL with options; the resolved method's return value is cast to this class, as in every
  // overload here.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime parse(URL url, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object [] { url, options });
  }
}
