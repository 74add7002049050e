/*
 * Represents the XML element total_app_rollbacks, named by $QNAME, whose content is a
 * MetricValueType carrying a Long value. Two lazy fields resolve the element type and the content
 * type by full name through the type system the first time they are needed. Construction, the
 * value getter and setter and all parse overloads depend on them. Value access and parsing are
 * dispatched through the element type's type info, which must supply a $Value property and parse
 * methods for each parameter list used here.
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

public class SystemLevelMetrics_TotalAppRollbacks extends XmlElement implements IXmlGeneratedClass {
  /**
   * The local name and namespace identify the element. The empty prefix plays no part in QName
   * equality.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_app_rollbacks", "");

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Computed at most once, while holding the type system's global lock, then reused by every later
   * get().
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppRollbacks"); }
  };  

  /**
   * Names the type of the wrapped content. The public constructor passes it to XmlElement together
   * with the content instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType"); }
  };

  /**
   * Supplies a fresh MetricValueType so callers can create the element and fill in its value
   * afterwards.
   */
  public SystemLevelMetrics_TotalAppRollbacks() {
    this(new MetricValueType());
  }

  /**
   * The first call here forces both lazy lookups, which take the type system's global lock.
   */
  public SystemLevelMetrics_TotalAppRollbacks(MetricValueType typeInstance)  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Narrows the superclass result to MetricValueType by cast. This works as long as the content
   * was set through the public constructors or the typed setter.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }   

  /**
   * Accepts any AnyType as content. A subclass passing something other than a MetricValueType
   * would make getTypeInstance throw ClassCastException.
   */
  protected SystemLevelMetrics_TotalAppRollbacks(QName qname, IType type, IType typeInstanceType, AnyType typeInstance)  {
    super(qname, type, typeInstanceType, typeInstance);
  }

  
  /**
   * Fetches the $Value property from the element type's info each time and reads it through its
   * accessor. The Long cast turns a missing value into null rather than failing.
   */
  public Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Stores the value through the $Value accessor, so the stored value lives wherever getValue
   * reads it.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  

//region class static parse    
  public static SystemLevelMetrics_TotalAppRollbacks parse(byte[] param) {
    // Every parse overload resolves the parse method on the element type whose parameter types
    // equal its own. It invokes that method statically with a null receiver and casts the result
    // to this class. The two-argument forms forward their XmlParseOptions unchanged.
    return (SystemLevelMetrics_TotalAppRollbacks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, param);
  } 

  public static SystemLevelMetrics_TotalAppRollbacks parse(byte[] param, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalAppRollbacks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  } 

  public static SystemLevelMetrics_TotalAppRollbacks parse(File param) {
    return (SystemLevelMetrics_TotalAppRollbacks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, param);
  } 

  public static SystemLevelMetrics_TotalAppRollbacks parse(File param, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalAppRollbacks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  } 

  public static SystemLevelMetrics_TotalAppRollbacks parse(InputStream param) {
    return (SystemLevelMetrics_TotalAppRollbacks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, param);
  } 

  public static SystemLevelMetrics_TotalAppRollbacks parse(InputStream param, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalAppRollbacks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  } 

  public static SystemLevelMetrics_TotalAppRollbacks parse(Reader param) {
    return (SystemLevelMetrics_TotalAppRollbacks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, param);
  } 

  public static SystemLevelMetrics_TotalAppRollbacks parse(Reader param, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalAppRollbacks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  } 

  public static SystemLevelMetrics_TotalAppRollbacks parse(String param1) {
    return (SystemLevelMetrics_TotalAppRollbacks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, param1);
  } 

  public static SystemLevelMetrics_TotalAppRollbacks parse(String param1, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalAppRollbacks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, param1, options);
  } 

  public static SystemLevelMetrics_TotalAppRollbacks parse(URL param) {
    return (SystemLevelMetrics_TotalAppRollbacks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, param);
  } 

  public static SystemLevelMetrics_TotalAppRollbacks parse(URL param, XmlParseOptions options) {
    // The method lookup runs on each call, since nothing in this class keeps the resolved method.
    return (SystemLevelMetrics_TotalAppRollbacks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  } 
//endregion class static parse
}
