/*
 * Models one XML element whose content is a MetricValueType and gives typed Java access to that
 * content. Each constructor binds the element's qualified name to two type-system types that are
 * resolved lazily: the element type and its content type. Reading or writing the value, and every
 * parse overload, do not do the work here. Each looks up a property or method by name on the
 * element type's type info and hands off to its accessor or call handler, then casts the result
 * back.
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

public class ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages extends XmlElement implements IXmlGeneratedClass {

  /**
   * The qualified name given to every instance made through the public constructors; the protected
   * constructor can pass a different one.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_xda_pages", "" );

  /**
   * Resolved by full name on the first get() rather than at class load, with the type system's
   * global lock guarding init; later calls to get() reuse the result. All value access and parsing
   * below go through this type's type info.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages");
    }
  };

  /**
   * Content type handed to the superclass as the schema-defined type instance type, resolved
   * lazily in the same way as TYPE.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }

  };

  private final static long FINGERPRINT = -439312705767404099L;

  /**
   * Starts from a fresh MetricValueType, so a new element has a content object before any value is
   * set.
   */
  public ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages() {
    this ( new MetricValueType() );  
  }

   /**
    * Calls get() on both lazy types here, so the first construction may wait on the type system's
    * global lock while they resolve.
    */
   public ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages(MetricValueType ti) {
     super ( $QNAME , TYPE.get(), TYPEINSTANCETYPE.get(), ti );  
  }

  /**
   * Lets subclasses supply their own name, types and content instance, bypassing $QNAME and both
   * lazy types.
   */
  protected ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super ( qname , type , schemaDefinedTypeInstanceType ,typeInstance );   
  }

  /**
   * Narrows the superclass result by cast. A content instance of another AnyType subtype, passed
   * through the protected constructor, would throw ClassCastException here.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();  
  }

  /**
   * Accepting only MetricValueType keeps the cast in getTypeInstance valid for content set this
   * way.
   */
  public void setTypeInstance(MetricValueType value) {
    super.setTypeInstance(value);   
  }

  /**
   * Looks up the $Value property on every call, with no caching, and casts whatever its accessor
   * returns to Long.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor, so any conversion or checking happens in that
   * accessor and not in this class.
   */
  public void setValue(Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Every parse overload follows one path. It resolves the parse method whose parameter types
   * exactly match its own (here byte[] alone), calls it with a null receiver as a static call, and
   * casts the result. The method lookup is repeated on each call.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages parse(byte[] xmlString) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, xmlString);
  }
    
  /**
   * The lookup needs both parameter types, byte[] then XmlParseOptions, in this order, or no
   * matching overload is found.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages parse(byte[] xmlString, XmlParseOptions xmlParseOptions) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, xmlString, xmlParseOptions);
  }  

  /**
   * Same path, keyed on the File parameter type.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages parse(File f) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{  TypeSystem.get(File.class) } ).getCallHandler().handleCall(null, f);
  }
    
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages parse(File f, XmlParseOptions xmlParseOptions) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{  TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(null, f, xmlParseOptions);
  }  

  /**
   * Same path for an InputStream.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages parse(InputStream inputStream) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{  TypeSystem.get(InputStream.class) } ).getCallHandler().handleCall(null, inputStream);
  }
    
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages parse(InputStream inputStream, XmlParseOptions xmlParseOptions) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{  TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(null, inputStream, xmlParseOptions);
  }  

  /**
   * Same path for a Reader.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages parse(Reader reader) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{  TypeSystem.get(Reader.class) } ).getCallHandler().handleCall(null, reader);
  }
    
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages parse(Reader reader, XmlParseOptions xmlParseOptions) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{  TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(null, reader, xmlParseOptions);
  }  

  /**
   * A String argument matches the String overload, not the byte[] one, because the parameter type
   * array decides which method is chosen.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages parse(String xmlString) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, xmlString);
  }
    
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages parse(String xmlString, XmlParseOptions xmlParseOptions) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, xmlString, xmlParseOptions);
  }  

  /**
   * Same path for a URL; each overload taking options mirrors its single-argument partner.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages parse(URL url) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{  TypeSystem.get(URL.class) } ).getCallHandler().handleCall(null, url);
  }
    
  public static ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages parse(URL url, XmlParseOptions xmlParseOptions) {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{  TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(null, url, xmlParseOptions);
  }  
}
