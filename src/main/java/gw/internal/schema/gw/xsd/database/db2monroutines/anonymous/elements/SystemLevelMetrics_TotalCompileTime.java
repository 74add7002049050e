/*
 * Gives Java access to the total_compile_time element, whose content is a MetricValueType holding
 * a Long value. TYPE and TYPEINSTANCETYPE are resolved by name from the TypeSystem only when first
 * needed. The constructors need both, while the accessors and parse overloads need only TYPE.
 * getValue, setValue and the parse family all go through TYPE's type info: they look up the
 * "$Value" property or the matching "parse" method and invoke it, so this class holds no parsing
 * or conversion code itself.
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

public class SystemLevelMetrics_TotalCompileTime extends XmlElement implements IXmlGeneratedClass {

  /* Runtime Representation of XML */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_compile_time", "");

  /* Runtime Representation of Type */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // Looked up once, on first get(), while holding the global type-system lock. The literal
      // must name this element's type exactly, since nothing ties it to the class at compile time.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompileTime");
    }
  };

  /* Runtime Representation of Type Instance Type */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // The content type shared with the neighbouring metric elements. The public constructor
      // passes it as the declared type of the content.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  public SystemLevelMetrics_TotalCompileTime() {
    // Supplies a new MetricValueType so default-built instances hold real content, not null.
    this(new MetricValueType());
  }

  public SystemLevelMetrics_TotalCompileTime(MetricValueType typeInstance) {
    // Binds the name in $QNAME and forces both lazy types. A first construction therefore pays for
    // the lookups.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected SystemLevelMetrics_TotalCompileTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    // For subclasses. Any AnyType content is accepted here, but getTypeInstance will throw
    // ClassCastException on content that is not a MetricValueType.
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    // The cast holds for content supplied by the public constructors or the typed setter below.
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    // Restricting the parameter to MetricValueType keeps getTypeInstance's cast valid.
    super.setTypeInstance(param);
  }

  public java.lang.Long getValue() {
    // No accessor is cached. The property is fetched from TYPE's type info on each read, and the
    // result is cast to Long.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long param) {
    // Uses the same "$Value" name as getValue, so both must change together.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  public static SystemLevelMetrics_TotalCompileTime parse(byte[] byteArray) {
    // Finds the static "parse" whose parameter list is byte[] alone and calls it with a null
    // receiver. This lookup repeats on every call, and the returned object is cast to this class.
    return (SystemLevelMetrics_TotalCompileTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall((Object) null , new Object[]{byteArray});
  }

  public static SystemLevelMetrics_TotalCompileTime parse(byte[] byteArray, XmlParseOptions options) {
    // Lookup types and argument order must match slot for slot: data first, then XmlParseOptions.
    return (SystemLevelMetrics_TotalCompileTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object) null , new Object[]{byteArray, options});
  }

  public static SystemLevelMetrics_TotalCompileTime parse(File file) {
    // Only the File object is forwarded; reading it and closing it belong to the invoked method.
    return (SystemLevelMetrics_TotalCompileTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall((Object) null , new Object[]{file});
  }

  public static SystemLevelMetrics_TotalCompileTime parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalCompileTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object) null , new Object[]{file, options});
  }

  public static SystemLevelMetrics_TotalCompileTime parse(InputStream inputStream) {
    return (SystemLevelMetrics_TotalCompileTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall((Object) null , new Object[]{inputStream});
  }

  public static SystemLevelMetrics_TotalCompileTime parse(InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalCompileTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object) null , new Object[]{inputStream, options});
  }

  public static SystemLevelMetrics_TotalCompileTime parse(Reader reader) {
    return (SystemLevelMetrics_TotalCompileTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall((Object) null , new Object[]{reader});
  }

  public static SystemLevelMetrics_TotalCompileTime parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalCompileTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object) null , new Object[]{reader, options});
  }

  public static SystemLevelMetrics_TotalCompileTime parse(String xmlString) {
    // The String here is the XML document itself, handed over as text for parsing.
    return (SystemLevelMetrics_TotalCompileTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall((Object) null , new Object[]{xmlString});
  }

  public static SystemLevelMetrics_TotalCompileTime parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalCompileTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object) null , new Object[]{xmlString, options});
  }

  public static SystemLevelMetrics_TotalCompileTime parse(URL url) {
    return (SystemLevelMetrics_TotalCompileTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall((Object) null , new Object[]{url});
  }

  public static SystemLevelMetrics_TotalCompileTime parse(URL url, XmlParseOptions options) {
    // The final pair follows the same pattern, with URL as the lookup type and a null receiver for
    // the static call.
    return (SystemLevelMetrics_TotalCompileTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object) null , new Object[]{url, options});
  }

}
