/*
 * Wraps one XML element whose content is a MetricValueType and exposes that content through typed
 * Java methods. The constructors pair the element's qualified name with an element type and a
 * content type, both resolved from the type system only when first needed. The value accessors and
 * all parse overloads delegate to the element type's type info: they find a property or method by
 * name, call through its accessor or call handler, and cast what comes back.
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

public class ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs extends XmlElement implements IXmlGeneratedClass {

  /**
   * Used as the element name by both public constructors; only the protected constructor can
   * substitute another.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_xda_reqs", "" );

  /**
   * Resolved by full name on the first get(), not when the class loads, under the type system's
   * global lock; the resolved type is kept for later calls. Value access and parsing all depend on
   * it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs");
    }
  };

  /**
   * The content type passed to the superclass, resolved on first use by the same lazy scheme as
   * TYPE.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }

  };

  private final static long FINGERPRINT = -439312705767404099L;

  /**
   * Delegates with a new MetricValueType, so the element holds a content object from the start.
   */
  public ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs() {
    this ( new MetricValueType() );  
  }

   /**
    * Both lazy types are resolved at this point, so the first construction can block on the global
    * lock.
    */
   public ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs(MetricValueType ti) {
     super ( $QNAME , TYPE.get(), TYPEINSTANCETYPE.get(), ti );  
  }

  /**
   * For subclasses that need a different name, different types or a broader content instance than
   * the public constructors allow.
   */
  protected ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super ( qname , type , schemaDefinedTypeInstanceType ,typeInstance );   
  }

  /**
   * Casts the superclass result; content of another AnyType subtype, set through the protected
   * constructor, would throw ClassCastException here.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();  
  }

  /**
   * The narrowed parameter type keeps getTypeInstance's cast valid for content set through this
   * method.
   */
  public void setTypeInstance(MetricValueType value) {
    super.setTypeInstance(value);   
  }

  /**
   * The $Value property is looked up afresh on each call, and the accessor's result is cast to
   * Long.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Goes through the same $Value accessor, which owns any conversion of the given Long.
   */
  public void setValue(Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Every parse overload resolves a parse method by exact parameter types (here byte[] only),
   * invokes it with a null receiver as a static call, and casts the returned object to this class.
   * Nothing is cached, so each call repeats the lookup.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs parse(byte[] xmlString) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, xmlString);
  }
    
  /**
   * Both parameter types must be listed in this order, byte[] then XmlParseOptions, to match the
   * two-argument overload.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs parse(byte[] xmlString, XmlParseOptions xmlParseOptions) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, xmlString, xmlParseOptions);
  }  

  /**
   * Same delegation, selected by the File parameter type.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs parse(File f) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{  TypeSystem.get(File.class) } ).getCallHandler().handleCall(null, f);
  }
    
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs parse(File f, XmlParseOptions xmlParseOptions) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{  TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(null, f, xmlParseOptions);
  }  

  /**
   * Same delegation for an InputStream.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs parse(InputStream inputStream) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{  TypeSystem.get(InputStream.class) } ).getCallHandler().handleCall(null, inputStream);
  }
    
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs parse(InputStream inputStream, XmlParseOptions xmlParseOptions) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{  TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(null, inputStream, xmlParseOptions);
  }  

  /**
   * Same delegation for a Reader.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs parse(Reader reader) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{  TypeSystem.get(Reader.class) } ).getCallHandler().handleCall(null, reader);
  }
    
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs parse(Reader reader, XmlParseOptions xmlParseOptions) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{  TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(null, reader, xmlParseOptions);
  }  

  /**
   * Selected by String.class, so text goes to the String overload rather than the byte[] one.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs parse(String xmlString) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, xmlString);
  }
    
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs parse(String xmlString, XmlParseOptions xmlParseOptions) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, xmlString, xmlParseOptions);
  }  

  /**
   * Same delegation for a URL; each options-taking overload differs from its partner only by the
   * added XmlParseOptions type and argument.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs parse(URL url) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{  TypeSystem.get(URL.class) } ).getCallHandler().handleCall(null, url);
  }
    
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs parse(URL url, XmlParseOptions xmlParseOptions) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{  TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(null, url, xmlParseOptions);
  }  
}
