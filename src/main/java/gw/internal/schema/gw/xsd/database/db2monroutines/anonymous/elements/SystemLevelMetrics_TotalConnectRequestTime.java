/*
 * Wraps one XML element, total_connect_request_time in the namespace held by $QNAME, carrying
 * MetricValueType content. Construction binds the name to two runtime types that are resolved
 * lazily by full name. The value accessors and parse overloads all route through TYPE's type info:
 * a "$Value" property accessor for reading and writing, and a static "parse" method for building
 * instances from input. Results are cast back to this class or to Long, so TYPE has to be
 * resolvable before any of them runs.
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
 * Generated extension class for XSD element #anonymous/SystemLevelMetrics_TotalConnectRequestTime represent an Xsd element
 */
@SuppressWarnings({"UnusedDeclaration", "depcrecation"})
public class SystemLevelMetrics_TotalConnectRequestTime
  extends XmlElement
  implements IXmlGeneratedClass
{
  // Element name given to XmlElement by the public constructors; every instance made through them
  // carries this namespace and local part.
  public final static QName $QNAME = new QName(
                                       "http://www.ibm.com/xmlns/prod/db2/mon",
                                       "total_connect_request_time",
                                       "");
  // Resolved by full name on the first get(), under the type system's global lock rather than at
  // class load. All value access and parsing below depends on it.
  public final static LockingLazyVar<IType> TYPE =
    new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequestTime");
    }
  };
  // Content type, resolved lazily in the same way and used only by the typed public constructor.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =
    new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;
  
  // Starts from a freshly constructed MetricValueType and reuses the typed constructor, so both
  // lazy types get resolved.
  public SystemLevelMetrics_TotalConnectRequestTime() {
    this(new MetricValueType());
  }
  
  public SystemLevelMetrics_TotalConnectRequestTime(MetricValueType typeInstance) {
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  // Lets a subclass pass its own name, types and content of any AnyType kind. Non-MetricValueType
  // content breaks the cast in getTypeInstance.
  protected SystemLevelMetrics_TotalConnectRequestTime(QName $xmlName, IType $xmlType, IType $xmlSchemaInstType, AnyType $typeInstance) {
    super($xmlName, $xmlType, $xmlSchemaInstType, $typeInstance);
  }
  
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  // Accepts only MetricValueType, so content set through this typed API stays castable by
  // getTypeInstance.
  public void setTypeInstance(MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }
  
  // Looks up "$Value" in TYPE's type info on each call and casts whatever its accessor returns to
  // Long.
  public Long getValue() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  public void setValue(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  // Each overload finds the static "parse" on TYPE by exact parameter types and calls it with a
  // null receiver, as it is static, then casts the result. For example, parse(bytes) matches
  // parse(byte[]) and passes {bytes}.
  public static SystemLevelMetrics_TotalConnectRequestTime parse(byte[] bytes) {
    return (SystemLevelMetrics_TotalConnectRequestTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(byte[].class)).getCallHandler().handleCall(
        null,
        new Object[]{bytes});
  }
  
  public static SystemLevelMetrics_TotalConnectRequestTime parse(byte[] bytes, XmlParseOptions xmlOpts) {
    return (SystemLevelMetrics_TotalConnectRequestTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(byte[].class),
        TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[]{bytes, xmlOpts});
  }
  
  // File variant. The File is forwarded as the sole argument, and opening and reading it happen
  // inside the located method.
  public static SystemLevelMetrics_TotalConnectRequestTime parse(File file) {
    return (SystemLevelMetrics_TotalConnectRequestTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(File.class)).getCallHandler().handleCall(
        null,
        new Object[]{file});
  }
  
  public static SystemLevelMetrics_TotalConnectRequestTime parse(File file, XmlParseOptions xmlOpts) {
    return (SystemLevelMetrics_TotalConnectRequestTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(File.class),
        TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[]{file, xmlOpts});
  }
  
  public static SystemLevelMetrics_TotalConnectRequestTime parse(InputStream stream) {
    return (SystemLevelMetrics_TotalConnectRequestTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(InputStream.class)).getCallHandler().handleCall(
        null,
        new Object[]{stream});
  }
  
  // Adds XmlParseOptions as the second parameter type; the options object is forwarded unchanged
  // in the second array slot.
  public static SystemLevelMetrics_TotalConnectRequestTime parse(InputStream stream, XmlParseOptions xmlOpts) {
    return (SystemLevelMetrics_TotalConnectRequestTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(InputStream.class),
        TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[]{stream, xmlOpts});
  }
  
  public static SystemLevelMetrics_TotalConnectRequestTime parse(Reader reader) {
    return (SystemLevelMetrics_TotalConnectRequestTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(Reader.class)).getCallHandler().handleCall(
        null,
        new Object[]{reader});
  }
  
  public static SystemLevelMetrics_TotalConnectRequestTime parse(Reader reader, XmlParseOptions xmlOpts) {
    return (SystemLevelMetrics_TotalConnectRequestTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(Reader.class),
        TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[]{reader, xmlOpts});
  }
  
  // String variant. The single entry in the argument array lines up with the single String type
  // given to getMethod.
  public static SystemLevelMetrics_TotalConnectRequestTime parse(String source) {
    return (SystemLevelMetrics_TotalConnectRequestTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(String.class)).getCallHandler().handleCall(
        null,
        new Object[]{source});
  }
  
  public static SystemLevelMetrics_TotalConnectRequestTime parse(String source, XmlParseOptions xmlOpts) {
    return (SystemLevelMetrics_TotalConnectRequestTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(String.class),
        TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[]{source, xmlOpts});
  }
  
  public static SystemLevelMetrics_TotalConnectRequestTime parse(URL urlSource) {
    return (SystemLevelMetrics_TotalConnectRequestTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(URL.class)).getCallHandler().handleCall(
        null,
        new Object[]{urlSource});
  }
  
  // The parameter types and the argument array must stay in the same order. A mismatch would look
  // up a different signature or pass arguments in the wrong slots.
  public static SystemLevelMetrics_TotalConnectRequestTime parse(URL urlSource, XmlParseOptions xmlOpts) {
    return (SystemLevelMetrics_TotalConnectRequestTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(URL.class),
        TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[]{urlSource, xmlOpts});
  }
}
