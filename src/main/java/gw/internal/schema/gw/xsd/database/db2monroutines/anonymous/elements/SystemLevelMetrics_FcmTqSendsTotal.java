/*
 * Represents one XML element, local name fcm_tq_sends_total, as a Java object whose content is a
 * MetricValueType and whose value is read and written as a Long. Each member reaches the element's
 * runtime IType through TYPE, a lazy holder that looks the type up by its full name when get() is
 * first needed, under the type system's global lock. The constructors pass the QName, that type,
 * the MetricValueType type and the content to XmlElement. Value access goes through the runtime
 * type's $Value property, and the static parse overloads call the runtime type's own parse methods
 * reflectively, so no parsing happens in this class.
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

public class SystemLevelMetrics_FcmTqSendsTotal extends XmlElement implements IXmlGeneratedClass
{

  /**
   * Pairs the element's namespace with its local name and an empty prefix; both public
   * constructors pass it, so every instance they build carries this name.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_sends_total", "");
  /**
   * Resolved by full name through the type system rather than from this class, so get() depends on
   * the type system knowing that name; getValue, setValue and every parse overload call get() on
   * each use.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock())
  {

    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmTqSendsTotal");
    }
  };
    /**
     * Names the schema type of the element's content; the public constructor hands it to
     * XmlElement next to the content instance itself.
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
   * Starts with a new, empty MetricValueType, so the element has content before any value is set.
   */
  public SystemLevelMetrics_FcmTqSendsTotal() {
    this(new MetricValueType());
  }

  
  /**
   * Calling get() on both holders here means the first construction resolves both types if nothing
   * has done so yet.
   */
  public SystemLevelMetrics_FcmTqSendsTotal(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  
  /**
   * Lets a subclass choose its own name, types and content; content here is only an AnyType, so
   * getTypeInstance's cast can fail if it is not a MetricValueType.
   */
  protected SystemLevelMetrics_FcmTqSendsTotal(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  
  /**
   * Narrows the base getter by a cast, which throws ClassCastException if the content was set to
   * some other AnyType, for example through the protected constructor.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  
  /**
   * Accepts only MetricValueType, which keeps the content matching the cast in getTypeInstance.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }


  /**
   * Reads through the runtime type's $Value property rather than the content object; the property
   * is looked up by name on every call, and a null from the accessor stays null after the cast to
   * Long.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  
  /**
   * Writes through the same $Value accessor that getValue reads, passing param unchanged,
   * including null.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  
  // The parse overloads dispatch to the matching parse method of the runtime type.
  public static SystemLevelMetrics_FcmTqSendsTotal parse(byte[] byteArray) {
    // The IType array must match the target parse method's parameter types exactly for getMethod
    // to find it; the null receiver marks a static call, and the cast throws if the result is
    // another class.
    return (SystemLevelMetrics_FcmTqSendsTotal) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  
  /**
   * Adds XmlParseOptions to both the signature lookup and the argument array, in the same order as
   * the single-argument form plus one.
   */
  public static SystemLevelMetrics_FcmTqSendsTotal parse(byte[] byteArray, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmTqSendsTotal) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  
  public static SystemLevelMetrics_FcmTqSendsTotal parse(File file) {
    return (SystemLevelMetrics_FcmTqSendsTotal) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  
  public static SystemLevelMetrics_FcmTqSendsTotal parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmTqSendsTotal) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  
  public static SystemLevelMetrics_FcmTqSendsTotal parse(InputStream inputStream) {
    return (SystemLevelMetrics_FcmTqSendsTotal) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  
  public static SystemLevelMetrics_FcmTqSendsTotal parse(InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmTqSendsTotal) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  
  public static SystemLevelMetrics_FcmTqSendsTotal parse(Reader reader) {
    return (SystemLevelMetrics_FcmTqSendsTotal) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  
  public static SystemLevelMetrics_FcmTqSendsTotal parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmTqSendsTotal) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  
  public static SystemLevelMetrics_FcmTqSendsTotal parse(String xmlString) {
    return (SystemLevelMetrics_FcmTqSendsTotal) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  
  public static SystemLevelMetrics_FcmTqSendsTotal parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmTqSendsTotal) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  
  public static SystemLevelMetrics_FcmTqSendsTotal parse(URL url) {
    return (SystemLevelMetrics_FcmTqSendsTotal) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  
  public static SystemLevelMetrics_FcmTqSendsTotal parse(URL url, XmlParseOptions options) {
    // Like every overload here, each call repeats the type lookup, the method search by signature
    // and the reflective dispatch; nothing is cached between calls.
    return (SystemLevelMetrics_FcmTqSendsTotal) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
  
  
}
