/*
 * Models the pool_queued_async_xda_reqs element of the DB2 monitoring namespace as an XmlElement
 * whose content is a MetricValueType carrying a Long value. Construction hands the element's
 * qualified name and two lazily resolved types to XmlElement, which holds the content instance.
 * Reading and writing the value, and every parse overload, go through the type info of TYPE: each
 * looks up a property or method by name, and by parameter types for parse, then calls it
 * reflectively. This class therefore stores no value of its own beyond what the base class keeps.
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

public class SystemLevelMetrics_PoolQueuedAsyncXdaReqs extends XmlElement implements IXmlGeneratedClass {
  /**
   * The namespace URI and local name form the qualified name that the public constructors pass to
   * the base class; the prefix argument is empty.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_xda_reqs", ""); 
  
  /**
   * init() resolves this element's type by its full name for the holder to return from get(); the
   * holder is given the type system's global lock, and every accessor and parse call below reads
   * TYPE through get().
   */
  public static final LockingLazyVar<IType> TYPE =
    new LockingLazyVar(TypeSystem.getGlobalLock()) {
      protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncXdaReqs"); }
    };
  
  /**
   * Resolves the content type MetricValueType by full name; the public typed constructor reads it,
   * so the default constructor depends on it too.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =
    new LockingLazyVar(TypeSystem.getGlobalLock()) {
      protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType"); }
    };
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Supplies a new MetricValueType so that a freshly built element already has a content instance
   * to hold its value.
   */
  public SystemLevelMetrics_PoolQueuedAsyncXdaReqs() {
    this(new MetricValueType());
  }
  
  public SystemLevelMetrics_PoolQueuedAsyncXdaReqs(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Lets a subclass pass its own qualified name, types and any AnyType content in place of the
   * fixed values; getTypeInstance then throws ClassCastException if that content is not a
   * MetricValueType.
   */
  protected SystemLevelMetrics_PoolQueuedAsyncXdaReqs(QName $qname, IType $type, IType $typeInstanceType, AnyType typeInstance) {
    super($qname, $type, $typeInstanceType, typeInstance);
  }
  
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  /**
   * Accepting only MetricValueType keeps the cast in getTypeInstance valid for content set here.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Finds the $Value property on this element's type info and reads it through its accessor with
   * this element as target, so the result comes from the type system and not from a field; a null
   * result passes the Long cast, and any other type fails it.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value property accessor that getValue reads from.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload selects the parse method whose parameter types match its own, here the
   * single byte[] type, and invokes it with a null instance because the method is static; the
   * argument array must list values in the same order as the IType array.
   */
  public static SystemLevelMetrics_PoolQueuedAsyncXdaReqs parse(byte[] byteArray) {
    return (SystemLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(byte[].class)})
      .getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  
  public static SystemLevelMetrics_PoolQueuedAsyncXdaReqs parse(byte[] byteArray, XmlParseOptions parseOpts) {
    return (SystemLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)})
      .getCallHandler().handleCall(null, new Object[]{byteArray, parseOpts});
  }
  
  public static SystemLevelMetrics_PoolQueuedAsyncXdaReqs parse(File file) {
    return (SystemLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(File.class)})
      .getCallHandler().handleCall(null, new Object[]{file});
  }
  
  public static SystemLevelMetrics_PoolQueuedAsyncXdaReqs parse(File file, XmlParseOptions parseOpts) {
    return (SystemLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)})
      .getCallHandler().handleCall(null, new Object[]{file, parseOpts});
  }
  
  public static SystemLevelMetrics_PoolQueuedAsyncXdaReqs parse(InputStream is) {
    return (SystemLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)})
      .getCallHandler().handleCall(null, new Object[]{is});
  }
  
  public static SystemLevelMetrics_PoolQueuedAsyncXdaReqs parse(InputStream is, XmlParseOptions parseOpts) {
    return (SystemLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)})
      .getCallHandler().handleCall(null, new Object[]{is, parseOpts});
  }
  
  public static SystemLevelMetrics_PoolQueuedAsyncXdaReqs parse(Reader reader) {
    return (SystemLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(Reader.class)})
      .getCallHandler().handleCall(null, new Object[]{reader});
  }
  
  public static SystemLevelMetrics_PoolQueuedAsyncXdaReqs parse(Reader reader, XmlParseOptions parseOpts) {
    return (SystemLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)})
      .getCallHandler().handleCall(null, new Object[]{reader, parseOpts});
  }
  
  public static SystemLevelMetrics_PoolQueuedAsyncXdaReqs parse(String xmlString) {
    return (SystemLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(String.class)})
      .getCallHandler().handleCall(null, new Object[]{xmlString});
  }
  
  public static SystemLevelMetrics_PoolQueuedAsyncXdaReqs parse(String xmlString, XmlParseOptions parseOpts) {
    return (SystemLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)})
      .getCallHandler().handleCall(null, new Object[]{xmlString, parseOpts});
  }
  
  public static SystemLevelMetrics_PoolQueuedAsyncXdaReqs parse(URL url) {
    return (SystemLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(URL.class)})
      .getCallHandler().handleCall(null, new Object[]{url});
  }
  
  /**
   * Follows the same lookup with URL and XmlParseOptions; the cast to this class throws
   * ClassCastException if the invoked method returns any other element type.
   */
  public static SystemLevelMetrics_PoolQueuedAsyncXdaReqs parse(URL url, XmlParseOptions parseOpts) {
    return (SystemLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)})
      .getCallHandler().handleCall(null, new Object[]{url, parseOpts});
  }

}
