/*
 * Models the XML element total_app_commits, in the namespace held by $QNAME, whose content is a
 * MetricValueType holding a Long value. TYPE and TYPEINSTANCETYPE look up the element type and its
 * content type by full name on first use. The public constructors, the value accessors and the
 * parse methods all go through them. The value accessors and every parse overload are routed
 * through TYPE's type info rather than implemented here, so they rely on the runtime type exposing
 * a $Value property and parse methods with matching parameters.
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

public class SystemLevelMetrics_TotalAppCommits extends XmlElement implements IXmlGeneratedClass {
  /**
   * The empty third argument gives the name no prefix. QName equality compares only the namespace
   * and local part, so the prefix never affects matching.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_app_commits", "");

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Looked up once, under the type system's global lock, on the first get(). Later calls return
   * the cached IType.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppCommits"); }
  };  

  /**
   * The content type handed to the superclass, so the element knows what kind of instance it
   * wraps.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType"); }
  };

  /**
   * Starts with a new MetricValueType as content, so the element can be built without supplying
   * one.
   */
  public SystemLevelMetrics_TotalAppCommits() {
    this(new MetricValueType());
  }

  /**
   * If no earlier call has resolved the two lazy types, they are resolved here, so the first
   * construction may wait on the type system's global lock.
   */
  public SystemLevelMetrics_TotalAppCommits(MetricValueType typeInstance)  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * The cast holds only while the stored content is a MetricValueType. The public constructors and
   * the setter below keep it so, but the protected constructor accepts any AnyType.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }   

  /**
   * Lets a subclass choose its own name, types and content. The caller must pass content that fits
   * typeInstanceType and that getTypeInstance can cast.
   */
  protected SystemLevelMetrics_TotalAppCommits(QName qname, IType type, IType typeInstanceType, AnyType typeInstance)  {
    super(qname, type, typeInstanceType, typeInstance);
  }

  
  /**
   * Looks up the $Value property on TYPE's type info on every call and reads it from this element
   * through its accessor. Casting null to Long gives null, so an absent value comes back as null.
   */
  public Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor that getValue reads, looked up again on this call.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  

//region class static parse    
  public static SystemLevelMetrics_TotalAppCommits parse(byte[] param) {
    // Each parse overload looks up the parse method on TYPE's type info whose parameter types
    // match its own. It calls that method with a null receiver, as a static call, and casts the
    // result to this class. The overloads that take XmlParseOptions pass them on as the second
    // argument.
    return (SystemLevelMetrics_TotalAppCommits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, param);
  } 

  public static SystemLevelMetrics_TotalAppCommits parse(byte[] param, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalAppCommits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  } 

  public static SystemLevelMetrics_TotalAppCommits parse(File param) {
    return (SystemLevelMetrics_TotalAppCommits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, param);
  } 

  public static SystemLevelMetrics_TotalAppCommits parse(File param, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalAppCommits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  } 

  public static SystemLevelMetrics_TotalAppCommits parse(InputStream param) {
    return (SystemLevelMetrics_TotalAppCommits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, param);
  } 

  public static SystemLevelMetrics_TotalAppCommits parse(InputStream param, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalAppCommits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  } 

  public static SystemLevelMetrics_TotalAppCommits parse(Reader param) {
    return (SystemLevelMetrics_TotalAppCommits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, param);
  } 

  public static SystemLevelMetrics_TotalAppCommits parse(Reader param, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalAppCommits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  } 

  public static SystemLevelMetrics_TotalAppCommits parse(String param1) {
    return (SystemLevelMetrics_TotalAppCommits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, param1);
  } 

  public static SystemLevelMetrics_TotalAppCommits parse(String param1, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalAppCommits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, param1, options);
  } 

  public static SystemLevelMetrics_TotalAppCommits parse(URL param) {
    return (SystemLevelMetrics_TotalAppCommits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, param);
  } 

  public static SystemLevelMetrics_TotalAppCommits parse(URL param, XmlParseOptions options) {
    // The lookup is repeated on every call, since nothing here caches the found method between
    // calls.
    return (SystemLevelMetrics_TotalAppCommits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  } 
//endregion class static parse
}
