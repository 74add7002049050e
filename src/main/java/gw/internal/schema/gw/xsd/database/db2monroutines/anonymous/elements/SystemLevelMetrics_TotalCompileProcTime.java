/*
 * Represents the total_compile_proc_time element as an XmlElement whose content is a
 * MetricValueType and whose value reads and writes as a Long. Two lazily resolved type-system
 * entries, TYPE for the element and TYPEINSTANCETYPE for its content, are what the constructors
 * pass up to XmlElement. The value accessors and the parse overloads hold no logic of their own.
 * Each resolves a property or static method by name on TYPE's type info and hands the call to it,
 * so every such member depends on TYPE resolving.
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

public class SystemLevelMetrics_TotalCompileProcTime extends XmlElement implements IXmlGeneratedClass {

  /* Runtime Representation of XML */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_compile_proc_time", "");

  /* Runtime Representation of Type */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // The full name is a literal that must agree with what the type system registers for
      // total_compile_proc_time. The global lock serialises this lookup with other type-system
      // work.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompileProcTime");
    }
  };

  /* Runtime Representation of Type Instance Type */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // Names the same shared content type used by the sibling elements in this package, so all of
      // them carry a MetricValueType.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  public SystemLevelMetrics_TotalCompileProcTime() {
    // Delegates to the typed constructor with a new MetricValueType, so an instance never starts
    // with null content through this path.
    this(new MetricValueType());
  }

  public SystemLevelMetrics_TotalCompileProcTime(MetricValueType typeInstance) {
    // Fixes the element name to $QNAME. The first call here resolves TYPE and TYPEINSTANCETYPE if
    // nothing has done so yet.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected SystemLevelMetrics_TotalCompileProcTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    // Unlike the public constructors, this one accepts any AnyType content. A non-MetricValueType
    // passed here makes the overriding getTypeInstance fail its cast.
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    // Narrows the inherited result. It is safe only while the content was set through the public
    // constructors or the typed setter.
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    // Accepts only MetricValueType, which keeps the cast in getTypeInstance valid.
    super.setTypeInstance(param);
  }

  public java.lang.Long getValue() {
    // Reads the "$Value" property reflectively on each call, with no cached accessor, and casts
    // what the accessor returns to Long.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long param) {
    // The setter pairs with getValue by using the identical property name. Renaming it in one
    // place only would split the two.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  public static SystemLevelMetrics_TotalCompileProcTime parse(byte[] byteArray) {
    // Every parse overload resolves the static "parse" method from the parameter types listed here
    // and calls it with a null target. The result is cast back to this class, and a result of any
    // other type throws ClassCastException.
    return (SystemLevelMetrics_TotalCompileProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall((Object) null , new Object[]{byteArray});
  }

  public static SystemLevelMetrics_TotalCompileProcTime parse(byte[] byteArray, XmlParseOptions options) {
    // The second lookup type, XmlParseOptions, matches the second array slot. Keep the two in step
    // when editing.
    return (SystemLevelMetrics_TotalCompileProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object) null , new Object[]{byteArray, options});
  }

  public static SystemLevelMetrics_TotalCompileProcTime parse(File file) {
    return (SystemLevelMetrics_TotalCompileProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall((Object) null , new Object[]{file});
  }

  public static SystemLevelMetrics_TotalCompileProcTime parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalCompileProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object) null , new Object[]{file, options});
  }

  public static SystemLevelMetrics_TotalCompileProcTime parse(InputStream inputStream) {
    // Passes the stream as is; whether it is read to the end or closed depends on the invoked
    // method, not this class.
    return (SystemLevelMetrics_TotalCompileProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall((Object) null , new Object[]{inputStream});
  }

  public static SystemLevelMetrics_TotalCompileProcTime parse(InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalCompileProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object) null , new Object[]{inputStream, options});
  }

  public static SystemLevelMetrics_TotalCompileProcTime parse(Reader reader) {
    return (SystemLevelMetrics_TotalCompileProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall((Object) null , new Object[]{reader});
  }

  public static SystemLevelMetrics_TotalCompileProcTime parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalCompileProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object) null , new Object[]{reader, options});
  }

  public static SystemLevelMetrics_TotalCompileProcTime parse(String xmlString) {
    // Here the argument is XML text itself, not a path or location, despite sharing the String
    // type with no other overload.
    return (SystemLevelMetrics_TotalCompileProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall((Object) null , new Object[]{xmlString});
  }

  public static SystemLevelMetrics_TotalCompileProcTime parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalCompileProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object) null , new Object[]{xmlString, options});
  }

  public static SystemLevelMetrics_TotalCompileProcTime parse(URL url) {
    return (SystemLevelMetrics_TotalCompileProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall((Object) null , new Object[]{url});
  }

  public static SystemLevelMetrics_TotalCompileProcTime parse(URL url, XmlParseOptions options) {
    // Closes the set of six source types, each with and without options, all routed through the
    // same reflective lookup.
    return (SystemLevelMetrics_TotalCompileProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object) null , new Object[]{url, options});
  }

}
