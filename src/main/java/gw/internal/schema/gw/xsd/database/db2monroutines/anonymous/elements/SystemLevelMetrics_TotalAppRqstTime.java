/*
 * Represents the XML element total_app_rqst_time, identified by $QNAME, whose content is a
 * MetricValueType wrapping a Long value. The element type and content type are fetched by full
 * name from the type system on first access and cached. The public constructors, the value
 * accessors and the parse methods all use those cached types. Reading and writing the value and
 * every parse overload go through the element type's type info, so they depend on a $Value
 * property and on parse methods whose parameter types match each overload.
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

public class SystemLevelMetrics_TotalAppRqstTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * Matching uses only the namespace and local part, because QName equality ignores the empty
   * prefix given here.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_app_rqst_time", "");

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * The type system's global lock guards the single lookup made by the first get(), and the result
   * is kept for later calls.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppRqstTime"); }
  };  

  /**
   * The content type given to XmlElement alongside the content instance when the element is built.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType"); }
  };

  /**
   * Builds the element around a new MetricValueType, so no content has to be passed in.
   */
  public SystemLevelMetrics_TotalAppRqstTime() {
    this(new MetricValueType());
  }

  /**
   * Resolving TYPE and TYPEINSTANCETYPE here means the first instance created triggers both
   * lookups under the global lock.
   */
  public SystemLevelMetrics_TotalAppRqstTime(MetricValueType typeInstance)  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Returns the stored content cast to MetricValueType. That succeeds while the content came from
   * the public constructors or setTypeInstance below.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }   

  /**
   * The content is typed only as AnyType, so keeping it compatible with getTypeInstance's cast is
   * up to the subclass calling this.
   */
  protected SystemLevelMetrics_TotalAppRqstTime(QName qname, IType type, IType typeInstanceType, AnyType typeInstance)  {
    super(qname, type, typeInstanceType, typeInstance);
  }

  
  /**
   * Finds the $Value property through TYPE's type info each time and reads it from this element. A
   * null result passes through the Long cast as null.
   */
  public Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Sets the value via the same $Value accessor, looked up afresh on this call.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  

//region class static parse    
  public static SystemLevelMetrics_TotalAppRqstTime parse(byte[] param) {
    // Each overload looks up parse on TYPE's type info by its exact parameter types, calls it with
    // a null receiver as a static method and casts the returned element to this class. Where
    // XmlParseOptions is taken, it goes along as the second argument.
    return (SystemLevelMetrics_TotalAppRqstTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, param);
  } 

  public static SystemLevelMetrics_TotalAppRqstTime parse(byte[] param, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalAppRqstTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  } 

  public static SystemLevelMetrics_TotalAppRqstTime parse(File param) {
    return (SystemLevelMetrics_TotalAppRqstTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, param);
  } 

  public static SystemLevelMetrics_TotalAppRqstTime parse(File param, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalAppRqstTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  } 

  public static SystemLevelMetrics_TotalAppRqstTime parse(InputStream param) {
    return (SystemLevelMetrics_TotalAppRqstTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, param);
  } 

  public static SystemLevelMetrics_TotalAppRqstTime parse(InputStream param, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalAppRqstTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  } 

  public static SystemLevelMetrics_TotalAppRqstTime parse(Reader param) {
    return (SystemLevelMetrics_TotalAppRqstTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, param);
  } 

  public static SystemLevelMetrics_TotalAppRqstTime parse(Reader param, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalAppRqstTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  } 

  public static SystemLevelMetrics_TotalAppRqstTime parse(String param1) {
    return (SystemLevelMetrics_TotalAppRqstTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, param1);
  } 

  public static SystemLevelMetrics_TotalAppRqstTime parse(String param1, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalAppRqstTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, param1, options);
  } 

  public static SystemLevelMetrics_TotalAppRqstTime parse(URL param) {
    return (SystemLevelMetrics_TotalAppRqstTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, param);
  } 

  public static SystemLevelMetrics_TotalAppRqstTime parse(URL param, XmlParseOptions options) {
    // No resolved method is stored, so each call repeats the lookup before parsing.
    return (SystemLevelMetrics_TotalAppRqstTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  } 
//endregion class static parse
}
