/*
 * Models the pool_read_time element of the DB2 monitoring namespace as an XmlElement with
 * MetricValueType content holding a Long. TYPE and TYPEINSTANCETYPE resolve the element type and
 * the content type by full name when first needed, and the constructors pass both to XmlElement
 * together with the qualified name. Value access and parsing carry no logic of their own. They
 * fetch the $Value property or a parse method from TYPE's type info and invoke it, casting the
 * result back to Long or to this class.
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

public class SystemLevelMetrics_PoolReadTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * Qualified name from the DB2 monitoring namespace URI and local name pool_read_time, with an
   * empty prefix, given to XmlElement by the public constructors.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_read_time", ""); 
  
  /**
   * Public so callers share the one resolved element type; resolution happens in init() through
   * the type system's full-name lookup.
   */
  public static final LockingLazyVar<IType> TYPE =
    new LockingLazyVar(TypeSystem.getGlobalLock()) {
      protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolReadTime"); }
    };
  
  /**
   * Content type of this element, read only by the public typed constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =
    new LockingLazyVar(TypeSystem.getGlobalLock()) {
      protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType"); }
    };
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Delegates with a new MetricValueType, so no caller has to build content before creating the
   * element.
   */
  public SystemLevelMetrics_PoolReadTime() {
    this(new MetricValueType());
  }
  
  public SystemLevelMetrics_PoolReadTime(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Bypasses the fixed name and lazy types so a subclass can supply its own; content that is not a
   * MetricValueType makes getTypeInstance throw ClassCastException.
   */
  protected SystemLevelMetrics_PoolReadTime(QName $qname, IType $type, IType $typeInstanceType, AnyType typeInstance) {
    super($qname, $type, $typeInstanceType, typeInstance);
  }
  
  /**
   * Narrows the content kept by XmlElement to MetricValueType with a cast.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Reads through the $Value property accessor of TYPE's type info, passing this element as
   * target; the cast accepts null and rejects a non-Long result.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Sets the value through the same $Value accessor that getValue uses.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Looks up parse by name plus an IType array built from the Java parameter classes, then calls
   * its handler with no instance and the arguments in matching order.
   */
  public static SystemLevelMetrics_PoolReadTime parse(byte[] byteArray) {
    return (SystemLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(byte[].class)})
      .getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  
  /**
   * The added XmlParseOptions type makes the lookup pick the two-parameter parse, and parseOpts is
   * passed in that second position.
   */
  public static SystemLevelMetrics_PoolReadTime parse(byte[] byteArray, XmlParseOptions parseOpts) {
    return (SystemLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)})
      .getCallHandler().handleCall(null, new Object[]{byteArray, parseOpts});
  }
  
  public static SystemLevelMetrics_PoolReadTime parse(File file) {
    return (SystemLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(File.class)})
      .getCallHandler().handleCall(null, new Object[]{file});
  }
  
  public static SystemLevelMetrics_PoolReadTime parse(File file, XmlParseOptions parseOpts) {
    return (SystemLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)})
      .getCallHandler().handleCall(null, new Object[]{file, parseOpts});
  }
  
  public static SystemLevelMetrics_PoolReadTime parse(InputStream is) {
    return (SystemLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)})
      .getCallHandler().handleCall(null, new Object[]{is});
  }
  
  public static SystemLevelMetrics_PoolReadTime parse(InputStream is, XmlParseOptions parseOpts) {
    return (SystemLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)})
      .getCallHandler().handleCall(null, new Object[]{is, parseOpts});
  }
  
  public static SystemLevelMetrics_PoolReadTime parse(Reader reader) {
    return (SystemLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(Reader.class)})
      .getCallHandler().handleCall(null, new Object[]{reader});
  }
  
  public static SystemLevelMetrics_PoolReadTime parse(Reader reader, XmlParseOptions parseOpts) {
    return (SystemLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)})
      .getCallHandler().handleCall(null, new Object[]{reader, parseOpts});
  }
  
  public static SystemLevelMetrics_PoolReadTime parse(String xmlString) {
    return (SystemLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(String.class)})
      .getCallHandler().handleCall(null, new Object[]{xmlString});
  }
  
  public static SystemLevelMetrics_PoolReadTime parse(String xmlString, XmlParseOptions parseOpts) {
    return (SystemLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)})
      .getCallHandler().handleCall(null, new Object[]{xmlString, parseOpts});
  }
  
  /**
   * Same reflective lookup keyed on URL; a result of another element type fails the cast with
   * ClassCastException.
   */
  public static SystemLevelMetrics_PoolReadTime parse(URL url) {
    return (SystemLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(URL.class)})
      .getCallHandler().handleCall(null, new Object[]{url});
  }
  
  public static SystemLevelMetrics_PoolReadTime parse(URL url, XmlParseOptions parseOpts) {
    return (SystemLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)})
      .getCallHandler().handleCall(null, new Object[]{url, parseOpts});
  }

}
