/*
 * Represents one XML element, local name int_commits, as a Java object holding a MetricValueType
 * as content, with its value exposed as a Long. The runtime IType comes from TYPE, a lazy holder
 * that resolves the type by full name under the type system's global lock the first time get() is
 * needed. Constructors give XmlElement the QName, that runtime type, the MetricValueType type and
 * the content. Reads and writes of the value use the runtime type's $Value property, and every
 * static parse overload forwards to the runtime type's parse method with matching parameters
 * instead of parsing here.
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

public class SystemLevelMetrics_IntCommits extends XmlElement implements IXmlGeneratedClass
{

  /**
   * Namespace, local name and an empty prefix; each public constructor passes this, so all
   * instances they create share the same element name.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "int_commits", "");
  /**
   * Looked up by full name in the type system, not taken from this class; get() is called again by
   * every value accessor and parse overload.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock())
  {

    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_IntCommits");
    }
  };
    /**
     * Gives the schema type of the element's content, passed to XmlElement together with the
     * content instance.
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
   * A fresh MetricValueType gives the element content from the start, before any value is
   * assigned.
   */
  public SystemLevelMetrics_IntCommits() {
    this(new MetricValueType());
  }

  
  /**
   * Both holders' get() runs here, so constructing the first instance resolves both types if they
   * were not resolved earlier.
   */
  public SystemLevelMetrics_IntCommits(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  
  /**
   * For subclasses that supply their own name, types and content; since content is typed as
   * AnyType, getTypeInstance may later fail its cast.
   */
  protected SystemLevelMetrics_IntCommits(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  
  /**
   * The cast narrows the inherited getter and throws ClassCastException when the content is an
   * AnyType other than MetricValueType.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  
  /**
   * Restricting the parameter to MetricValueType keeps stored content consistent with the cast in
   * getTypeInstance.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }


  /**
   * Goes through the $Value property of the runtime type, looked up by name on each call; the
   * result is cast to Long, and null stays null.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  
  public void setValue(Long param) {
    // Uses the same accessor as getValue, so a value written here is what getValue reads back;
    // null is passed through as given.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  
  // The parse overloads dispatch to the matching parse method of the runtime type.
  public static SystemLevelMetrics_IntCommits parse(byte[] byteArray) {
    // getMethod needs the IType array to match the parse signature exactly; null as receiver makes
    // this a static call, and the result is cast to this class.
    return (SystemLevelMetrics_IntCommits) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  
  public static SystemLevelMetrics_IntCommits parse(byte[] byteArray, XmlParseOptions options) {
    // The options argument is appended to both the parameter type list and the argument array,
    // keeping the two in the same order.
    return (SystemLevelMetrics_IntCommits) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  
  public static SystemLevelMetrics_IntCommits parse(File file) {
    return (SystemLevelMetrics_IntCommits) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  
  public static SystemLevelMetrics_IntCommits parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_IntCommits) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  
  public static SystemLevelMetrics_IntCommits parse(InputStream inputStream) {
    return (SystemLevelMetrics_IntCommits) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  
  public static SystemLevelMetrics_IntCommits parse(InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_IntCommits) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  
  public static SystemLevelMetrics_IntCommits parse(Reader reader) {
    return (SystemLevelMetrics_IntCommits) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  
  public static SystemLevelMetrics_IntCommits parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_IntCommits) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  
  public static SystemLevelMetrics_IntCommits parse(String xmlString) {
    return (SystemLevelMetrics_IntCommits) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  
  public static SystemLevelMetrics_IntCommits parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_IntCommits) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  
  public static SystemLevelMetrics_IntCommits parse(URL url) {
    return (SystemLevelMetrics_IntCommits) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  
  public static SystemLevelMetrics_IntCommits parse(URL url, XmlParseOptions options) {
    // As in all overloads, the type, the method and its call handler are fetched anew on every
    // call rather than cached.
    return (SystemLevelMetrics_IntCommits) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
  
  
}
