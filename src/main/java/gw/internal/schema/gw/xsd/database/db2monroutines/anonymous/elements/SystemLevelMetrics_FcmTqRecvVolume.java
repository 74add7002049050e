/*
 * Models one XML element, fcm_tq_recv_volume in its monitoring namespace, holding a
 * MetricValueType whose value is read and written as a Long. The constructors give the XmlElement
 * base the element name, the element's own type and the content type. The latter two are resolved
 * lazily through the type system's global lock and shared by all instances. getValue, setValue and
 * the sixteen parse overloads go through the element type's type info, looking up the "$Value"
 * property or a "parse" method by parameter types whenever they run.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyAccessor;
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

/**
 * Objects reach callers either through a constructor or as the cast result of a parse overload.
 */
public class SystemLevelMetrics_FcmTqRecvVolume extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Used as the element name by both public constructors; the protected constructor takes its name
   * from the caller instead.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_recv_volume", "" );
  /**
   * Lazily looked up by full name under the global type system lock on first get(); each
   * constructor, accessor and parse overload below depends on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmTqRecvVolume" );
    }
  };

  /**
   * Type expected for the element content, given to the base class by the public constructor; kept
   * private since nothing outside this class reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };

  /**
   * Private constant; nothing in this class reads it.
   */
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Gives the element an empty MetricValueType to start with, so content is present before any
   * value is set.
   */
  public SystemLevelMetrics_FcmTqRecvVolume()
  {
    this( new MetricValueType() );
  }
  /**
   * Calling get() on both lazy fields here means the first object built pays for the two type
   * lookups.
   */
  public SystemLevelMetrics_FcmTqRecvVolume( MetricValueType typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Lets a subclass choose its own name and types; since content arrives as AnyType,
   * getTypeInstance's cast works only when a MetricValueType was supplied.
   */
  protected SystemLevelMetrics_FcmTqRecvVolume( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrowing is valid for objects built through the public constructors or setTypeInstance below,
   * since those accept only MetricValueType.
   */
  public MetricValueType getTypeInstance()
  {
    return (MetricValueType)super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType typeInstance )
  {
    super.setTypeInstance( typeInstance );
  }

  /**
   * The value lives behind the "$Value" property of the resolved type, which is fetched again on
   * each call; the accessor's result is cast to Long.
   */
  public Long getValue() {
    IType type = TYPE.get();
    IPropertyAccessor propertyAccessor = type.getTypeInfo().getProperty( "$Value" ).getAccessor();
    return (Long)propertyAccessor.getValue( this );
  }
  /**
   * Repeats getValue's property lookup and passes the argument, null included, directly to the
   * accessor.
   */
  public void setValue( Long Value ) {
    IType type = TYPE.get();
    IPropertyAccessor propertyAccessor = type.getTypeInfo().getProperty( "$Value" ).getAccessor();
    propertyAccessor.setValue( this, Value );
  }

  /**
   * Looks up the static parse method that takes a byte array on the resolved type and invokes it
   * with a null target, as static calls need no receiver. The returned object is cast to this
   * class. The remaining overloads differ only in source type and in whether options are passed.
   */
  public static SystemLevelMetrics_FcmTqRecvVolume parse(byte[] xmlInstance) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(byte[].class));
    return (SystemLevelMetrics_FcmTqRecvVolume) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance
    });
  }
  /**
   * Options travel as the second argument, in the same position as in the lookup signature.
   */
  public static SystemLevelMetrics_FcmTqRecvVolume parse(byte[] xmlInstance, XmlParseOptions options) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(byte[].class),
            TypeSystem.get(XmlParseOptions.class));
    return (SystemLevelMetrics_FcmTqRecvVolume) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance, options
    });
  }

  /**
   * No method info is cached; each call, here and in the other overloads, performs the lookup
   * again.
   */
  public static SystemLevelMetrics_FcmTqRecvVolume parse(File xmlInstance) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(File.class));
    return (SystemLevelMetrics_FcmTqRecvVolume) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance
    });
  }
  public static SystemLevelMetrics_FcmTqRecvVolume parse(File xmlInstance, XmlParseOptions options) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(File.class),
            TypeSystem.get(XmlParseOptions.class));
    return (SystemLevelMetrics_FcmTqRecvVolume) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance, options
    });
  }

  public static SystemLevelMetrics_FcmTqRecvVolume parse(InputStream xmlInstance) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(InputStream.class));
    return (SystemLevelMetrics_FcmTqRecvVolume) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance
    });
  }
  public static SystemLevelMetrics_FcmTqRecvVolume parse(InputStream xmlInstance, XmlParseOptions options) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(InputStream.class),
            TypeSystem.get(XmlParseOptions.class));
    return (SystemLevelMetrics_FcmTqRecvVolume) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance, options
    });
  }

  public static SystemLevelMetrics_FcmTqRecvVolume parse(Reader xmlInstance) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(Reader.class));
    return (SystemLevelMetrics_FcmTqRecvVolume) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance
    });
  }
  public static SystemLevelMetrics_FcmTqRecvVolume parse(Reader xmlInstance, XmlParseOptions options) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(Reader.class),
            TypeSystem.get(XmlParseOptions.class));
    return (SystemLevelMetrics_FcmTqRecvVolume) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance, options
    });
  }

  public static SystemLevelMetrics_FcmTqRecvVolume parse(String xmlInstance) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(String.class));
    return (SystemLevelMetrics_FcmTqRecvVolume) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance
    });
  }
  public static SystemLevelMetrics_FcmTqRecvVolume parse(String xmlInstance, XmlParseOptions options) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(String.class),
            TypeSystem.get(XmlParseOptions.class));
    return (SystemLevelMetrics_FcmTqRecvVolume) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance, options
    });
  }

  public static SystemLevelMetrics_FcmTqRecvVolume parse(URL xmlInstance) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(URL.class));
    return (SystemLevelMetrics_FcmTqRecvVolume) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance
    });
  }
  /**
   * The argument order, URL then XmlParseOptions, must stay aligned with the parameter types given
   * to getMethod.
   */
  public static SystemLevelMetrics_FcmTqRecvVolume parse(URL xmlInstance, XmlParseOptions options) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(URL.class),
            TypeSystem.get(XmlParseOptions.class));
    return (SystemLevelMetrics_FcmTqRecvVolume) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance, options
    });
  }

}
