/*
 * Represents one XML element, local name int_rollbacks, as a Java object with MetricValueType
 * content and a value typed as Long. Members resolve the runtime IType through TYPE, a lazy holder
 * that asks the type system for it by full name under the global lock when get() is first needed.
 * The constructors pass XmlElement the QName, that type, the MetricValueType type and the content.
 * The value is read and written through the runtime type's $Value property, and the static parse
 * overloads hand their input to the runtime type's matching parse method, so this class holds no
 * parsing code of its own.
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

public class SystemLevelMetrics_IntRollbacks extends XmlElement implements IXmlGeneratedClass
{

  /**
   * Namespace plus local name with an empty prefix; both public constructors supply it, fixing the
   * name of every instance they build.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "int_rollbacks", "");
  /**
   * Resolved through the type system by full name; getValue, setValue and each parse overload call
   * get() every time they run.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock())
  {

    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_IntRollbacks");
    }
  };
    /**
     * The schema type of the content, handed to XmlElement alongside the content object.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock())
  {

    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT =  -439312705767404099L;
  
  /**
   * An empty MetricValueType is created so the element never starts without content.
   */
  public SystemLevelMetrics_IntRollbacks() {
    this(new MetricValueType());
  }

  
  /**
   * Calling get() on both holders resolves both types during the first construction if nothing
   * else has.
   */
  public SystemLevelMetrics_IntRollbacks(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  
  /**
   * Allows a subclass to pass any name, types and AnyType content, which can break the cast in
   * getTypeInstance if the content is not a MetricValueType.
   */
  protected SystemLevelMetrics_IntRollbacks(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  
  /**
   * Casting narrows the base getter; ClassCastException results if the content is some other
   * AnyType.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  
  /**
   * Taking only MetricValueType keeps the stored content in line with the cast in getTypeInstance.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }


  /**
   * The $Value property is found by name on each call and read through its accessor; the cast to
   * Long leaves a null result as null.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  
  public void setValue(Long param) {
    // Writes through the accessor getValue reads from, with param passed on unchanged, null
    // included.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  
  // The parse overloads dispatch to the matching parse method of the runtime type.
  public static SystemLevelMetrics_IntRollbacks parse(byte[] byteArray) {
    // The IType array has to match the parse method's parameter types exactly for the lookup to
    // succeed; the call is static, hence the null receiver, and the result must be this class or
    // the cast throws.
    return (SystemLevelMetrics_IntRollbacks) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  
  public static SystemLevelMetrics_IntRollbacks parse(byte[] byteArray, XmlParseOptions options) {
    // Appends XmlParseOptions to the parameter types and the arguments alike, in matching order.
    return (SystemLevelMetrics_IntRollbacks) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  
  public static SystemLevelMetrics_IntRollbacks parse(File file) {
    return (SystemLevelMetrics_IntRollbacks) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  
  public static SystemLevelMetrics_IntRollbacks parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_IntRollbacks) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  
  public static SystemLevelMetrics_IntRollbacks parse(InputStream inputStream) {
    return (SystemLevelMetrics_IntRollbacks) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  
  public static SystemLevelMetrics_IntRollbacks parse(InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_IntRollbacks) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  
  public static SystemLevelMetrics_IntRollbacks parse(Reader reader) {
    return (SystemLevelMetrics_IntRollbacks) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  
  public static SystemLevelMetrics_IntRollbacks parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_IntRollbacks) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  
  public static SystemLevelMetrics_IntRollbacks parse(String xmlString) {
    return (SystemLevelMetrics_IntRollbacks) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  
  public static SystemLevelMetrics_IntRollbacks parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_IntRollbacks) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  
  public static SystemLevelMetrics_IntRollbacks parse(URL url) {
    return (SystemLevelMetrics_IntRollbacks) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  
  public static SystemLevelMetrics_IntRollbacks parse(URL url, XmlParseOptions options) {
    // Every overload, this one too, repeats the type lookup, the signature search and the
    // reflective call each time it runs, with no caching.
    return (SystemLevelMetrics_IntRollbacks) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
  
  
}
