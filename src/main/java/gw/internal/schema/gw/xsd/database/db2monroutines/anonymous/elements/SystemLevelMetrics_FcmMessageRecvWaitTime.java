/*
 * Exposes the fcm_message_recv_wait_time XML element as a typed element holding MetricValueType
 * content with a Long value. Its constructors give the XmlElement base the element QName, the
 * lazily resolved element type and content type, and the content object itself. Value reads and
 * writes and all parse overloads act indirectly, by looking up a property named "$Value" or a
 * "parse" method with matching parameter types on TYPE's type info and casting whatever comes
 * back. TYPE has to resolve through the type system before any of these steps can finish.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class SystemLevelMetrics_FcmMessageRecvWaitTime extends gw.xml.XmlElement implements IXmlGeneratedClass {

  /**
   * Identifies the element by namespace URI and local name fcm_message_recv_wait_time, with an
   * empty prefix argument.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_recv_wait_time", "" );
  /**
   * Element runtime type, resolved by init() only when get() is first called, with the global
   * type-system lock passed in to guard it; shared publicly.
   */
  public static final LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected gw.lang.reflect.IType init() {
      // This full name omits the gw.internal.schema prefix of this class's package, so it refers
      // to the type-system type rather than this class.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime" );
    }
  };
  /**
   * Content runtime type, resolved the same lazy way and passed to the base constructor as the
   * schema-defined type instance type.
   */
  private static final LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new LockingLazyVar<gw.lang.reflect.IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected gw.lang.reflect.IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  public SystemLevelMetrics_FcmMessageRecvWaitTime() {
    // Gives the element a freshly created MetricValueType as content before delegating.
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType() );
  }

  public SystemLevelMetrics_FcmMessageRecvWaitTime(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    // Resolving both lazy types here ties the first construction to both type-system lookups.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  
        /**
         * Subclass entry point taking QName, types and AnyType content directly; the narrowing in
         * getTypeInstance is only valid when the content given is a MetricValueType.
         */
        protected SystemLevelMetrics_FcmMessageRecvWaitTime(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
          super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
        }
  

  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    // Throws ClassCastException when the stored content is not a MetricValueType.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    // Narrows what callers may pass, then leaves storage to the base setter without further
    // checks.
    super.setTypeInstance( param );
  }

  public java.lang.Long getValue() {
    // Fetches the value reflectively via the "$Value" accessor, looking up type info and property
    // again each time; null survives the Long cast.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  public void setValue(java.lang.Long param) {
    // Stores param through the same reflective accessor, unchanged.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime parse(byte[] bytes) {
    // Resolves the static parse on TYPE that takes exactly one byte[], calls it with a null
    // receiver since the method is static, and casts the returned element to this class; all other
    // overloads follow this pattern with different parameter types.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, bytes );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime parse(byte[] bytes, gw.xml.XmlParseOptions options) {
    // Asking for byte[] and XmlParseOptions picks the two-argument parse, with options passed as
    // the second argument.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, bytes, options );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime parse(java.io.File file) {
    // Dispatch keyed on File; the reflected method handles the file.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime parse(java.io.File file, gw.xml.XmlParseOptions options) {
    // File and options forwarded together.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime parse(java.io.InputStream inStream) {
    // Dispatch keyed on InputStream, the stream passed as given.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, inStream );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime parse(java.io.InputStream inStream, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, inStream, options );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime parse(java.io.Reader reader) {
    // Reader variant with identical lookup and cast.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime parse(java.lang.String xmlString) {
    // String-keyed dispatch, argument forwarded unchanged.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime parse(java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime parse(java.net.URL url) {
    // URL-keyed dispatch; obtaining the content is the reflected method's job.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    // Last overload, matching URL with XmlParseOptions and forwarding both.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }

}
