/*
 * Wraps one XML element, total_connect_request_proc_time in the namespace held by $QNAME, whose
 * content is a MetricValueType instance. The public constructors bind that name to two runtime
 * types, which TYPE and TYPEINSTANCETYPE look up by full name on first use. Value access and every
 * parse overload do no work of their own. Each one fetches TYPE's type info, calls a "$Value"
 * property accessor or a static "parse" method through it, and casts the result back. TYPE must
 * therefore be resolvable before any of these members is used.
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
 * Generated extension class for XSD element #anonymous/SystemLevelMetrics_TotalConnectRequestProcTime represent an Xsd element
 */
@SuppressWarnings({"UnusedDeclaration", "depcrecation"})
public class SystemLevelMetrics_TotalConnectRequestProcTime
  extends XmlElement
  implements IXmlGeneratedClass
{
  // Qualified name handed to the superclass by both public constructors, so every instance built
  // through them carries this namespace and local part.
  public final static QName $QNAME = new QName(
                                       "http://www.ibm.com/xmlns/prod/db2/mon",
                                       "total_connect_request_proc_time",
                                       "");
  // Runtime type for this element, found by full name. The lookup runs on the first get(), under
  // the type system's global lock, so loading this class does not touch the type system. Every
  // accessor and parse overload below resolves through this type.
  public final static LockingLazyVar<IType> TYPE =
    new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequestProcTime");
    }
  };
  // Runtime type of the element's content, resolved the same lazy way; the typed public
  // constructor is its only user.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =
    new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;
  
  // Supplies a freshly constructed MetricValueType as content and delegates, so both lazy types
  // are resolved here as well.
  public SystemLevelMetrics_TotalConnectRequestProcTime() {
    this(new MetricValueType());
  }
  
  // Passes the fixed name, both resolved types and the caller's content to XmlElement, so the
  // element is typed as this class whatever instance is given.
  public SystemLevelMetrics_TotalConnectRequestProcTime(MetricValueType typeInstance) {
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  // Lets a subclass supply its own name, types and any AnyType content; content that is not a
  // MetricValueType makes getTypeInstance throw ClassCastException.
  protected SystemLevelMetrics_TotalConnectRequestProcTime(QName $xmlName, IType $xmlType, IType $xmlSchemaInstType, AnyType $typeInstance) {
    super($xmlName, $xmlType, $xmlSchemaInstType, $typeInstance);
  }
  
  // Narrows the superclass result with a cast, which fails if the stored content is some other
  // AnyType.
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  public void setTypeInstance(MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }
  
  // The "$Value" property is looked up in TYPE's type info on every call, not cached, and its
  // accessor's result is cast to Long.
  public Long getValue() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  // Writes through the same "$Value" accessor, so any conversion or checking of the Long happens
  // in that accessor, not here.
  public void setValue(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  // Each parse overload follows one pattern. It finds the static "parse" method on TYPE whose
  // parameter types match this overload's, invokes its call handler with a null receiver because
  // the method is static, and casts the returned element. For example, parse(bytes) looks up
  // parse(byte[]) and passes the array {bytes}.
  public static SystemLevelMetrics_TotalConnectRequestProcTime parse(byte[] bytes) {
    return (SystemLevelMetrics_TotalConnectRequestProcTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(byte[].class)).getCallHandler().handleCall(
        null,
        new Object[]{bytes});
  }
  
  public static SystemLevelMetrics_TotalConnectRequestProcTime parse(byte[] bytes, XmlParseOptions xmlOpts) {
    return (SystemLevelMetrics_TotalConnectRequestProcTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(byte[].class),
        TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[]{bytes, xmlOpts});
  }
  
  public static SystemLevelMetrics_TotalConnectRequestProcTime parse(File file) {
    return (SystemLevelMetrics_TotalConnectRequestProcTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(File.class)).getCallHandler().handleCall(
        null,
        new Object[]{file});
  }
  
  public static SystemLevelMetrics_TotalConnectRequestProcTime parse(File file, XmlParseOptions xmlOpts) {
    return (SystemLevelMetrics_TotalConnectRequestProcTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(File.class),
        TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[]{file, xmlOpts});
  }
  
  // The stream goes straight to the located method; this wrapper neither reads nor closes it.
  public static SystemLevelMetrics_TotalConnectRequestProcTime parse(InputStream stream) {
    return (SystemLevelMetrics_TotalConnectRequestProcTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(InputStream.class)).getCallHandler().handleCall(
        null,
        new Object[]{stream});
  }
  
  public static SystemLevelMetrics_TotalConnectRequestProcTime parse(InputStream stream, XmlParseOptions xmlOpts) {
    return (SystemLevelMetrics_TotalConnectRequestProcTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(InputStream.class),
        TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[]{stream, xmlOpts});
  }
  
  public static SystemLevelMetrics_TotalConnectRequestProcTime parse(Reader reader) {
    return (SystemLevelMetrics_TotalConnectRequestProcTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(Reader.class)).getCallHandler().handleCall(
        null,
        new Object[]{reader});
  }
  
  public static SystemLevelMetrics_TotalConnectRequestProcTime parse(Reader reader, XmlParseOptions xmlOpts) {
    return (SystemLevelMetrics_TotalConnectRequestProcTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(Reader.class),
        TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[]{reader, xmlOpts});
  }
  
  public static SystemLevelMetrics_TotalConnectRequestProcTime parse(String source) {
    return (SystemLevelMetrics_TotalConnectRequestProcTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(String.class)).getCallHandler().handleCall(
        null,
        new Object[]{source});
  }
  
  public static SystemLevelMetrics_TotalConnectRequestProcTime parse(String source, XmlParseOptions xmlOpts) {
    return (SystemLevelMetrics_TotalConnectRequestProcTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(String.class),
        TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[]{source, xmlOpts});
  }
  
  public static SystemLevelMetrics_TotalConnectRequestProcTime parse(URL urlSource) {
    return (SystemLevelMetrics_TotalConnectRequestProcTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(URL.class)).getCallHandler().handleCall(
        null,
        new Object[]{urlSource});
  }
  
  // In the paired overloads, the Class objects given to TypeSystem.get and the argument array must
  // list parameters in the same order. Otherwise the lookup targets another signature, or the call
  // receives mismatched arguments.
  public static SystemLevelMetrics_TotalConnectRequestProcTime parse(URL urlSource, XmlParseOptions xmlOpts) {
    return (SystemLevelMetrics_TotalConnectRequestProcTime) ((IType) TYPE.get()).getTypeInfo().getMethod(
        "parse",
        TypeSystem.get(URL.class),
        TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[]{urlSource, xmlOpts});
  }
}
