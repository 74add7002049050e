/*
 * Models one XML element whose content is a MetricValueType and whose value reads and writes as a
 * Long. Constructors pass the element's qualified name and two lazily resolved types into the
 * XmlElement base. Value access and every parse overload go through TYPE's type info by reflection
 * rather than through fields. TYPE must therefore resolve in the type system before any
 * constructor, accessor or parse call can finish.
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

import javax.xml.namespace.QName;

public class ActivityLevelMetrics_FcmMessageRecvWaitTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * Fixed namespace and local name handed to the base by the public constructors, so every
   * instance made through them carries this element name.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_recv_wait_time", "" );

  /**
   * Resolved on the first get() under the type system's global lock and reused afterwards. The
   * lookup is by full name, so if that name changed without this string, every method below would
   * fail.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmMessageRecvWaitTime" );
    }
  };
  /**
   * Resolved the same way as TYPE and passed to the base as the schema-defined content type,
   * alongside the actual content instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a new MetricValueType as content rather than leaving the content absent.
   */
  public ActivityLevelMetrics_FcmMessageRecvWaitTime() {
    this( new MetricValueType() );
  }

  /**
   * Calls get() on both lazy types, so the first construction pays for their lookup.
   */
  public ActivityLevelMetrics_FcmMessageRecvWaitTime( MetricValueType typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets subclasses choose the name, types and content. Content is typed AnyType here, so the cast
   * in getTypeInstance holds only if a MetricValueType is passed.
   */
  protected ActivityLevelMetrics_FcmMessageRecvWaitTime( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the base getter by a cast; a null content passes through as null.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance( param );
  }

  /**
   * Looks up the "$Value" property on TYPE on every call and reads it through its accessor. The
   * result is cast to Long, so a null from the accessor comes back as null and is not unboxed.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same "$Value" accessor, so any conversion or checking of the Long happens
   * in that accessor, not here.
   */
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Each parse overload looks up the static "parse" method on TYPE by name and exact parameter
   * types, calls it with a null receiver and casts the result to this class. The lookup is
   * repeated on every call.
   */
  public static ActivityLevelMetrics_FcmMessageRecvWaitTime parse( byte[] byteArray )  {
    return (ActivityLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }
  /**
   * The two-argument forms forward XmlParseOptions as the second argument of the method they look
   * up.
   */
  public static ActivityLevelMetrics_FcmMessageRecvWaitTime parse( byte[] byteArray, XmlParseOptions options )  {
    return (ActivityLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }
  public static ActivityLevelMetrics_FcmMessageRecvWaitTime parse( java.io.File file )  {
    return (ActivityLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, file );
  }
  public static ActivityLevelMetrics_FcmMessageRecvWaitTime parse( java.io.File file, XmlParseOptions options )  {
    return (ActivityLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }
  public static ActivityLevelMetrics_FcmMessageRecvWaitTime parse( java.io.InputStream inputStream )  {
    return (ActivityLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }
  public static ActivityLevelMetrics_FcmMessageRecvWaitTime parse( java.io.InputStream inputStream, XmlParseOptions options )  {
    return (ActivityLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }
  public static ActivityLevelMetrics_FcmMessageRecvWaitTime parse( java.io.Reader reader )  {
    return (ActivityLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader );
  }
  public static ActivityLevelMetrics_FcmMessageRecvWaitTime parse( java.io.Reader reader, XmlParseOptions options )  {
    return (ActivityLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }
  public static ActivityLevelMetrics_FcmMessageRecvWaitTime parse( String xmlString )  {
    return (ActivityLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }
  public static ActivityLevelMetrics_FcmMessageRecvWaitTime parse( String xmlString, XmlParseOptions options )  {
    return (ActivityLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }
  /**
   * Naming java.net.URL as the parameter type selects the URL variant rather than the String one,
   * even though both take one argument.
   */
  public static ActivityLevelMetrics_FcmMessageRecvWaitTime parse( java.net.URL url )  {
    return (ActivityLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url );
  }
  public static ActivityLevelMetrics_FcmMessageRecvWaitTime parse( java.net.URL url, XmlParseOptions options )  {
    return (ActivityLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
}
