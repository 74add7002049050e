/*
 * Models the fcm_message_recvs_total element, whose content is a MetricValueType that carries a
 * Long value. The constructors hand the element name and two lazily resolved runtime types to the
 * XmlElement base. getValue, setValue and every parse overload then go back through TYPE, find a
 * property or method by name in its type info, and invoke it reflectively. None of these lookups
 * is cached here, so each call repeats its name lookup.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

/**
 * Element behaviour comes from XmlElement. The content object is a MetricValueType, reached
 * through the typed getTypeInstance and setTypeInstance pair.
 */
@SuppressWarnings({"UnusedDeclaration", "HardCodedStringLiteral", "UnqualifiedFieldAccess"})
public class SystemLevelMetrics_FcmMessageRecvsTotal extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  // The local name is fcm_message_recvs_total and the prefix is empty. Only the public
  // constructors pass this name to the base; the protected one takes whatever name a subclass
  // supplies.
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_recvs_total", "");
  // Resolved once, on the first get(), and then shared by all instances and all static parse
  // calls. Resolution is guarded by the type system's global lock.
  @SuppressWarnings("hiding")
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    // The lookup string is the schema-side full name, without this class's gw.internal.schema
    // package prefix. Moving or renaming this Java class therefore does not change which type
    // resolves here.
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal");
    }
  };
  // Resolves MetricValueType by name. The base receives it as the schema-defined type of the
  // content, next to the content object itself.
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  @SuppressWarnings("unused")
  private static final long FINGERPRINT = -439312705767404099l;

  // Starts from a freshly constructed MetricValueType as content. Callers fill it afterwards
  // through setValue or setTypeInstance.
  public SystemLevelMetrics_FcmMessageRecvsTotal() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }

  // Calling TYPE.get() and TYPEINSTANCETYPE.get() here means the first construction of this class
  // resolves both runtime types.
  public SystemLevelMetrics_FcmMessageRecvsTotal(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  // For subclasses, which choose the name, the runtime type and the content type themselves. The
  // content is typed only as AnyType, so a subclass must store a MetricValueType for
  // getTypeInstance to work.
  protected SystemLevelMetrics_FcmMessageRecvsTotal(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  // Narrows the base class's content object by cast. A content object of any other type raises
  // ClassCastException here.
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  // Only narrows the parameter type. Storing the content is left to the base class.
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    super.setTypeInstance(param);
  }

  // Reads through the runtime type, not a field: it takes TYPE's type info, finds the property
  // named $Value, lets that property's accessor read from this element, and casts the result to
  // Long.
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  // Mirrors getValue: the accessor of the same $Value property writes param into this element. Any
  // conversion or checking belongs to that accessor, not to this method.
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  // Finds the type's parse method by its parameter-type list, here byte[] alone, and calls its
  // handler with a null receiver because the method is static. The result is cast to this class.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler()
        .handleCall(null, new Object [] { byteArray });
  }

  // The same lookup with XmlParseOptions added as the second parameter type. The argument array
  // lists the values in the order the IType array declares them.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object [] { byteArray, options });
  }

  // File variant. It is selected by java.io.File.class in the single-entry type array.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal parse(File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler()
        .handleCall(null, new Object [] { file });
  }

  // The two-entry type array selects the File-plus-options method rather than the File-only one.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal parse(File file, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object [] { file, options });
  }

  // Passes the stream to the resolved method; reading and closing it are left to that method.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal parse(InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler()
        .handleCall(null, new Object [] { inputStream });
  }

  // Stream plus options, following the same pattern.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal parse(InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object [] { inputStream, options });
  }

  // Reader variant for character input, so decoding bytes to characters happens before this call.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal parse(Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler()
        .handleCall(null, new Object [] { reader });
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal parse(Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object [] { reader, options });
  }

  // String variant, selected by String.class in the type array.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal parse(String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(String.class)}).getCallHandler()
        .handleCall(null, new Object [] { xmlString });
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object [] { xmlString, options });
  }

  // URL variant. Fetching the URL's content is left to the resolved parse method.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal parse(URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler()
        .handleCall(null, new Object [] { url });
  }

  // URL plus options; like every overload here, it returns the resolved method's result cast to
  // this class.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal parse(URL url, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object [] { url, options });
  }
}
