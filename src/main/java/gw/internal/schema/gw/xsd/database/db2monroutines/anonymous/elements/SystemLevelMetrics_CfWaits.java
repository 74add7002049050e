/*
 * Wraps one XML element, cf_waits in the DB2 monitoring namespace, whose content is a
 * MetricValueType carrying a Long. TYPE and TYPEINSTANCETYPE look up the element type and the
 * content type in the TypeSystem by full name. The constructors pass both types, with the QName,
 * to XmlElement. getValue, setValue and every parse overload do no work of their own. They fetch a
 * property or method from TYPE's type info and hand off to its accessor or call handler, so their
 * behaviour depends on how the type system registered this type.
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

public class SystemLevelMetrics_CfWaits extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI, local part cf_waits and an empty prefix, in javax.xml.namespace.QName order.
   * The public constructor passes this to XmlElement as the element's name.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "cf_waits", "");
  /**
   * The lookup sits in init, which LockingLazyVar calls from get() under TypeSystem's global lock
   * rather than at class load. Every accessor and parse method starts with TYPE.get().
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CfWaits");
    }
  };
  /**
   * Content type given to XmlElement as the schema-defined instance type. It names the same
   * MetricValueType that the public constructors supply, which is what the cast in getTypeInstance
   * relies on.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts from a fresh MetricValueType, so a value can be filled in later through setValue.
   */
  public SystemLevelMetrics_CfWaits () {
    this (new MetricValueType());
  }

  public SystemLevelMetrics_CfWaits (MetricValueType typeInstance) {
    super ($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Unlike the public constructor, this accepts any AnyType instance and a caller-chosen name and
   * types. If the instance is not a MetricValueType, getTypeInstance fails with
   * ClassCastException.
   */
  protected SystemLevelMetrics_CfWaits (QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super (qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Looks up the $Value property by name on each call and reads it through its accessor. A
   * non-null result that is not a Long raises ClassCastException at the cast.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor that getValue reads, so the two always agree on where
   * the value is stored.
   */
  public void setValue(Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Finds the type info's parse method whose one parameter is byte[] and calls it with a null
   * receiver, as for a static method. The lookup runs again on every call, and the cast assumes
   * the handler returns this class.
   */
  public static SystemLevelMetrics_CfWaits parse(byte[] byteArray) {
    return (SystemLevelMetrics_CfWaits) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] { byteArray });
  }

  /**
   * Same route as the one-argument form. The method is matched on both parameter types, so options
   * travels as the second argument.
   */
  public static SystemLevelMetrics_CfWaits parse(byte[] byteArray, XmlParseOptions options) {
    return (SystemLevelMetrics_CfWaits) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] { byteArray, options });
  }

  public static SystemLevelMetrics_CfWaits parse(File file) {
    return (SystemLevelMetrics_CfWaits) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[] { file });
  }

  public static SystemLevelMetrics_CfWaits parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_CfWaits) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] { file, options });
  }

  public static SystemLevelMetrics_CfWaits parse(InputStream inputStream) {
    return (SystemLevelMetrics_CfWaits) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[] { inputStream });
  }

  public static SystemLevelMetrics_CfWaits parse(InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_CfWaits) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] { inputStream, options });
  }

  public static SystemLevelMetrics_CfWaits parse(Reader reader) {
    return (SystemLevelMetrics_CfWaits) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[] { reader });
  }

  public static SystemLevelMetrics_CfWaits parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_CfWaits) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] { reader, options });
  }

  /**
   * The String overload needs TypeSystem.get(String.class) to match the registered signature. A
   * lookup with the wrong parameter types would find no method.
   */
  public static SystemLevelMetrics_CfWaits parse(String xmlString) {
    return (SystemLevelMetrics_CfWaits) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[] { xmlString });
  }

  public static SystemLevelMetrics_CfWaits parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_CfWaits) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] { xmlString, options });
  }

  public static SystemLevelMetrics_CfWaits parse(URL url) {
    return (SystemLevelMetrics_CfWaits) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[] { url });
  }

  /**
   * Last of the paired overloads. Each input kind (bytes, File, InputStream, Reader, String, URL)
   * has a plain form and a form with XmlParseOptions.
   */
  public static SystemLevelMetrics_CfWaits parse(URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_CfWaits) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] { url, options });
  }

}
