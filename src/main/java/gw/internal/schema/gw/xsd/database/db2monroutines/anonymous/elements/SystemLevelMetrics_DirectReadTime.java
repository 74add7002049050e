/*
 * Models one element of the monitoring schema whose content is a MetricValueType with a Long
 * value. Construction passes the element name plus two lazily resolved runtime types to
 * XmlElement. getValue, setValue and the parse overloads contain no logic of their own: they fetch
 * a property or a static method from the IType held by TYPE and call it reflectively. The first
 * get() on TYPE, from any of these paths, resolves the type under the global lock, and later calls
 * reuse it.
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
 * The default implementation class for the direct_read_time element.
 */
public class SystemLevelMetrics_DirectReadTime extends XmlElement implements IXmlGeneratedClass
{

  /**
   * Empty-prefix qualified name passed as the element name by both public constructors.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "direct_read_time", "" );

  /**
   * Looked up by full name on the first get() under the type system's global lock and cached after
   * that; the name omits the internal.schema segment of this class's package.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
    return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReadTime" );
  }
};  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
  @Override
  protected IType init() {
    // Runtime type of the MetricValueType content, given to XmlElement alongside the element type.
    return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
  }
};

  /**
   * Fresh MetricValueType content; the first construction resolves both lazy types as the
   * arguments to super are evaluated.
   */
  public SystemLevelMetrics_DirectReadTime()
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), new MetricValueType() );

  }

  /**
   * Wraps the caller's MetricValueType as the content.
   */
  public SystemLevelMetrics_DirectReadTime( MetricValueType typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );

  }

  /**
   * For subclasses only; it takes any AnyType, so non-MetricValueType content breaks the cast in
   * getTypeInstance.
   */
  protected SystemLevelMetrics_DirectReadTime( javax.xml.namespace.QName localName, IType localType, IType instanceType, AnyType typeInstance )
  {
    super( localName, localType, instanceType, typeInstance );

  }

  private static final long FINGERPRINT = -439312705767404099L;

  @Override
  public MetricValueType getTypeInstance()
  {
    // Casts the inherited content, which throws ClassCastException if the content is not a
    // MetricValueType.
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * The narrowed parameter type keeps content set here castable by getTypeInstance.
   */
  public void setTypeInstance(MetricValueType param)
  {
    super.setTypeInstance(param);
  }


  public Long getValue() {
    // Each call looks up the $Value property on TYPE's type info and casts the accessor's result
    // to Long.
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(Long param) {
    // Writes through the same $Value accessor that getValue reads.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Picks the static parse method on TYPE matching the byte[] parameter type, calls it with a null
   * receiver and casts the result to this class.
   */
  public static SystemLevelMetrics_DirectReadTime parse( byte[] byteArray )
  {
    return (SystemLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * With the XmlParseOptions parameter type added, the options-taking runtime overload is the one
   * found and called.
   */
  public static SystemLevelMetrics_DirectReadTime parse( byte[] byteArray, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static SystemLevelMetrics_DirectReadTime parse( java.io.File file )
  {
    return (SystemLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static SystemLevelMetrics_DirectReadTime parse( java.io.File file, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static SystemLevelMetrics_DirectReadTime parse( java.io.InputStream inputStream )
  {
    return (SystemLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static SystemLevelMetrics_DirectReadTime parse( java.io.InputStream inputStream, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  /**
   * Reader input is passed straight to the matching runtime parse method.
   */
  public static SystemLevelMetrics_DirectReadTime parse( java.io.Reader reader )
  {
    return (SystemLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static SystemLevelMetrics_DirectReadTime parse( java.io.Reader reader, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  public static SystemLevelMetrics_DirectReadTime parse( String xmlString )
  {
    return (SystemLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static SystemLevelMetrics_DirectReadTime parse( String xmlString, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }

  public static SystemLevelMetrics_DirectReadTime parse( java.net.URL url )
  {
    return (SystemLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url );
  }

  /**
   * URL-with-options form; like every overload, it resolves the method again on each call.
   */
  public static SystemLevelMetrics_DirectReadTime parse( java.net.URL url, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }

}
