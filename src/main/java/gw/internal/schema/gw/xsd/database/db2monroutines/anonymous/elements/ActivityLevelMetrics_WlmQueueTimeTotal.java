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
 * Typed wrapper for the wlm_queue_time_total element in the DB2 monitor namespace; its content is
 * a MetricValueType and its value reads and writes as a Long.
 */
@SuppressWarnings("all")
public class ActivityLevelMetrics_WlmQueueTimeTotal extends XmlElement implements IXmlGeneratedClass {
  /**
   * Element name and namespace that this wrapper binds to; the third argument is an empty prefix.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "wlm_queue_time_total", "");
  /**
   * Resolved by full name on first get() under the type system's global lock, so class loading
   * does not force the type system to load this type.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_WlmQueueTimeTotal");}
  };
  /**
   * Schema type of the element content; it is passed to the superclass so the content can be
   * checked against MetricValueType.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");}
  };
  /**
   * The same constant appears in the sibling element classes here, so it does not identify this
   * element on its own.
   */
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Starts with a fresh, empty MetricValueType as content.
   */
  public ActivityLevelMetrics_WlmQueueTimeTotal() {
    this(new MetricValueType());
  }
  
  /**
   * The wlm_queue_time_total element, as defined in the XSD, and as defined by
   * the schema type, {@link MetricValueType}.
   *
   * @param typeInstance The type instance, of type {@link MetricValueType}
   * defined by the schema.
   */
  public ActivityLevelMetrics_WlmQueueTimeTotal(final MetricValueType typeInstance) {
    // Both lazy types are resolved here, so the first construction can block on the type system's
    // global lock.
    super($QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance);
    
  }
  
  /**
   * Lets subclasses supply their own name, types and content, which may be any AnyType and not
   * only MetricValueType.
   */
  protected ActivityLevelMetrics_WlmQueueTimeTotal( QName $qname, IType type, IType schemaDefinedTypeInstanceType, final AnyType typeInstance ) {
    super($qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * Narrows the return type with a cast; it throws ClassCastException if the content was set to
   * something other than a MetricValueType.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  /**
   * This overload accepts only MetricValueType, but it still goes through the superclass setter.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  /**
   * The value of this element as a Long.
   */
  public Long getValue() {
    // Read reflectively through the "$Value" property of the resolved type, not from a field, so
    // the cast to Long relies on that property returning a Long or null.
    return (Long) ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * The value of this element as a Long.
   */
  public void setValue(Long param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  
  /**
   * Finds XML content in the passed byte[] and returns a copy of the XML content,
   * as an instance of ActivityLevelMetrics_WlmQueueTimeTotal.
   *
   * @param param The byte[] that contains the XML content to be parsed.
   * @return An instance of ActivityLevelMetrics_WlmQueueTimeTotal class, which is a copy of the XML content in
   * the passed byte[].
   */
  public static ActivityLevelMetrics_WlmQueueTimeTotal parse(byte[] param) {
  // Every parse overload looks up the matching "parse" method on the resolved type by exact
  // parameter types and calls it statically, with a null receiver. The result is cast to this
  // class.
  return (ActivityLevelMetrics_WlmQueueTimeTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(byte[].class)
  } ).getCallHandler().handleCall(null, new Object[]{param});
  }
  
  /**
   * Finds XML content in the passed byte[] and returns a copy of the XML content,
   * as an instance of ActivityLevelMetrics_WlmQueueTimeTotal.
   *
   * @param param The byte[] that contains the XML content to be parsed.
   * @return An instance of ActivityLevelMetrics_WlmQueueTimeTotal class, which is a copy of the XML content in
   * the passed byte[].
   */
  public static ActivityLevelMetrics_WlmQueueTimeTotal parse(byte[] param, XmlParseOptions options) {
  // The options overload picks the two-argument parse, so the parameter type array must list
  // byte[] and then XmlParseOptions in that order.
  return (ActivityLevelMetrics_WlmQueueTimeTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(byte[].class),
    TypeSystem.get(XmlParseOptions.class)
  } ).getCallHandler().handleCall(null, new Object[]{param, options});
  }
  
  /**
   * Finds the XML content in the passed File and returns a copy of the XML content,
   * as an instance of ActivityLevelMetrics_WlmQueueTimeTotal.
   *
   * @param param The File that contains the XML content to be parsed.
   * @return An instance of ActivityLevelMetrics_WlmQueueTimeTotal class, which is a copy of the XML content in
   * the passed File.
   */
  public static ActivityLevelMetrics_WlmQueueTimeTotal parse(File param) {
  // File input goes through the same reflective lookup; any read or parse failure comes from the
  // called handler.
  return (ActivityLevelMetrics_WlmQueueTimeTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(File.class)
  } ).getCallHandler().handleCall(null, new Object[]{param});
  }
  
  /**
   * Finds the XML content in the passed File and returns a copy of the XML content,
   * as an instance of ActivityLevelMetrics_WlmQueueTimeTotal.
   *
   * @param param The File that contains the XML content to be parsed.
   * @return An instance of ActivityLevelMetrics_WlmQueueTimeTotal class, which is a copy of the XML content in
   * the passed File.
   */
  public static ActivityLevelMetrics_WlmQueueTimeTotal parse(File param, XmlParseOptions options) {
  return (ActivityLevelMetrics_WlmQueueTimeTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(File.class),
    TypeSystem.get(XmlParseOptions.class)
  } ).getCallHandler().handleCall(null, new Object[]{param, options});
  }
  
  /**
   * Finds XML content in the passed InputStream and returns a copy of the XML content,
   * as an instance of ActivityLevelMetrics_WlmQueueTimeTotal.
   *
   * @param param The InputStream that contains the XML content to be parsed.
   * @return An instance of ActivityLevelMetrics_WlmQueueTimeTotal class, which is a copy of the XML content in
   * the passed InputStream.
   */
  public static ActivityLevelMetrics_WlmQueueTimeTotal parse(InputStream param) {
  // InputStream input; the handler reads the stream, and this method does not close it.
  return (ActivityLevelMetrics_WlmQueueTimeTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(InputStream.class)
  } ).getCallHandler().handleCall(null, new Object[]{param});
  }
  
  /**
   * Finds XML content in the passed InputStream and returns a copy of the XML content,
   * as an instance of ActivityLevelMetrics_WlmQueueTimeTotal.
   *
   * @param param The InputStream that contains the XML content to be parsed.
   * @return An instance of ActivityLevelMetrics_WlmQueueTimeTotal class, which is a copy of the XML content in
   * the passed InputStream.
   */
  public static ActivityLevelMetrics_WlmQueueTimeTotal parse(InputStream param, XmlParseOptions options) {
  return (ActivityLevelMetrics_WlmQueueTimeTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(InputStream.class),
    TypeSystem.get(XmlParseOptions.class)
  } ).getCallHandler().handleCall(null, new Object[]{param, options});
  }
  
  /**
   * Finds XML content read from the passed Reader and returns a copy of the XML
   * content, as an instance of ActivityLevelMetrics_WlmQueueTimeTotal.
   *
   * @param param The Reader that contains the XML content to be parsed.
   * @return An instance of ActivityLevelMetrics_WlmQueueTimeTotal class, which is a copy of the XML content in
   * the passed Reader.
   */
  public static ActivityLevelMetrics_WlmQueueTimeTotal parse(java.io.Reader param) {
  // Reader input uses the Reader type itself for the lookup, so a subclass passed in still
  // matches.
  return (ActivityLevelMetrics_WlmQueueTimeTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(Reader.class)
  } ).getCallHandler().handleCall(null, new Object[]{param});
  }
  
  /**
   * Finds XML content read from the passed Reader and returns a copy of the XML
   * content, as an instance of ActivityLevelMetrics_WlmQueueTimeTotal.
   *
   * @param param The Reader that contains the XML content to be parsed.
   * @return An instance of ActivityLevelMetrics_WlmQueueTimeTotal class, which is a copy of the XML content in
   * the passed Reader.
   */
  public static ActivityLevelMetrics_WlmQueueTimeTotal parse(java.io.Reader param, XmlParseOptions options) {
  return (ActivityLevelMetrics_WlmQueueTimeTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(Reader.class),
    TypeSystem.get(XmlParseOptions.class)
  } ).getCallHandler().handleCall(null, new Object[]{param, options});
  }
  
  /**
   * Finds the XML content in the passed String and returns a copy of the XML content,
   * as an instance of ActivityLevelMetrics_WlmQueueTimeTotal.
   *
   * @param param The String that contains the XML content to be parsed.
   * @return An instance of ActivityLevelMetrics_WlmQueueTimeTotal class, which is a copy of the XML content in
   * the passed String.
   */
  public static ActivityLevelMetrics_WlmQueueTimeTotal parse(String param) {
  // String input is taken as the XML text itself, not as a file path.
  return (ActivityLevelMetrics_WlmQueueTimeTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(String.class)
  } ).getCallHandler().handleCall(null, new Object[]{param});
  }
  
  /**
   * Finds the XML content in the passed String and returns a copy of the XML content,
   * as an instance of ActivityLevelMetrics_WlmQueueTimeTotal.
   *
   * @param param The String that contains the XML content to be parsed.
   * @return An instance of ActivityLevelMetrics_WlmQueueTimeTotal class, which is a copy of the XML content in
   * the passed String.
   */
  public static ActivityLevelMetrics_WlmQueueTimeTotal parse(String param, XmlParseOptions options) {
  return (ActivityLevelMetrics_WlmQueueTimeTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(String.class),
    TypeSystem.get(XmlParseOptions.class)
  } ).getCallHandler().handleCall(null, new Object[]{param, options});
  }
  
  /**
   * Finds the XML content in the passed URL and returns a copy of the XML content,
   * as an instance of ActivityLevelMetrics_WlmQueueTimeTotal.
   *
   * @param param The URL that contains the XML content to be parsed.
   * @return An instance of ActivityLevelMetrics_WlmQueueTimeTotal class, which is a copy of the XML content in
   * the passed URL.
   */
  public static ActivityLevelMetrics_WlmQueueTimeTotal parse(java.net.URL param) {
  // URL input; the content is read from the URL by the called handler.
  return (ActivityLevelMetrics_WlmQueueTimeTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(URL.class)
  } ).getCallHandler().handleCall(null, new Object[]{param});
  }
  
  /**
   * Finds the XML content in the passed URL and returns a copy of the XML content,
   * as an instance of ActivityLevelMetrics_WlmQueueTimeTotal.
   *
   * @param param The URL that contains the XML content to be parsed.
   * @return An instance of ActivityLevelMetrics_WlmQueueTimeTotal class, which is a copy of the XML content in
   * the passed URL.
   */
  public static ActivityLevelMetrics_WlmQueueTimeTotal parse(java.net.URL param, XmlParseOptions options) {
  return (ActivityLevelMetrics_WlmQueueTimeTotal) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(URL.class),
    TypeSystem.get(XmlParseOptions.class)
  } ).getCallHandler().handleCall(null, new Object[]{param, options});
  }
  
}
