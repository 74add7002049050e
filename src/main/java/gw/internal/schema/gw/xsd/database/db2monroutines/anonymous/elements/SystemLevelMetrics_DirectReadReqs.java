/*
 * Represents one element of the monitoring schema whose content is a MetricValueType holding a
 * Long. The constructors pass the element name, the element's runtime type and the content type to
 * XmlElement. Value access and all parse overloads delegate by reflection to members of the
 * runtime type that TYPE resolves. That resolution happens once, on the first get(), under the
 * type system's global lock, and any constructor, accessor or parse call can trigger it.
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

/**
 * The default implementation class for the direct_read_reqs element.
 */
public class SystemLevelMetrics_DirectReadReqs extends XmlElement implements IXmlGeneratedClass
{

  /**
   * Name with an empty prefix, used by both public constructors as the element name.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "direct_read_reqs", "" );

  /**
   * Resolved lazily and cached; the looked-up full name drops the internal.schema segment found in
   * this class's package.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
    return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReadReqs" );
  }
};  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
  @Override
  protected IType init() {
    // Content type handed to XmlElement by the public constructors, matching the MetricValueType
    // instance they pass.
    return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
  }
};

  /**
   * Creates the content as a fresh MetricValueType; the first call resolves TYPE and
   * TYPEINSTANCETYPE before XmlElement runs.
   */
  public SystemLevelMetrics_DirectReadReqs()
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), new MetricValueType() );

  }

  /**
   * Keeps the given MetricValueType as content rather than creating a new one.
   */
  public SystemLevelMetrics_DirectReadReqs( MetricValueType typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );

  }

  /**
   * Subclass hook taking any name, types and AnyType content; a content object of another type
   * makes getTypeInstance throw ClassCastException.
   */
  protected SystemLevelMetrics_DirectReadReqs( javax.xml.namespace.QName localName, IType localType, IType instanceType, AnyType typeInstance )
  {
    super( localName, localType, instanceType, typeInstance );

  }

  private static final long FINGERPRINT = -439312705767404099L;

  @Override
  public MetricValueType getTypeInstance()
  {
    // Cast narrows the inherited AnyType result to MetricValueType.
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Accepting only MetricValueType keeps the content compatible with the cast in getTypeInstance.
   */
  public void setTypeInstance(MetricValueType param)
  {
    super.setTypeInstance(param);
  }


  public Long getValue() {
    // Reads the $Value property through the runtime type's accessor, looked up anew on each call,
    // and casts it to Long.
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(Long param) {
    // Same $Value accessor as getValue, used to write.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Looks up the static parse method of TYPE by the byte[] parameter type and invokes it with a
   * null receiver, casting the result to this class.
   */
  public static SystemLevelMetrics_DirectReadReqs parse( byte[] byteArray )
  {
    return (SystemLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * Adding the XmlParseOptions parameter type selects the runtime overload that accepts options.
   */
  public static SystemLevelMetrics_DirectReadReqs parse( byte[] byteArray, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static SystemLevelMetrics_DirectReadReqs parse( java.io.File file )
  {
    return (SystemLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static SystemLevelMetrics_DirectReadReqs parse( java.io.File file, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  /**
   * The stream is handed to the runtime parse method as is.
   */
  public static SystemLevelMetrics_DirectReadReqs parse( java.io.InputStream inputStream )
  {
    return (SystemLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static SystemLevelMetrics_DirectReadReqs parse( java.io.InputStream inputStream, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static SystemLevelMetrics_DirectReadReqs parse( java.io.Reader reader )
  {
    return (SystemLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static SystemLevelMetrics_DirectReadReqs parse( java.io.Reader reader, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  /**
   * The string is the XML text itself, matched by the String parameter type.
   */
  public static SystemLevelMetrics_DirectReadReqs parse( String xmlString )
  {
    return (SystemLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static SystemLevelMetrics_DirectReadReqs parse( String xmlString, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }

  public static SystemLevelMetrics_DirectReadReqs parse( java.net.URL url )
  {
    return (SystemLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url );
  }

  /**
   * Final URL-with-options form, following the same lookup-and-invoke pattern.
   */
  public static SystemLevelMetrics_DirectReadReqs parse( java.net.URL url, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }

}
