/*
 * Represents the direct_read_reqs element of the DB2 monitoring namespace as an XmlElement. Its
 * MetricValueType content carries a Long value. TYPE and TYPEINSTANCETYPE are resolved lazily from
 * the type system, and the public constructors read both when they call the superclass. Value
 * access and every parse overload go through the type info of TYPE rather than through code in
 * this class.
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

public class ActivityLevelMetrics_DirectReadReqs extends XmlElement implements IXmlGeneratedClass {

  /**
   * Local part direct_read_reqs, with an empty prefix; it is the name given to elements from the
   * public constructors.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "direct_read_reqs", "");
  /**
   * First get() runs init under the type system's global lock; later calls return the stored
   * IType.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReadReqs");
    }
  };
  /**
   * Element content type. It is passed to the superclass alongside the actual instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099l;

  public ActivityLevelMetrics_DirectReadReqs() {
    // Delegates to the MetricValueType constructor with a newly created instance.
    this(new MetricValueType());
  }

  public ActivityLevelMetrics_DirectReadReqs(MetricValueType typeInstance) {
    // Forces both lazy types to resolve, so type-system lookup failures surface at construction.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected ActivityLevelMetrics_DirectReadReqs(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    // Accepts any AnyType content for subclasses; getTypeInstance still assumes MetricValueType
    // and throws ClassCastException for anything else.
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    // Returns the superclass's content cast to MetricValueType.
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  public Long getValue() {
    // Reads the $Value property through the type info's accessor on each call and casts the result
    // to Long.
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(Long param) {
    // Mirror of getValue: the same property lookup, then setValue on the accessor with this
    // element and param.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  public static ActivityLevelMetrics_DirectReadReqs parse(byte[] byteArray) {
    // Picks the parse method by its byte[] parameter type and calls it through its call handler
    // with a null receiver. The returned object is cast to this class.
    return (ActivityLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  public static ActivityLevelMetrics_DirectReadReqs parse(byte[] byteArray, XmlParseOptions options) {
    // The two-argument lookup needs both parameter types, and handleCall receives the arguments in
    // that order.
    return (ActivityLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static ActivityLevelMetrics_DirectReadReqs parse(File file) {
    return (ActivityLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static ActivityLevelMetrics_DirectReadReqs parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static ActivityLevelMetrics_DirectReadReqs parse(InputStream inputStream) {
    // InputStream version of the same reflective dispatch.
    return (ActivityLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static ActivityLevelMetrics_DirectReadReqs parse(InputStream inputStream, XmlParseOptions options) {
    return (ActivityLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static ActivityLevelMetrics_DirectReadReqs parse(Reader reader) {
    return (ActivityLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static ActivityLevelMetrics_DirectReadReqs parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static ActivityLevelMetrics_DirectReadReqs parse(String xmlString) {
    // The String here is the XML document text that is parsed.
    return (ActivityLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static ActivityLevelMetrics_DirectReadReqs parse(String xmlString, XmlParseOptions options) {
    return (ActivityLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  public static ActivityLevelMetrics_DirectReadReqs parse(URL url) {
    return (ActivityLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  public static ActivityLevelMetrics_DirectReadReqs parse(URL url, XmlParseOptions options) {
    // The final overload follows the same pattern; no lookup result is kept between calls.
    return (ActivityLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
