/*
 * Models the pool_temp_data_l_reads element of the DB2 monitoring namespace as an XmlElement whose
 * MetricValueType content carries a Long. Its fixed qualified name and two lazily resolved types
 * are handed to XmlElement by the constructors. Getting or setting the value and parsing from
 * bytes, files, streams, readers, strings or URLs are all delegated. Each call fetches a property
 * or method from TYPE's type info and invokes it, so a change in how the type system exposes
 * $Value or parse changes what this class does.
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

public class SystemLevelMetrics_PoolTempDataLReads extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI and local name pool_temp_data_l_reads with an empty prefix; the public
   * constructors pass this qualified name to XmlElement.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_data_l_reads", ""); 
  
  /**
   * Resolves the element's own type by full name on first use; every method below obtains its type
   * info from here.
   */
  public static final LockingLazyVar<IType> TYPE =
    new LockingLazyVar(TypeSystem.getGlobalLock()) {
      protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempDataLReads"); }
    };
  
  /**
   * Resolves MetricValueType, the type of the element's content, for the public typed constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =
    new LockingLazyVar(TypeSystem.getGlobalLock()) {
      protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType"); }
    };
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Chains to the typed constructor with a new MetricValueType, so the element starts with content
   * to hold a value.
   */
  public SystemLevelMetrics_PoolTempDataLReads() {
    this(new MetricValueType());
  }
  
  public SystemLevelMetrics_PoolTempDataLReads(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * For subclasses that supply their own name, types and AnyType content; content other than
   * MetricValueType makes getTypeInstance throw ClassCastException.
   */
  protected SystemLevelMetrics_PoolTempDataLReads(QName $qname, IType $type, IType $typeInstanceType, AnyType typeInstance) {
    super($qname, $type, $typeInstanceType, typeInstance);
  }
  
  /**
   * Casts the content held by XmlElement to MetricValueType.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Obtains the $Value property from TYPE's type info and reads it with this element as target;
   * null passes the Long cast, and any other type throws ClassCastException.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Goes through the same $Value accessor as getValue, with this element as target and param as
   * the new value.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Matches parse on the type info by name and by an IType array made from byte[], then invokes it
   * with a null instance because it is static, passing the arguments in the order of the types.
   */
  public static SystemLevelMetrics_PoolTempDataLReads parse(byte[] byteArray) {
    return (SystemLevelMetrics_PoolTempDataLReads) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(byte[].class)})
      .getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  
  public static SystemLevelMetrics_PoolTempDataLReads parse(byte[] byteArray, XmlParseOptions parseOpts) {
    return (SystemLevelMetrics_PoolTempDataLReads) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)})
      .getCallHandler().handleCall(null, new Object[]{byteArray, parseOpts});
  }
  
  /**
   * For a File the lookup key changes to File's IType; the call path and cast are otherwise those
   * of the byte[] overload.
   */
  public static SystemLevelMetrics_PoolTempDataLReads parse(File file) {
    return (SystemLevelMetrics_PoolTempDataLReads) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(File.class)})
      .getCallHandler().handleCall(null, new Object[]{file});
  }
  
  public static SystemLevelMetrics_PoolTempDataLReads parse(File file, XmlParseOptions parseOpts) {
    return (SystemLevelMetrics_PoolTempDataLReads) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)})
      .getCallHandler().handleCall(null, new Object[]{file, parseOpts});
  }
  
  public static SystemLevelMetrics_PoolTempDataLReads parse(InputStream is) {
    return (SystemLevelMetrics_PoolTempDataLReads) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)})
      .getCallHandler().handleCall(null, new Object[]{is});
  }
  
  public static SystemLevelMetrics_PoolTempDataLReads parse(InputStream is, XmlParseOptions parseOpts) {
    return (SystemLevelMetrics_PoolTempDataLReads) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)})
      .getCallHandler().handleCall(null, new Object[]{is, parseOpts});
  }
  
  public static SystemLevelMetrics_PoolTempDataLReads parse(Reader reader) {
    return (SystemLevelMetrics_PoolTempDataLReads) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(Reader.class)})
      .getCallHandler().handleCall(null, new Object[]{reader});
  }
  
  public static SystemLevelMetrics_PoolTempDataLReads parse(Reader reader, XmlParseOptions parseOpts) {
    return (SystemLevelMetrics_PoolTempDataLReads) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)})
      .getCallHandler().handleCall(null, new Object[]{reader, parseOpts});
  }
  
  /**
   * A String argument selects the parse that takes text, resolved through String's IType.
   */
  public static SystemLevelMetrics_PoolTempDataLReads parse(String xmlString) {
    return (SystemLevelMetrics_PoolTempDataLReads) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(String.class)})
      .getCallHandler().handleCall(null, new Object[]{xmlString});
  }
  
  public static SystemLevelMetrics_PoolTempDataLReads parse(String xmlString, XmlParseOptions parseOpts) {
    return (SystemLevelMetrics_PoolTempDataLReads) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)})
      .getCallHandler().handleCall(null, new Object[]{xmlString, parseOpts});
  }
  
  public static SystemLevelMetrics_PoolTempDataLReads parse(URL url) {
    return (SystemLevelMetrics_PoolTempDataLReads) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(URL.class)})
      .getCallHandler().handleCall(null, new Object[]{url});
  }
  
  /**
   * Last overload, keyed on URL and XmlParseOptions; a returned element of another class fails the
   * cast.
   */
  public static SystemLevelMetrics_PoolTempDataLReads parse(URL url, XmlParseOptions parseOpts) {
    return (SystemLevelMetrics_PoolTempDataLReads) TYPE.get().getTypeInfo()
      .getMethod("parse", new IType[]{TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)})
      .getCallHandler().handleCall(null, new Object[]{url, parseOpts});
  }

}
