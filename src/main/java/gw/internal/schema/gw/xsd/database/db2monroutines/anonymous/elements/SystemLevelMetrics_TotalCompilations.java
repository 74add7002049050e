/*
 * Maps the total_compilations element of the namespace held in $QNAME to a Java object. The
 * object's content is a MetricValueType and its value is exposed as a Long. The element type and
 * the content type are found by full name in the shared TypeSystem, and only when a constructor,
 * accessor or parse method first calls get() on TYPE or TYPEINSTANCETYPE. Value access and every
 * parse overload work reflectively: each fetches the "$Value" property or a matching "parse"
 * method from TYPE's type info and invokes it.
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

public class SystemLevelMetrics_TotalCompilations extends XmlElement implements IXmlGeneratedClass {

  /* Runtime Representation of XML */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_compilations", "");

  /* Runtime Representation of Type */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // Runs on the first TYPE.get(), guarded by the type system's global lock. The string is
      // hard-coded rather than derived from the class, so it must match the name the type system
      // uses for this element.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompilations");
    }
  };

  /* Runtime Representation of Type Instance Type */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // Resolved apart from the element type because the public constructor hands both to
      // XmlElement, this one as the type the content is declared to have.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  public SystemLevelMetrics_TotalCompilations() {
    // Starts from a freshly built MetricValueType rather than null, so getTypeInstance has content
    // to cast.
    this(new MetricValueType());
  }

  public SystemLevelMetrics_TotalCompilations(MetricValueType typeInstance) {
    // Both lazy holders are forced here, so building the first instance triggers the type-system
    // lookups if nothing else has yet.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected SystemLevelMetrics_TotalCompilations(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    // Lets a subclass pass its own name, types and any AnyType content. getTypeInstance then
    // throws ClassCastException unless that content really is a MetricValueType.
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  public java.lang.Long getValue() {
    // The "$Value" property is looked up again on every call, with no caching. The accessor's
    // result is cast to Long.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long param) {
    // Writes through the same reflective "$Value" accessor that getValue reads, passing the Long
    // unchanged.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  public static SystemLevelMetrics_TotalCompilations parse(byte[] byteArray) {
    // Each parse finds the static "parse" method whose parameter types match, in order, on every
    // call. It invokes that method with a null receiver because the method is static, then casts
    // the result to this class.
    return (SystemLevelMetrics_TotalCompilations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall((Object) null , new Object[]{byteArray});
  }

  public static SystemLevelMetrics_TotalCompilations parse(byte[] byteArray, XmlParseOptions options) {
    // The type list and the argument array must stay in the same order, byte[] then
    // XmlParseOptions, or the arguments will not line up with the method that is found.
    return (SystemLevelMetrics_TotalCompilations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object) null , new Object[]{byteArray, options});
  }

  public static SystemLevelMetrics_TotalCompilations parse(File file) {
    return (SystemLevelMetrics_TotalCompilations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall((Object) null , new Object[]{file});
  }

  public static SystemLevelMetrics_TotalCompilations parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalCompilations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object) null , new Object[]{file, options});
  }

  public static SystemLevelMetrics_TotalCompilations parse(InputStream inputStream) {
    return (SystemLevelMetrics_TotalCompilations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall((Object) null , new Object[]{inputStream});
  }

  public static SystemLevelMetrics_TotalCompilations parse(InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalCompilations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object) null , new Object[]{inputStream, options});
  }

  public static SystemLevelMetrics_TotalCompilations parse(Reader reader) {
    // This class neither opens nor closes the Reader; that is left to the invoked method.
    return (SystemLevelMetrics_TotalCompilations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall((Object) null , new Object[]{reader});
  }

  public static SystemLevelMetrics_TotalCompilations parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalCompilations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object) null , new Object[]{reader, options});
  }

  public static SystemLevelMetrics_TotalCompilations parse(String xmlString) {
    return (SystemLevelMetrics_TotalCompilations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall((Object) null , new Object[]{xmlString});
  }

  public static SystemLevelMetrics_TotalCompilations parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalCompilations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object) null , new Object[]{xmlString, options});
  }

  public static SystemLevelMetrics_TotalCompilations parse(URL url) {
    return (SystemLevelMetrics_TotalCompilations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall((Object) null , new Object[]{url});
  }

  public static SystemLevelMetrics_TotalCompilations parse(URL url, XmlParseOptions options) {
    // The last of the pairs: every source type has a plain form and an XmlParseOptions form, and
    // both are dispatched the same way.
    return (SystemLevelMetrics_TotalCompilations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object) null , new Object[]{url, options});
  }

}
