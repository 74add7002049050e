/*
 * Models one XML element, fcm_sends_total in its monitoring namespace, whose content is a
 * MetricValueType carrying a Long value. The constructors hand the element name and two lazily
 * resolved type-system types to the XmlElement base. The value accessors and the static parse
 * overloads all start from the type held in TYPE, and look up a "$Value" property or a "parse"
 * method by signature on each call. The static lazy fields are shared by every instance and are
 * resolved on first use.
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
 * Instances come either from the constructors or from the parse overloads, which return the object
 * built by the type system's parse method, cast to this class.
 */
public class SystemLevelMetrics_FcmSendsTotal extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Element name the public constructors pass to the base class; a subclass can pass a different
   * name through the protected constructor.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_sends_total", "" );
  /**
   * Resolved by name on first get(), under the type system's global lock; the constructors, value
   * accessors and parse overloads below all read it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmSendsTotal" );
    }
  };

  /**
   * Declared type of the element's content, passed to the base constructor alongside the content
   * object; only the public constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Starts from a new, empty MetricValueType, so the content exists before any setValue call.
   */
  public SystemLevelMetrics_FcmSendsTotal()
  {
    this( new MetricValueType() );
  }
  /**
   * The first construction triggers both lazy type lookups.
   */
  public SystemLevelMetrics_FcmSendsTotal( MetricValueType typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * The content is typed only as AnyType here, so getTypeInstance's cast succeeds only if the
   * subclass passed a MetricValueType.
   */
  protected SystemLevelMetrics_FcmSendsTotal( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The public constructors and the typed setter accept only MetricValueType, which keeps this
   * narrowing cast valid for instances built through them.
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
   * Reads the "$Value" property through the resolved type's accessor rather than a field,
   * repeating the property lookup on every call, and casts the result to Long.
   */
  public Long getValue() {
    IType type = TYPE.get();
    IPropertyAccessor propertyAccessor = type.getTypeInfo().getProperty( "$Value" ).getAccessor();
    return (Long)propertyAccessor.getValue( this );
  }
  /**
   * Same lookup as getValue; the argument, null included, is handed unchanged to the property
   * accessor.
   */
  public void setValue( Long Value ) {
    IType type = TYPE.get();
    IPropertyAccessor propertyAccessor = type.getTypeInfo().getProperty( "$Value" ).getAccessor();
    propertyAccessor.setValue( this, Value );
  }

  /**
   * Finds the type's parse method taking a byte array and invokes it with a null receiver because
   * the method is static. The result is cast to this class. Each later overload repeats this
   * pattern with a different source type.
   */
  public static SystemLevelMetrics_FcmSendsTotal parse(byte[] xmlInstance) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(byte[].class));
    return (SystemLevelMetrics_FcmSendsTotal) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance
    });
  }
  /**
   * The options object is forwarded second, matching the order of the signature used in the
   * lookup.
   */
  public static SystemLevelMetrics_FcmSendsTotal parse(byte[] xmlInstance, XmlParseOptions options) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(byte[].class),
            TypeSystem.get(XmlParseOptions.class));
    return (SystemLevelMetrics_FcmSendsTotal) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance, options
    });
  }

  /**
   * As in every overload, the method info is looked up afresh on each call, not cached.
   */
  public static SystemLevelMetrics_FcmSendsTotal parse(File xmlInstance) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(File.class));
    return (SystemLevelMetrics_FcmSendsTotal) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance
    });
  }
  public static SystemLevelMetrics_FcmSendsTotal parse(File xmlInstance, XmlParseOptions options) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(File.class),
            TypeSystem.get(XmlParseOptions.class));
    return (SystemLevelMetrics_FcmSendsTotal) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance, options
    });
  }

  public static SystemLevelMetrics_FcmSendsTotal parse(InputStream xmlInstance) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(InputStream.class));
    return (SystemLevelMetrics_FcmSendsTotal) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance
    });
  }
  public static SystemLevelMetrics_FcmSendsTotal parse(InputStream xmlInstance, XmlParseOptions options) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(InputStream.class),
            TypeSystem.get(XmlParseOptions.class));
    return (SystemLevelMetrics_FcmSendsTotal) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance, options
    });
  }

  public static SystemLevelMetrics_FcmSendsTotal parse(Reader xmlInstance) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(Reader.class));
    return (SystemLevelMetrics_FcmSendsTotal) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance
    });
  }
  public static SystemLevelMetrics_FcmSendsTotal parse(Reader xmlInstance, XmlParseOptions options) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(Reader.class),
            TypeSystem.get(XmlParseOptions.class));
    return (SystemLevelMetrics_FcmSendsTotal) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance, options
    });
  }

  public static SystemLevelMetrics_FcmSendsTotal parse(String xmlInstance) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(String.class));
    return (SystemLevelMetrics_FcmSendsTotal) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance
    });
  }
  public static SystemLevelMetrics_FcmSendsTotal parse(String xmlInstance, XmlParseOptions options) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(String.class),
            TypeSystem.get(XmlParseOptions.class));
    return (SystemLevelMetrics_FcmSendsTotal) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance, options
    });
  }

  public static SystemLevelMetrics_FcmSendsTotal parse(URL xmlInstance) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(URL.class));
    return (SystemLevelMetrics_FcmSendsTotal) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance
    });
  }
  /**
   * The two arguments go into the array in the same order as the lookup signature, URL first and
   * XmlParseOptions second.
   */
  public static SystemLevelMetrics_FcmSendsTotal parse(URL xmlInstance, XmlParseOptions options) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(URL.class),
            TypeSystem.get(XmlParseOptions.class));
    return (SystemLevelMetrics_FcmSendsTotal) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance, options
    });
  }

}
