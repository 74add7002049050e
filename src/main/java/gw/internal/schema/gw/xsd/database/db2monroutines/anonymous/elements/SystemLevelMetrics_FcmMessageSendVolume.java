/*
 * Models the fcm_message_send_volume element, whose content is a MetricValueType that holds a
 * Long. Construction passes the element name, this element's runtime type and the content's
 * runtime type to XmlElement. Reading or writing the value and every parse overload go through
 * TYPE's type info, looking up a property or method by name each time and invoking it
 * reflectively. Both static types resolve lazily, the first time a constructor or method calls
 * get().
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

/**
 * Content is a MetricValueType held by the XmlElement base. The typed getTypeInstance and
 * setTypeInstance expose it without casts at call sites.
 */
@SuppressWarnings({"UnusedDeclaration", "HardCodedStringLiteral", "UnqualifiedFieldAccess"})
public class SystemLevelMetrics_FcmMessageSendVolume extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  // Element name with local part fcm_message_send_volume and an empty prefix. Only the public
  // constructors use it; the protected constructor lets a subclass pass another name.
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_send_volume", "");
  // Lazily resolved runtime type of this element, shared by every instance and every static parse
  // call. First resolution runs under the type system's global lock.
  @SuppressWarnings("hiding")
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    // Resolves by the schema-side name, which lacks the gw.internal.schema prefix of this Java
    // class's package. The string must match the schema-side type name, not the Java class name.
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume");
    }
  };
  // Runtime type of the content, MetricValueType. The public constructors pass it to the base as
  // the schema-defined content type.
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  @SuppressWarnings("unused")
  private static final long FINGERPRINT = -439312705767404099l;

  // Delegates with a newly constructed MetricValueType, which callers then populate through
  // setValue or setTypeInstance.
  public SystemLevelMetrics_FcmMessageSendVolume() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }

  // Both TYPE.get() and TYPEINSTANCETYPE.get() run here, so the first instance created triggers
  // resolution of both types.
  public SystemLevelMetrics_FcmMessageSendVolume(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  // Subclass hook in which name, runtime type and content type are all chosen by the caller. The
  // content is only an AnyType here, yet getTypeInstance expects a MetricValueType.
  protected SystemLevelMetrics_FcmMessageSendVolume(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  // Casts the base class's content object. Content that is not a MetricValueType raises
  // ClassCastException.
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  // Narrows the accepted type to MetricValueType; storage stays in the base class.
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    super.setTypeInstance(param);
  }

  // Finds the $Value property on TYPE's type info and reads it through the property's accessor
  // with this element as the target. The result is then cast to Long, and the lookup runs again on
  // each call.
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  // Writes through the same $Value accessor that getValue reads. Validation or conversion, if any,
  // happens in the accessor.
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  // Looks up the static parse method whose parameter list is byte[] alone and invokes its handler
  // with a null receiver. The returned object is cast to this class.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler()
        .handleCall(null, new Object [] { byteArray });
  }

  // Adds XmlParseOptions as the second parameter type. The arguments array follows the same order
  // as the type array.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object [] { byteArray, options });
  }

  // File variant, selected by the single-entry type array holding java.io.File.class.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume parse(File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler()
        .handleCall(null, new Object [] { file });
  }

  // A two-entry type array picks the File-plus-options overload.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume parse(File file, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object [] { file, options });
  }

  // Passes the stream on; consuming and closing it are up to the resolved method.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume parse(InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler()
        .handleCall(null, new Object [] { inputStream });
  }

  // Stream with options; the options object goes second in both arrays.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume parse(InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object [] { inputStream, options });
  }

  // Character input via Reader, so any byte decoding has already happened before this call.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume parse(Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler()
        .handleCall(null, new Object [] { reader });
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume parse(Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object [] { reader, options });
  }

  // Selected by String.class in the type array.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume parse(String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(String.class)}).getCallHandler()
        .handleCall(null, new Object [] { xmlString });
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object [] { xmlString, options });
  }

  // URL variant. Opening and reading the URL are left to the resolved parse method.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume parse(URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler()
        .handleCall(null, new Object [] { url });
  }

  // URL with options; the return is the resolved method's result cast to this class, as in every
  // overload here.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume parse(URL url, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object [] { url, options });
  }
}
