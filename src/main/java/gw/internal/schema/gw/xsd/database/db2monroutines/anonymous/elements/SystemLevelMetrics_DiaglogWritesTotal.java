/*
 * Wraps one element of the monitoring schema whose content is a MetricValueType carrying a Long.
 * The constructors hand the element name and two lazily resolved runtime types to XmlElement.
 * getValue, setValue and every parse overload do no work of their own: each looks up a property or
 * static method on the resolved TYPE and invokes it reflectively. The first TYPE.get(), from a
 * constructor, accessor or parse call, performs the lookup, and later calls reuse the cached
 * IType.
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
 * The default implementation class for the diaglog_writes_total element.
 */
public class SystemLevelMetrics_DiaglogWritesTotal extends XmlElement implements IXmlGeneratedClass
{

  /**
   * Qualified name with an empty prefix; both public constructors pass it as the element name,
   * while the protected constructor lets a subclass give another.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "diaglog_writes_total", "" );

  /**
   * Resolved on the first get() while holding the type system's global lock, then cached; the full
   * name it looks up lacks the internal.schema segment of this class's own package name.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
    return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DiaglogWritesTotal" );
  }
};  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
  @Override
  protected IType init() {
    // Runtime type of the element content; both public constructors pass it as the instance type,
    // matching the MetricValueType object they supply.
    return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
  }
};

  /**
   * Content starts as a newly constructed MetricValueType; the first construction also forces
   * resolution of both lazy types.
   */
  public SystemLevelMetrics_DiaglogWritesTotal()
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), new MetricValueType() );

  }

  /**
   * Uses the caller's MetricValueType as content instead of creating one.
   */
  public SystemLevelMetrics_DiaglogWritesTotal( MetricValueType typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );

  }

  /**
   * Lets a subclass supply its own name and types; it accepts any AnyType, so getTypeInstance's
   * cast fails later if that content is not a MetricValueType.
   */
  protected SystemLevelMetrics_DiaglogWritesTotal( javax.xml.namespace.QName localName, IType localType, IType instanceType, AnyType typeInstance )
  {
    super( localName, localType, instanceType, typeInstance );

  }

  private static final long FINGERPRINT = -439312705767404099L;

  @Override
  public MetricValueType getTypeInstance()
  {
    // Narrows the inherited result by cast, throwing ClassCastException when the content is some
    // other AnyType.
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Admits only MetricValueType, which keeps the cast in getTypeInstance valid for content set
   * through this method.
   */
  public void setTypeInstance(MetricValueType param)
  {
    super.setTypeInstance(param);
  }


  public Long getValue() {
    // The $Value property is looked up on TYPE's type info on every call, not cached, and its
    // result is cast to Long.
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(Long param) {
    // Writes through the same $Value property accessor that getValue reads.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Finds the static parse method on TYPE whose parameter types match this overload's and calls it
   * with a null receiver, as for a static call; the result is cast to this class.
   */
  public static SystemLevelMetrics_DiaglogWritesTotal parse( byte[] byteArray )
  {
    return (SystemLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * The added XmlParseOptions parameter type makes the lookup select the runtime parse method that
   * takes options.
   */
  public static SystemLevelMetrics_DiaglogWritesTotal parse( byte[] byteArray, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static SystemLevelMetrics_DiaglogWritesTotal parse( java.io.File file )
  {
    return (SystemLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static SystemLevelMetrics_DiaglogWritesTotal parse( java.io.File file, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static SystemLevelMetrics_DiaglogWritesTotal parse( java.io.InputStream inputStream )
  {
    return (SystemLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static SystemLevelMetrics_DiaglogWritesTotal parse( java.io.InputStream inputStream, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static SystemLevelMetrics_DiaglogWritesTotal parse( java.io.Reader reader )
  {
    return (SystemLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static SystemLevelMetrics_DiaglogWritesTotal parse( java.io.Reader reader, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  /**
   * Parses XML held in the string itself; the argument is not treated as a file path or URL.
   */
  public static SystemLevelMetrics_DiaglogWritesTotal parse( String xmlString )
  {
    return (SystemLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static SystemLevelMetrics_DiaglogWritesTotal parse( String xmlString, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }

  public static SystemLevelMetrics_DiaglogWritesTotal parse( java.net.URL url )
  {
    return (SystemLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url );
  }

  /**
   * Last pairing of the pattern: the java.net.URL and XmlParseOptions parameter types pick the
   * runtime overload.
   */
  public static SystemLevelMetrics_DiaglogWritesTotal parse( java.net.URL url, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }

}
