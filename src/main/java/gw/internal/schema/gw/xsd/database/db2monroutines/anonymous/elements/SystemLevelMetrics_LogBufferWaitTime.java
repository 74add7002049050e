/*
 * Represents the log_buffer_wait_time element of its monitor namespace as an XmlElement carrying a
 * MetricValueType as content. TYPE and TYPEINSTANCETYPE are lazy handles to this element's runtime
 * type and to the content type, each fetched by full name on first get(). The constructors bind
 * name, types and content in the superclass. Reading or writing the value and every parse overload
 * go through TYPE's type info: a property or method is found by name and parameter types, then its
 * accessor or call handler does the work.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.xml.XmlElement;

public class SystemLevelMetrics_LogBufferWaitTime extends XmlElement implements IXmlGeneratedClass
 {


  /**
   * Fixed name used by the public constructor; only the protected constructor lets a subclass
   * supply another.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "log_buffer_wait_time", "" );
  /**
   * The handle is filled on first get() while holding the type system's global lock, so the lookup
   * does not run at class initialization.
   */
  public static final gw.util.concurrent.LockingLazyVar<IType> TYPE = new gw.util.concurrent.LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogBufferWaitTime");
    }
  };

  /**
   * Handle to the MetricValueType type, passed to XmlElement as the declared type of the element's
   * content.
   */
  private static final gw.util.concurrent.LockingLazyVar<IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Uses a newly constructed MetricValueType as the starting content and defers to the typed
   * constructor.
   */
  public SystemLevelMetrics_LogBufferWaitTime() {
    this( new MetricValueType() );
  }

  public SystemLevelMetrics_LogBufferWaitTime(MetricValueType typeInstance) {
    super( $QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Content arrives as AnyType here, while the getter below casts it to MetricValueType.
   */
  protected SystemLevelMetrics_LogBufferWaitTime( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Typed overload that limits replacement content to MetricValueType before delegating.
   */
  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance( param );
  }



  /**
   * The $Value property is located on TYPE's type info each time this runs; its accessor result is
   * cast to Long.
   */
  public Long getValue() {
    return (Long)((IType)TYPE.get()).getTypeInfo().getProperty( "$Value"  ).getAccessor().getValue(this);
  }

  /**
   * Mirrors getValue, handing the Long to the same accessor unchanged.
   */
  public void setValue( Long value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "$Value"  ).getAccessor().setValue(this, value );
  }


  /**
   * Resolves parse by name with the single parameter type byte[], then calls it with a null
   * instance because the target is static; the returned object is cast to this class.
   */
  public static SystemLevelMetrics_LogBufferWaitTime parse(byte[] byteArray) {
    return (SystemLevelMetrics_LogBufferWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(byte[].class)  } ).getCallHandler().handleCall(null,byteArray);
  }

  /**
   * Two-entry signature array; its order has to line up with the byteArray, options order passed
   * to handleCall.
   */
  public static SystemLevelMetrics_LogBufferWaitTime parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_LogBufferWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null,byteArray, options);
  }

  public static SystemLevelMetrics_LogBufferWaitTime parse(java.io.File file) {
    return (SystemLevelMetrics_LogBufferWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.io.File.class)  } ).getCallHandler().handleCall(null,file);
  }

  public static SystemLevelMetrics_LogBufferWaitTime parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_LogBufferWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null,file, options);
  }

  public static SystemLevelMetrics_LogBufferWaitTime parse(java.io.InputStream stream) {
    return (SystemLevelMetrics_LogBufferWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)  } ).getCallHandler().handleCall(null,stream);
  }

  public static SystemLevelMetrics_LogBufferWaitTime parse(java.io.InputStream stream, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_LogBufferWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null,stream, options);
  }

  /**
   * Reader variant, chosen by Reader.class in the signature array rather than InputStream.class.
   */
  public static SystemLevelMetrics_LogBufferWaitTime parse(java.io.Reader reader) {
    return (SystemLevelMetrics_LogBufferWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.io.Reader.class)  } ).getCallHandler().handleCall(null,reader);
  }

  public static SystemLevelMetrics_LogBufferWaitTime parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_LogBufferWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null,reader, options);
  }

  /**
   * String variant; interpreting the string is up to the looked-up method.
   */
  public static SystemLevelMetrics_LogBufferWaitTime parse(String string) {
    return (SystemLevelMetrics_LogBufferWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(String.class)  } ).getCallHandler().handleCall(null,string);
  }

  public static SystemLevelMetrics_LogBufferWaitTime parse(String string, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_LogBufferWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null,string, options);
  }

  public static SystemLevelMetrics_LogBufferWaitTime parse(java.net.URL url) {
    return (SystemLevelMetrics_LogBufferWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.net.URL.class)  } ).getCallHandler().handleCall(null,url);
  }

  /**
   * URL with XmlParseOptions, the last of the source and options pairs.
   */
  public static SystemLevelMetrics_LogBufferWaitTime parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_LogBufferWaitTime)((IType)TYPE.get()).getTypeInfo().getMethod( "parse"  , new IType[] { gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null,url, options);
  }

}
