/*
 * Binds one XML element, local name total_cpu_time in the namespace held by $QNAME, to a Java
 * object whose content is a MetricValueType value exposed to callers as a Long. The constructors
 * pass the element name, the runtime element type, the content type and a content instance to
 * XmlElement, which holds all instance state. Value access and parsing both go through the runtime
 * IType kept in TYPE: getValue and setValue reach its "$Value" property accessor, and each parse
 * overload finds that type's matching parse method and calls it. TYPE and TYPEINSTANCETYPE are
 * resolved on first use under the type system's global lock.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class SystemLevelMetrics_TotalCpuTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * Qualified name that the public constructors give to XmlElement; the protected constructor lets
   * a subclass supply another name instead.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_cpu_time", "" );

  /**
   * Runtime type of this element, looked up by full name on the first get() while the type
   * system's global lock is held; getValue, setValue and every parse overload depend on this name
   * resolving.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCpuTime");
    }
  };

  /**
   * Runtime type of the element's content, resolved in the same lazy way; only the public typed
   * constructor reads it, passing it to XmlElement as the value type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099l;

  /**
   * Delegates to the typed constructor with a newly created MetricValueType, so each element built
   * this way gets its own content object.
   */
  public SystemLevelMetrics_TotalCpuTime() {
    this(new MetricValueType());
  }

  /**
   * Calling get() on both lazy types here forces them to resolve, which may wait on the global
   * lock the first time, before name, types and content reach XmlElement.
   */
  public SystemLevelMetrics_TotalCpuTime(MetricValueType typeInstance) {
    super($QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass choose the name and both types; typeInstance is only AnyType here, but
   * getTypeInstance casts to MetricValueType, so any other content makes that getter throw
   * ClassCastException.
   */
  protected SystemLevelMetrics_TotalCpuTime(QName $qname, IType $type, IType $valueType, AnyType typeInstance) {
    super($qname, $type, $valueType, typeInstance);
  }

  /**
   * Narrows the base getter's result by a cast; the content object itself is held by XmlElement.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();
  }

  /**
   * Accepts only MetricValueType, which keeps the cast in getTypeInstance valid for content set
   * through this method.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

 /**
  * Reads the content through the runtime "$Value" property instead of a field, looking the
  * property up again on every call; a null result passes the Long cast and is returned as null.
  */
 public Long getValue() {
     return (Long) ((IType) TYPE.get() )
                    .getTypeInfo()
                    .getProperty( "$Value" )
                    .getAccessor()
                    .getValue( this );
 }

 /**
  * Writes through the same "$Value" accessor, so any conversion or checking of the Long happens
  * there, not in this method.
  */
 public void setValue(Long param) {
     ((IType) TYPE.get() )
      .getTypeInfo()
      .getProperty( "$Value" )
      .getAccessor()
      .setValue( this, param );
 }


 /**
  * Looks up the runtime parse method whose parameter list is exactly (byte[]) and invokes it with
  * a null receiver because it is static; the returned element is cast back to this class.
  */
 public static SystemLevelMetrics_TotalCpuTime parse(byte[] byteArray) {
    return (SystemLevelMetrics_TotalCpuTime) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * Same lookup for (byte[], XmlParseOptions); the IType array and the argument array must list
   * the parameters in the same order.
   */
  public static SystemLevelMetrics_TotalCpuTime parse(byte[] byteArray, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalCpuTime) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  /**
   * The File object is passed through as is; opening and reading it happen in the runtime parse
   * method.
   */
  public static SystemLevelMetrics_TotalCpuTime parse(File xmlFile) {
    return (SystemLevelMetrics_TotalCpuTime) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{xmlFile});
  }

  public static SystemLevelMetrics_TotalCpuTime parse(File xmlFile, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalCpuTime) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(File.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlFile, options});
  }

  /**
   * Takes the stream as given; this method neither opens nor closes it.
   */
  public static SystemLevelMetrics_TotalCpuTime parse(InputStream inputStream) {
    return (SystemLevelMetrics_TotalCpuTime) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static SystemLevelMetrics_TotalCpuTime parse(InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalCpuTime) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(InputStream.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  /**
   * Character-based overload; the Reader is handed over unchanged.
   */
  public static SystemLevelMetrics_TotalCpuTime parse(Reader xmlReader) {
    return (SystemLevelMetrics_TotalCpuTime) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{xmlReader});
  }

  public static SystemLevelMetrics_TotalCpuTime parse(Reader xmlReader, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalCpuTime) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(Reader.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlReader, options});
  }

  /**
   * Here the string argument is the XML text itself, not a path or a URL.
   */
  public static SystemLevelMetrics_TotalCpuTime parse(String xmlString) {
    return (SystemLevelMetrics_TotalCpuTime) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static SystemLevelMetrics_TotalCpuTime parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalCpuTime) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  /**
   * The URL object is passed through; fetching its content is left to the runtime parse method.
   */
  public static SystemLevelMetrics_TotalCpuTime parse(URL url) {
    return (SystemLevelMetrics_TotalCpuTime) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * Last overload: URL plus options, with arguments in the same order as the parameter types.
   */
  public static SystemLevelMetrics_TotalCpuTime parse(URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalCpuTime) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(URL.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
