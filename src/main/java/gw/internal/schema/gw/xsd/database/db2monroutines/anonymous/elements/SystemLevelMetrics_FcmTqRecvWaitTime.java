/*
 * Models one XML element, fcm_tq_recv_wait_time in its monitoring namespace, whose content is a
 * MetricValueType with a Long value. Construction binds the element name, the element's own type
 * and the content type into the XmlElement base. Both types are resolved lazily under the type
 * system's global lock and shared by every instance. Reading or writing the value and parsing
 * input all go through the element type's type info: a "$Value" property for the value, and a
 * "parse" method chosen by parameter types for input, each looked up on every call.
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
 * A caller obtains an instance from a constructor or from a parse overload, whose result from the
 * type system's parse method is cast to this class.
 */
public class SystemLevelMetrics_FcmTqRecvWaitTime extends XmlElement implements IXmlGeneratedClass
{
  /**
   * The public constructors tag the element with this name; the protected one accepts any name a
   * subclass gives.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_recv_wait_time", "" );
  /**
   * First get() resolves the type by full name while holding the global type system lock;
   * constructors, accessors and parse overloads all read it afterwards.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmTqRecvWaitTime" );
    }
  };

  /**
   * Content type handed to the base constructor beside the content object itself; only the public
   * constructor uses it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };

  /**
   * Private constant that no code in this class reads.
   */
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Delegates with a fresh, empty MetricValueType, so an instance always has a content object to
   * read from and write to.
   */
  public SystemLevelMetrics_FcmTqRecvWaitTime()
  {
    this( new MetricValueType() );
  }
  /**
   * Both lazy type lookups happen here, so they run when the first instance is constructed.
   */
  public SystemLevelMetrics_FcmTqRecvWaitTime( MetricValueType typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Hook for subclasses with a different name or type; the content is only AnyType here, so a
   * later getTypeInstance cast needs a MetricValueType to have been passed.
   */
  protected SystemLevelMetrics_FcmTqRecvWaitTime( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrowing holds for objects made through the public constructors and the typed setter, because
   * both take only a MetricValueType.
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
   * Reads the value by fetching the "$Value" property from the resolved type's info each time and
   * calling its accessor; the returned object is cast to Long.
   */
  public Long getValue() {
    IType type = TYPE.get();
    IPropertyAccessor propertyAccessor = type.getTypeInfo().getProperty( "$Value" ).getAccessor();
    return (Long)propertyAccessor.getValue( this );
  }
  /**
   * Uses the same property lookup as getValue and gives the argument to the accessor as is, null
   * included.
   */
  public void setValue( Long Value ) {
    IType type = TYPE.get();
    IPropertyAccessor propertyAccessor = type.getTypeInfo().getProperty( "$Value" ).getAccessor();
    propertyAccessor.setValue( this, Value );
  }

  /**
   * Gets the static parse method that takes a byte array from the resolved type and calls it with
   * a null target, since static methods have no receiver. The result is cast to this class. Every
   * overload below follows this pattern, varying the source type and the optional options
   * argument.
   */
  public static SystemLevelMetrics_FcmTqRecvWaitTime parse(byte[] xmlInstance) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(byte[].class));
    return (SystemLevelMetrics_FcmTqRecvWaitTime) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance
    });
  }
  /**
   * The argument array must list the input and then the options, in the same order as the types
   * passed to getMethod.
   */
  public static SystemLevelMetrics_FcmTqRecvWaitTime parse(byte[] xmlInstance, XmlParseOptions options) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(byte[].class),
            TypeSystem.get(XmlParseOptions.class));
    return (SystemLevelMetrics_FcmTqRecvWaitTime) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance, options
    });
  }

  /**
   * The method info is not stored anywhere, so each overload repeats the type-info lookup on every
   * call.
   */
  public static SystemLevelMetrics_FcmTqRecvWaitTime parse(File xmlInstance) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(File.class));
    return (SystemLevelMetrics_FcmTqRecvWaitTime) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance
    });
  }
  public static SystemLevelMetrics_FcmTqRecvWaitTime parse(File xmlInstance, XmlParseOptions options) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(File.class),
            TypeSystem.get(XmlParseOptions.class));
    return (SystemLevelMetrics_FcmTqRecvWaitTime) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance, options
    });
  }

  public static SystemLevelMetrics_FcmTqRecvWaitTime parse(InputStream xmlInstance) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(InputStream.class));
    return (SystemLevelMetrics_FcmTqRecvWaitTime) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance
    });
  }
  public static SystemLevelMetrics_FcmTqRecvWaitTime parse(InputStream xmlInstance, XmlParseOptions options) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(InputStream.class),
            TypeSystem.get(XmlParseOptions.class));
    return (SystemLevelMetrics_FcmTqRecvWaitTime) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance, options
    });
  }

  public static SystemLevelMetrics_FcmTqRecvWaitTime parse(Reader xmlInstance) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(Reader.class));
    return (SystemLevelMetrics_FcmTqRecvWaitTime) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance
    });
  }
  public static SystemLevelMetrics_FcmTqRecvWaitTime parse(Reader xmlInstance, XmlParseOptions options) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(Reader.class),
            TypeSystem.get(XmlParseOptions.class));
    return (SystemLevelMetrics_FcmTqRecvWaitTime) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance, options
    });
  }

  public static SystemLevelMetrics_FcmTqRecvWaitTime parse(String xmlInstance) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(String.class));
    return (SystemLevelMetrics_FcmTqRecvWaitTime) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance
    });
  }
  public static SystemLevelMetrics_FcmTqRecvWaitTime parse(String xmlInstance, XmlParseOptions options) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(String.class),
            TypeSystem.get(XmlParseOptions.class));
    return (SystemLevelMetrics_FcmTqRecvWaitTime) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance, options
    });
  }

  public static SystemLevelMetrics_FcmTqRecvWaitTime parse(URL xmlInstance) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(URL.class));
    return (SystemLevelMetrics_FcmTqRecvWaitTime) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance
    });
  }
  /**
   * The URL goes first and XmlParseOptions second, matching the lookup signature; reordering
   * either side alone would break the call.
   */
  public static SystemLevelMetrics_FcmTqRecvWaitTime parse(URL xmlInstance, XmlParseOptions options) {
    IType type = TYPE.get();
    IMethodInfo m = type.getTypeInfo().getMethod("parse",
            TypeSystem.get(URL.class),
            TypeSystem.get(XmlParseOptions.class));
    return (SystemLevelMetrics_FcmTqRecvWaitTime) m.getCallHandler().handleCall(null, new Object[]{
            xmlInstance, options
    });
  }

}
