/*
 * Represents an XML element named by $QNAME whose content is a Long metric held in a
 * MetricValueType. TYPE and TYPEINSTANCETYPE supply the element and content types on first use,
 * and the public constructors pass both to XmlElement together with the fixed name. Value access
 * and all parse overloads look up members of TYPE's type info by name and parameter types, then
 * call them reflectively and cast the result.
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

public class ActivityLevelMetrics_PoolXdaGbpPReads
    extends XmlElement
    implements IXmlGeneratedClass
{

  /**
   * Chains to the one-argument constructor with a fresh MetricValueType, so the element always has
   * a content object.
   */
  public ActivityLevelMetrics_PoolXdaGbpPReads() {
    this(new MetricValueType());
  }

  /**
   * Calling TYPE.get() and TYPEINSTANCETYPE.get() here means constructing the first instance also
   * resolves both types.
   */
  public ActivityLevelMetrics_PoolXdaGbpPReads(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Accepts any AnyType content for subclasses; content other than MetricValueType would make
   * getTypeInstance throw ClassCastException.
   */
  @SuppressWarnings("unchecked")
  protected ActivityLevelMetrics_PoolXdaGbpPReads(QName qname, IType elementType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, elementType, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Safe to narrow only while the content came through the public constructors or setTypeInstance,
   * which take MetricValueType alone.
   */
  @SuppressWarnings("unchecked")
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Reads the "$Value" property through its accessor, repeating the property lookup on each call,
   * and casts to Long.
   */
  @SuppressWarnings("unchecked")
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Hands the Long, null included, to the same "$Value" accessor that getValue reads.
   */
  public void setValue(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Invokes the byte[] parse method of the type info with a null receiver and casts the returned
   * element to this class; a failed lookup or a result of another class surfaces as an exception
   * here.
   */
  public static ActivityLevelMetrics_PoolXdaGbpPReads parse(byte[] b) {
    return (ActivityLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, b);
  }

  /**
   * Lookup uses both parameter types, byte[] and XmlParseOptions, so it finds the options overload
   * and not the plain one.
   */
  public static ActivityLevelMetrics_PoolXdaGbpPReads parse(byte[] b, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, b, options);
  }

  public static ActivityLevelMetrics_PoolXdaGbpPReads parse(File f) {
    return (ActivityLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(File.class)).getCallHandler().handleCall(null, f);
  }

  public static ActivityLevelMetrics_PoolXdaGbpPReads parse(File f, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, f, options);
  }

  public static ActivityLevelMetrics_PoolXdaGbpPReads parse(InputStream istream) {
    return (ActivityLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, istream);
  }

  public static ActivityLevelMetrics_PoolXdaGbpPReads parse(InputStream istream, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, istream, options);
  }

  public static ActivityLevelMetrics_PoolXdaGbpPReads parse(Reader reader) {
    return (ActivityLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static ActivityLevelMetrics_PoolXdaGbpPReads parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static ActivityLevelMetrics_PoolXdaGbpPReads parse(String xml) {
    return (ActivityLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(String.class)).getCallHandler().handleCall(null, xml);
  }

  public static ActivityLevelMetrics_PoolXdaGbpPReads parse(String xml, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

  public static ActivityLevelMetrics_PoolXdaGbpPReads parse(URL url) {
    return (ActivityLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  public static ActivityLevelMetrics_PoolXdaGbpPReads parse(URL url, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }

  /**
   * Looked up by full name on the first get() under the type system's global lock, then reused by
   * the constructors, value accessors and parse methods.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpPReads");
    }
  };

  /**
   * Lazily resolves MetricValueType; within this class only the public one-argument constructor
   * reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  /**
   * Fixed name with local part pool_xda_gbp_p_reads, the namespace URI shown and an empty prefix.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_gbp_p_reads", "");

  private static final long FINGERPRINT = -439312705767404099l;
}
