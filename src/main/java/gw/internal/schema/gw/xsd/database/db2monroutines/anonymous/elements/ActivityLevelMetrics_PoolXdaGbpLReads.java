/*
 * Represents one XML element whose content is a Long metric held in a MetricValueType content
 * object. Each instance is built with the fixed name $QNAME and with the element and content types
 * that TYPE and TYPEINSTANCETYPE look up lazily, so both lookups must succeed before the first
 * public constructor or parse call returns. Reading and writing the value, and every parse
 * overload, go through the type info of TYPE by reflection, so their behaviour is whatever that
 * registered type defines.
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

public class ActivityLevelMetrics_PoolXdaGbpLReads
    extends XmlElement
    implements IXmlGeneratedClass
{

  /**
   * Delegates to the one-argument constructor with a new MetricValueType, so an element built this
   * way never starts without a content object.
   */
  public ActivityLevelMetrics_PoolXdaGbpLReads() {
    this(new MetricValueType());
  }

  /**
   * Passes the fixed name and both resolved types to XmlElement; the get() calls here perform the
   * first type lookups if nothing has triggered them yet.
   */
  public ActivityLevelMetrics_PoolXdaGbpLReads(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass choose its own name, element type and content type, and accepts any AnyType
   * content; if that content is not a MetricValueType, the cast in getTypeInstance throws
   * ClassCastException.
   */
  @SuppressWarnings("unchecked")
  protected ActivityLevelMetrics_PoolXdaGbpLReads(QName qname, IType elementType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, elementType, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * The narrowing cast holds for instances made through the public constructors and
   * setTypeInstance, because each of them accepts only MetricValueType.
   */
  @SuppressWarnings("unchecked")
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Looks up the "$Value" property on the type info on every call and reads it through its
   * accessor; the result is cast to Long, so a property that yields another type fails here with
   * ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Mirrors getValue: the "$Value" property is looked up again and the given Long, null included,
   * is passed unchanged to its accessor.
   */
  public void setValue(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Finds the parse method on the type info whose single parameter is byte[] and invokes its call
   * handler with a null receiver, as for a static call, then casts the result to this class. The
   * other overloads differ only in the parameter types used for the lookup and the arguments
   * forwarded.
   */
  public static ActivityLevelMetrics_PoolXdaGbpLReads parse(byte[] b) {
    return (ActivityLevelMetrics_PoolXdaGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, b);
  }

  /**
   * Matches the method on both byte[] and XmlParseOptions and forwards options as given.
   */
  public static ActivityLevelMetrics_PoolXdaGbpLReads parse(byte[] b, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolXdaGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, b, options);
  }

  public static ActivityLevelMetrics_PoolXdaGbpLReads parse(File f) {
    return (ActivityLevelMetrics_PoolXdaGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(File.class)).getCallHandler().handleCall(null, f);
  }

  public static ActivityLevelMetrics_PoolXdaGbpLReads parse(File f, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolXdaGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, f, options);
  }

  public static ActivityLevelMetrics_PoolXdaGbpLReads parse(InputStream istream) {
    return (ActivityLevelMetrics_PoolXdaGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, istream);
  }

  public static ActivityLevelMetrics_PoolXdaGbpLReads parse(InputStream istream, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolXdaGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, istream, options);
  }

  public static ActivityLevelMetrics_PoolXdaGbpLReads parse(Reader reader) {
    return (ActivityLevelMetrics_PoolXdaGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static ActivityLevelMetrics_PoolXdaGbpLReads parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolXdaGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static ActivityLevelMetrics_PoolXdaGbpLReads parse(String xml) {
    return (ActivityLevelMetrics_PoolXdaGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(String.class)).getCallHandler().handleCall(null, xml);
  }

  public static ActivityLevelMetrics_PoolXdaGbpLReads parse(String xml, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolXdaGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

  public static ActivityLevelMetrics_PoolXdaGbpLReads parse(URL url) {
    return (ActivityLevelMetrics_PoolXdaGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  public static ActivityLevelMetrics_PoolXdaGbpLReads parse(URL url, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolXdaGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }

  /**
   * Resolves this element's type by its full name on the first get() and not at class load; the
   * type system's global lock is held around that first resolution.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpLReads");
    }
  };

  /**
   * Resolves the content type in the same lazy way; within this class only the public one-argument
   * constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  /**
   * Name given to every instance made through the public constructors: the namespace URI shown,
   * local name pool_xda_gbp_l_reads and an empty prefix.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_gbp_l_reads", "");

  private static final long FINGERPRINT = -439312705767404099l;
}
