/*
 * Represents one XML element under a fixed qualified name whose content, a MetricValueType,
 * carries a Long value. The element's type is resolved at runtime through TypeSystem. Construction
 * passes XmlElement the name, two lazily looked-up types and the content instance. The value
 * accessors and every parse overload delegate reflectively: they resolve TYPE, fetch a property or
 * a static method from its type info and invoke it. Every call therefore needs a type registered
 * under TYPE's full name.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;

public class SystemLevelMetrics_TcpipSendsTotal extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Namespace URI plus local name with an empty prefix; this is the element name the public
   * constructors hand to XmlElement.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon","tcpip_sends_total","");
  /**
   * The lookup is deferred to the first get() and the result is reused; the global type-system
   * lock serialises that first initialisation. The looked-up name leaves out the internal package
   * segment that this class's package has.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(TypeSystem.getGlobalLock()) {protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendsTotal"); }};
  /**
   * Resolved lazily and given to XmlElement as the expected type of the content instance.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(TypeSystem.getGlobalLock()) {protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType"); }};
  private static final long FINGERPRINT = -439312705767404099l;

  /**
   * Default constructor
   */
  public SystemLevelMetrics_TcpipSendsTotal()
  {
    // The content instance begins as a newly built MetricValueType.
    this(new MetricValueType());
  }

  /**
   * Type instance constructor
   */
  public SystemLevelMetrics_TcpipSendsTotal(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance)
  {
    // Calling get() on both lazy vars here means the first construction performs both lookups.
    super($QNAME,  TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected SystemLevelMetrics_TcpipSendsTotal(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance)
  {
    // Subclasses can pass any name, types and AnyType content; the public path fixes all of them.
    super(qname,  type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Get the SystemLevelMetrics_TcpipSendsTotal TypeInstance object
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance()
  {
    // Content set through the public constructors or the setter is always a MetricValueType, so
    // the cast holds. A different AnyType supplied through the protected constructor would make it
    // throw ClassCastException.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  /**
   * Set the SystemLevelMetrics_TcpipSendsTotal TypeInstance object
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param)
  {
    // Limiting the parameter to MetricValueType preserves the assumption behind getTypeInstance's
    // cast.
    super.setTypeInstance(param);
  }

  /**
   * Get the $Value attribute
   */
  public java.lang.Long getValue()
  {
    // Looks up the $Value property on TYPE's type info each time without caching and reads it
    // through its accessor; the cast expects a Long or null.
    return (java.lang.Long) ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the accessor of the same $Value property, again looked up per call.
   */
  public void setValue(java.lang.Long param)
  {
    ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  public static SystemLevelMetrics_TcpipSendsTotal parse(byte[] byteArray)
  {
    // Looks up the static parse method matching exactly one byte[] parameter and calls its handler
    // with a null receiver, because no instance exists yet. The result is cast to this class, and
    // handler exceptions propagate unchanged.
    return (SystemLevelMetrics_TcpipSendsTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static SystemLevelMetrics_TcpipSendsTotal parse(byte[] byteArray, gw.xml.XmlParseOptions options)
  {
    // The options overload lengthens both the type key and the arguments by the XmlParseOptions
    // value.
    return (SystemLevelMetrics_TcpipSendsTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static SystemLevelMetrics_TcpipSendsTotal parse(java.io.File file)
  {
    // File input changes only the parameter type used for matching.
    return (SystemLevelMetrics_TcpipSendsTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static SystemLevelMetrics_TcpipSendsTotal parse(java.io.File file, gw.xml.XmlParseOptions options)
  {
    return (SystemLevelMetrics_TcpipSendsTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static SystemLevelMetrics_TcpipSendsTotal parse(java.io.InputStream inputStream)
  {
    // The InputStream goes through unchanged as the single argument.
    return (SystemLevelMetrics_TcpipSendsTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static SystemLevelMetrics_TcpipSendsTotal parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options)
  {
    return (SystemLevelMetrics_TcpipSendsTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static SystemLevelMetrics_TcpipSendsTotal parse(final java.io.Reader reader)
  {
    // A Reader is matched and forwarded the same way.
    return (SystemLevelMetrics_TcpipSendsTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static SystemLevelMetrics_TcpipSendsTotal parse(final java.io.Reader reader, gw.xml.XmlParseOptions options)
  {
    return (SystemLevelMetrics_TcpipSendsTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static SystemLevelMetrics_TcpipSendsTotal parse(java.lang.String xmlString)
  {
    // Takes the XML content directly as a String.
    return (SystemLevelMetrics_TcpipSendsTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static SystemLevelMetrics_TcpipSendsTotal parse(java.lang.String xmlString, gw.xml.XmlParseOptions options)
  {
    return (SystemLevelMetrics_TcpipSendsTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static SystemLevelMetrics_TcpipSendsTotal parse(java.net.URL url)
  {
    return (SystemLevelMetrics_TcpipSendsTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static SystemLevelMetrics_TcpipSendsTotal parse(java.net.URL url, gw.xml.XmlParseOptions options)
  {
    // The URL form with options mirrors the other two-argument overloads.
    return (SystemLevelMetrics_TcpipSendsTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
