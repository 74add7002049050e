/*
 * Represents an XML element carrying a Long metric inside a MetricValueType content object, under
 * the fixed name $QNAME. Its element and content types come from lazy lookups in TYPE and
 * TYPEINSTANCETYPE, which the public constructors pass to XmlElement. getValue, setValue and every
 * parse overload find the matching member of TYPE's type info by name and parameter types and call
 * it reflectively.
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

public class ActivityLevelMetrics_PoolXdaLReads
    extends XmlElement
    implements IXmlGeneratedClass
{

  /**
   * Forwards a new MetricValueType to the one-argument constructor, so the content object is never
   * missing at construction.
   */
  public ActivityLevelMetrics_PoolXdaLReads() {
    this(new MetricValueType());
  }

  /**
   * The first construction also triggers both lazy type lookups through these get() calls.
   */
  public ActivityLevelMetrics_PoolXdaLReads(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass hook that accepts any AnyType content; only MetricValueType content survives the cast
   * in getTypeInstance.
   */
  @SuppressWarnings("unchecked")
  protected ActivityLevelMetrics_PoolXdaLReads(QName qname, IType elementType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, elementType, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Holds for content set by the public constructors or setTypeInstance, which accept nothing but
   * MetricValueType.
   */
  @SuppressWarnings("unchecked")
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Fetches the "$Value" property afresh on every call, reads it through its accessor and casts
   * the result to Long.
   */
  @SuppressWarnings("unchecked")
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads, passing the argument unchanged.
   */
  public void setValue(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Calls the byte[] parse method with a null receiver and casts its result to this class; the
   * remaining overloads repeat this with other input types and optional XmlParseOptions.
   */
  public static ActivityLevelMetrics_PoolXdaLReads parse(byte[] b) {
    return (ActivityLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, b);
  }

  public static ActivityLevelMetrics_PoolXdaLReads parse(byte[] b, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, b, options);
  }

  public static ActivityLevelMetrics_PoolXdaLReads parse(File f) {
    return (ActivityLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(File.class)).getCallHandler().handleCall(null, f);
  }

  public static ActivityLevelMetrics_PoolXdaLReads parse(File f, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, f, options);
  }

  public static ActivityLevelMetrics_PoolXdaLReads parse(InputStream istream) {
    return (ActivityLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, istream);
  }

  public static ActivityLevelMetrics_PoolXdaLReads parse(InputStream istream, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, istream, options);
  }

  public static ActivityLevelMetrics_PoolXdaLReads parse(Reader reader) {
    return (ActivityLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static ActivityLevelMetrics_PoolXdaLReads parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static ActivityLevelMetrics_PoolXdaLReads parse(String xml) {
    return (ActivityLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(String.class)).getCallHandler().handleCall(null, xml);
  }

  public static ActivityLevelMetrics_PoolXdaLReads parse(String xml, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

  public static ActivityLevelMetrics_PoolXdaLReads parse(URL url) {
    return (ActivityLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  public static ActivityLevelMetrics_PoolXdaLReads parse(URL url, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }

  /**
   * Resolves this element's type by full name once, on the first get(), under the type system's
   * global lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaLReads");
    }
  };

  /**
   * Resolves the content type lazily; within this class only the public one-argument constructor
   * reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  /**
   * Fixed name with local part pool_xda_l_reads, the namespace URI shown and an empty prefix.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_l_reads", "");

  private static final long FINGERPRINT = -439312705767404099l;
}
