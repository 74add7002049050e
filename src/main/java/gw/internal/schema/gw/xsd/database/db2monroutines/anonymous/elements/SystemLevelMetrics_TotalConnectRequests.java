/*
 * Wraps one XML element, total_connect_requests in the namespace held by $QNAME, whose content is
 * a MetricValueType. The public constructors attach two runtime types, resolved lazily by full
 * name: one for the element and one for its content. The Long value and all parse overloads are
 * reached only indirectly, through the element type's type info, by a "$Value" property accessor
 * or a static "parse" method. Each result is cast to the expected Java type before it is returned.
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
 * Generated extension class for XSD element #anonymous/SystemLevelMetrics_TotalConnectRequests represent an Xsd element
 */
@SuppressWarnings({"UnusedDeclaration", "depcrecation"})
public class SystemLevelMetrics_TotalConnectRequests
  extends XmlElement
  implements IXmlGeneratedClass
{
  // Qualified name passed to the superclass by both public constructors, fixing the namespace and
  // local part of every instance built through them.
  public final static QName $QNAME = new QName(
                                       "http://www.ibm.com/xmlns/prod/db2/mon",
                                       "total_connect_requests",
                                       "");
  // Lazily resolved element type. The lookup happens on the first get(), under the type system's
  // global lock. Every accessor and parse overload below goes through it.
  public final static LockingLazyVar<IType> TYPE =
    new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequests");
    }
  };
  // Lazily resolved content type, used only when the typed public constructor builds the element.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =
    new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;
  
  // Creates a fresh MetricValueType as content and delegates to the typed constructor, resolving
  // both lazy types.
  public SystemLevelMetrics_TotalConnectRequests() {
    this(new MetricValueType());
  }
  
  public SystemLevelMetrics_TotalConnectRequests(MetricValueType typeInstance) {
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  // Gives subclasses full control of name, types and content. Content that is not a
  // MetricValueType makes the cast in getTypeInstance fail.
  protected SystemLevelMetrics_TotalConnectRequests(QName $xmlName, IType $xmlType, IType $xmlSchemaInstType, AnyType $typeInstance) {
    super($xmlName, $xmlType, $xmlSchemaInstType, $typeInstance);
  }
  
  // Casts the superclass result; throws ClassCastException if other AnyType content was stored.
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  public void setTypeInstance(MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }
  
  // The property "$Value" is fetched from TYPE's type info on every call, with nothing cached, and
  // its accessor's result is cast to Long.
  public Long getValue() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  // Writes through the same accessor, leaving any conversion of the Long to that accessor.
  public void setValue(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  // The same pattern repeats for each input kind. It looks up the static "parse" on TYPE by exact
  // parameter types, invokes it with a null receiver because it is static, and casts the returned
  // element. For example, parse(bytes) matches parse(byte[]) and passes {bytes}.
  public static SystemLevelMetrics_TotalConnectRequests parse(byte[] bytes) {
    return (SystemLevelMetrics_TotalConnectRequests) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(byte[].class)).getCallHandler().handleCall(
        null,
        new Object[]{bytes});
  }
  
  public static SystemLevelMetrics_TotalConnectRequests parse(byte[] bytes, XmlParseOptions xmlOpts) {
    return (SystemLevelMetrics_TotalConnectRequests) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(byte[].class),
        TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[]{bytes, xmlOpts});
  }
  
  public static SystemLevelMetrics_TotalConnectRequests parse(File file) {
    return (SystemLevelMetrics_TotalConnectRequests) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(File.class)).getCallHandler().handleCall(
        null,
        new Object[]{file});
  }
  
  public static SystemLevelMetrics_TotalConnectRequests parse(File file, XmlParseOptions xmlOpts) {
    return (SystemLevelMetrics_TotalConnectRequests) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(File.class),
        TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[]{file, xmlOpts});
  }
  
  // The stream is handed to the located method as is; this wrapper neither reads nor closes it.
  public static SystemLevelMetrics_TotalConnectRequests parse(InputStream stream) {
    return (SystemLevelMetrics_TotalConnectRequests) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(InputStream.class)).getCallHandler().handleCall(
        null,
        new Object[]{stream});
  }
  
  public static SystemLevelMetrics_TotalConnectRequests parse(InputStream stream, XmlParseOptions xmlOpts) {
    return (SystemLevelMetrics_TotalConnectRequests) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(InputStream.class),
        TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[]{stream, xmlOpts});
  }
  
  public static SystemLevelMetrics_TotalConnectRequests parse(Reader reader) {
    return (SystemLevelMetrics_TotalConnectRequests) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(Reader.class)).getCallHandler().handleCall(
        null,
        new Object[]{reader});
  }
  
  // Reader plus XmlParseOptions. The options go in the second slot, matching the second type given
  // to getMethod.
  public static SystemLevelMetrics_TotalConnectRequests parse(Reader reader, XmlParseOptions xmlOpts) {
    return (SystemLevelMetrics_TotalConnectRequests) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(Reader.class),
        TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[]{reader, xmlOpts});
  }
  
  public static SystemLevelMetrics_TotalConnectRequests parse(String source) {
    return (SystemLevelMetrics_TotalConnectRequests) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(String.class)).getCallHandler().handleCall(
        null,
        new Object[]{source});
  }
  
  public static SystemLevelMetrics_TotalConnectRequests parse(String source, XmlParseOptions xmlOpts) {
    return (SystemLevelMetrics_TotalConnectRequests) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(String.class),
        TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[]{source, xmlOpts});
  }
  
  // URL variant. Any fetching of the URL happens inside the located parse method, not in this
  // wrapper.
  public static SystemLevelMetrics_TotalConnectRequests parse(URL urlSource) {
    return (SystemLevelMetrics_TotalConnectRequests) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(URL.class)).getCallHandler().handleCall(
        null,
        new Object[]{urlSource});
  }
  
  // Keep the TypeSystem.get parameter list and the argument array in the same order. Otherwise the
  // lookup finds a different signature, or the call gets misplaced arguments.
  public static SystemLevelMetrics_TotalConnectRequests parse(URL urlSource, XmlParseOptions xmlOpts) {
    return (SystemLevelMetrics_TotalConnectRequests) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(URL.class),
        TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[]{urlSource, xmlOpts});
  }
}
