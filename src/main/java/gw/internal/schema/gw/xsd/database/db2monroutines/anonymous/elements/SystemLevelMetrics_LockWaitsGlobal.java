/*
 * Represents the lock_waits_global element of its monitor namespace as an XmlElement whose content
 * is a MetricValueType. Two lazy handles supply the type metadata: TYPE holds this element's
 * runtime type and TYPEINSTANCETYPE the content type, and each is looked up by full name on first
 * use. The public constructors pass the fixed name and both types to the superclass. The value
 * accessors and all parse overloads keep no logic of their own; they find a property or method by
 * name on TYPE's type info and delegate to it.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.xml.XmlElement;

public class SystemLevelMetrics_LockWaitsGlobal extends XmlElement implements IXmlGeneratedClass
 {


  /**
   * Namespace and local name handed to the superclass by the public constructor; subclasses may
   * pass a different name through the protected one.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_waits_global", "" );
  /**
   * Resolved on the first get() instead of at class load, under the global type-system lock, so
   * concurrent first accesses are serialized; every accessor and parse overload below depends on
   * it.
   */
  public static final gw.util.concurrent.LockingLazyVar<IType> TYPE = new gw.util.concurrent.LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitsGlobal");
    }
  };

  /**
   * Content type given to the superclass as the schema-defined type of the instance, matching the
   * MetricValueType that the public constructors accept.
   */
  private static final gw.util.concurrent.LockingLazyVar<IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  public SystemLevelMetrics_LockWaitsGlobal() {
    this( new MetricValueType() );
  }

  /**
   * Calling this forces both lazy types to resolve, since their get() results are passed straight
   * to XmlElement.
   */
  public SystemLevelMetrics_LockWaitsGlobal(MetricValueType typeInstance) {
    super( $QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Accepts content as AnyType, which is wider than the MetricValueType that getTypeInstance casts
   * the stored content to.
   */
  protected SystemLevelMetrics_LockWaitsGlobal( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the superclass result with a cast to MetricValueType.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance( param );
  }



  /**
   * Reads the element's simple value by looking up the $Value property on TYPE's type info at each
   * call, then casting the accessor's result to Long.
   */
  public Long getValue() {
    return (Long)((IType)TYPE.get()).getTypeInfo().getProperty( "$Value"  ).getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor; the Long is passed on without any check in this
   * method.
   */
  public void setValue( Long value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "$Value"  ).getAccessor().setValue(this, value );
  }


  /**
   * Looks up the parse method whose parameter list is exactly byte[], invokes it with a null
   * receiver as a static call, and casts the result to this class.
   */
  public static SystemLevelMetrics_LockWaitsGlobal parse(byte[] byteArray) {
    return (SystemLevelMetrics_LockWaitsGlobal)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(byte[].class)  } ).getCallHandler().handleCall(null,byteArray);
  }

  /**
   * The IType array selects the overload, so its order must match the arguments given to
   * handleCall: bytes first, then options.
   */
  public static SystemLevelMetrics_LockWaitsGlobal parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_LockWaitsGlobal)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null,byteArray, options);
  }

  /**
   * File variant; like the others, it resolves the target method on every call rather than caching
   * it.
   */
  public static SystemLevelMetrics_LockWaitsGlobal parse(java.io.File file) {
    return (SystemLevelMetrics_LockWaitsGlobal)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.io.File.class)  } ).getCallHandler().handleCall(null,file);
  }

  public static SystemLevelMetrics_LockWaitsGlobal parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_LockWaitsGlobal)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null,file, options);
  }

  public static SystemLevelMetrics_LockWaitsGlobal parse(java.io.InputStream stream) {
    return (SystemLevelMetrics_LockWaitsGlobal)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)  } ).getCallHandler().handleCall(null,stream);
  }

  public static SystemLevelMetrics_LockWaitsGlobal parse(java.io.InputStream stream, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_LockWaitsGlobal)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null,stream, options);
  }

  public static SystemLevelMetrics_LockWaitsGlobal parse(java.io.Reader reader) {
    return (SystemLevelMetrics_LockWaitsGlobal)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.io.Reader.class)  } ).getCallHandler().handleCall(null,reader);
  }

  public static SystemLevelMetrics_LockWaitsGlobal parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_LockWaitsGlobal)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null,reader, options);
  }

  public static SystemLevelMetrics_LockWaitsGlobal parse(String string) {
    return (SystemLevelMetrics_LockWaitsGlobal)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(String.class)  } ).getCallHandler().handleCall(null,string);
  }

  public static SystemLevelMetrics_LockWaitsGlobal parse(String string, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_LockWaitsGlobal)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null,string, options);
  }

  /**
   * URL variant; reading from the URL is left to the method found on the type info.
   */
  public static SystemLevelMetrics_LockWaitsGlobal parse(java.net.URL url) {
    return (SystemLevelMetrics_LockWaitsGlobal)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.net.URL.class)  } ).getCallHandler().handleCall(null,url);
  }

  public static SystemLevelMetrics_LockWaitsGlobal parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_LockWaitsGlobal)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null,url, options);
  }

}
