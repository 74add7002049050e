/*
 * Represents the log_disk_wait_time element of its monitor namespace as an XmlElement whose
 * content is a MetricValueType. Type information is held in two lazy handles, TYPE for the element
 * and TYPEINSTANCETYPE for the content, each resolved by full name on first use. Constructors pass
 * the fixed name, both types and the content to the superclass. The Long value accessors and the
 * parse overloads hold no logic of their own: each finds a property or method by name on TYPE's
 * type info and delegates the work to it.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.xml.XmlElement;

public class SystemLevelMetrics_LogDiskWaitTime extends XmlElement implements IXmlGeneratedClass
 {


  /**
   * Qualified name used by the public constructor; a subclass can substitute its own through the
   * protected constructor.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "log_disk_wait_time", "" );
  /**
   * Lookup is deferred until first get() and done under the global type-system lock; getValue,
   * setValue and every parse overload call get() before doing anything else.
   */
  public static final gw.util.concurrent.LockingLazyVar<IType> TYPE = new gw.util.concurrent.LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogDiskWaitTime");
    }
  };

  /**
   * Type of the element's content, supplied to the superclass as the schema-defined instance type.
   */
  private static final gw.util.concurrent.LockingLazyVar<IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Delegates to the typed constructor with a freshly constructed MetricValueType.
   */
  public SystemLevelMetrics_LogDiskWaitTime() {
    this( new MetricValueType() );
  }

  /**
   * Both lazy handles are resolved here, since their values go directly into the superclass
   * constructor.
   */
  public SystemLevelMetrics_LogDiskWaitTime(MetricValueType typeInstance) {
    super( $QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Takes content as AnyType, broader than the MetricValueType that getTypeInstance casts to.
   */
  protected SystemLevelMetrics_LogDiskWaitTime( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Returns the stored content after a cast to MetricValueType.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance( param );
  }



  /**
   * Each call repeats the $Value property lookup on TYPE's type info and casts what the accessor
   * returns to Long.
   */
  public Long getValue() {
    return (Long)((IType)TYPE.get()).getTypeInfo().getProperty( "$Value"  ).getAccessor().getValue(this);
  }

  /**
   * Sets the value through the same $Value accessor without any check of its own.
   */
  public void setValue( Long value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "$Value"  ).getAccessor().setValue(this, value );
  }


  /**
   * Picks the static parse method whose only parameter type is byte[], invokes it with a null
   * receiver and casts its result to this class.
   */
  public static SystemLevelMetrics_LogDiskWaitTime parse(byte[] byteArray) {
    return (SystemLevelMetrics_LogDiskWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(byte[].class)  } ).getCallHandler().handleCall(null,byteArray);
  }

  /**
   * The order of types in the signature array matches the order of arguments passed to handleCall.
   */
  public static SystemLevelMetrics_LogDiskWaitTime parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_LogDiskWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null,byteArray, options);
  }

  public static SystemLevelMetrics_LogDiskWaitTime parse(java.io.File file) {
    return (SystemLevelMetrics_LogDiskWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.io.File.class)  } ).getCallHandler().handleCall(null,file);
  }

  public static SystemLevelMetrics_LogDiskWaitTime parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_LogDiskWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null,file, options);
  }

  public static SystemLevelMetrics_LogDiskWaitTime parse(java.io.InputStream stream) {
    return (SystemLevelMetrics_LogDiskWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)  } ).getCallHandler().handleCall(null,stream);
  }

  public static SystemLevelMetrics_LogDiskWaitTime parse(java.io.InputStream stream, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_LogDiskWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null,stream, options);
  }

  /**
   * Reader variant, distinguished from the stream form only by the class in the signature array.
   */
  public static SystemLevelMetrics_LogDiskWaitTime parse(java.io.Reader reader) {
    return (SystemLevelMetrics_LogDiskWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.io.Reader.class)  } ).getCallHandler().handleCall(null,reader);
  }

  public static SystemLevelMetrics_LogDiskWaitTime parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_LogDiskWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null,reader, options);
  }

  public static SystemLevelMetrics_LogDiskWaitTime parse(String string) {
    return (SystemLevelMetrics_LogDiskWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(String.class)  } ).getCallHandler().handleCall(null,string);
  }

  public static SystemLevelMetrics_LogDiskWaitTime parse(String string, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_LogDiskWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null,string, options);
  }

  /**
   * URL variant; opening the URL is left to the method resolved from the type info.
   */
  public static SystemLevelMetrics_LogDiskWaitTime parse(java.net.URL url) {
    return (SystemLevelMetrics_LogDiskWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.net.URL.class)  } ).getCallHandler().handleCall(null,url);
  }

  public static SystemLevelMetrics_LogDiskWaitTime parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_LogDiskWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null,url, options);
  }

}
