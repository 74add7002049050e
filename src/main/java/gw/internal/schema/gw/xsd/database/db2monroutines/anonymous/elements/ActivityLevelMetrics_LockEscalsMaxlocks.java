/*
 * Gives the XML element lock_escals_maxlocks a typed Java face, with a MetricValueType as content
 * and a Long as its value. The element type and the content type are resolved by full name through
 * TypeSystem on first use, and the public constructors pass both to XmlElement together with the
 * element's qualified name. The value accessors and each of the parse methods delegate to the type
 * info at run time, looking up a property or a static method, invoking it, and casting what comes
 * back. The class holds no data of its own beyond those constants and what XmlElement keeps.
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

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class ActivityLevelMetrics_LockEscalsMaxlocks extends XmlElement implements IXmlGeneratedClass  {


  /**
   * Qualified name for the element, built from a namespace URI and local name with an empty
   * prefix.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_escals_maxlocks", "" );
  /**
   * Holds this element's IType, fetched by full name under the global type-system lock on the
   * first get() instead of during class loading; value access and parsing both start from it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsMaxlocks" );
    }
  };
  /**
   * Lazy handle for MetricValueType, the content type that the public constructor reports to
   * XmlElement.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Lets callers create the element with no arguments by supplying a new MetricValueType as
   * content.
   */
  public ActivityLevelMetrics_LockEscalsMaxlocks(  ) {
    this( new MetricValueType() );
  }

  /**
   * Combines the caller's content with this class's qualified name and the two resolved types
   * before handing all four to XmlElement.
   */
  public ActivityLevelMetrics_LockEscalsMaxlocks( MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Subclass hook taking arbitrary name, types and AnyType content; the later cast in
   * getTypeInstance assumes that content is a MetricValueType.
   */
  protected ActivityLevelMetrics_LockEscalsMaxlocks( QName qname, IType type, IType typeInstanceType, AnyType typeInstance ) {
    super( qname, type, typeInstanceType, typeInstance );
  }

  /**
   * Casts the inherited content to MetricValueType, throwing ClassCastException when it is
   * something else.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Accepts MetricValueType only, so content stored here keeps getTypeInstance's cast valid.
   */
  public void setTypeInstance( MetricValueType typeInstance ) {
    super.setTypeInstance( typeInstance );
  }

  /**
   * Fetches the "$Value" property from the type info on each call, reads it with the property's
   * accessor, and casts the result to Long.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Sets the value via the same "$Value" accessor used by getValue; the lookup is repeated on
   * every call.
   */
  public void setValue( Long value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this , value );
  }

  /**
   * Locates the static parse method declared with one byte[] parameter and calls it on a null
   * receiver, because it is static, casting the result to this class. The remaining overloads
   * repeat this, changing only the signature looked up and the arguments forwarded.
   */
  public static ActivityLevelMetrics_LockEscalsMaxlocks parse( byte[] rawBytes ) {
    return (ActivityLevelMetrics_LockEscalsMaxlocks) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, rawBytes );
  }

  /**
   * Looks up the (byte[], XmlParseOptions) variant and hands options on without inspecting them.
   */
  public static ActivityLevelMetrics_LockEscalsMaxlocks parse( byte[] rawBytes, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockEscalsMaxlocks) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, rawBytes, options );
  }

  /**
   * For a File, e.g. parse(file), the code calls getMethod("parse", File) and then
   * handleCall(null, xmlFile); the file is read only by that resolved method.
   */
  public static ActivityLevelMetrics_LockEscalsMaxlocks parse( File xmlFile ) {
    return (ActivityLevelMetrics_LockEscalsMaxlocks) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, xmlFile );
  }

  public static ActivityLevelMetrics_LockEscalsMaxlocks parse( File xmlFile, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockEscalsMaxlocks) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlFile, options );
  }

  /**
   * Keyed on InputStream; the stream is passed along, and this method itself neither reads nor
   * closes it.
   */
  public static ActivityLevelMetrics_LockEscalsMaxlocks parse( InputStream inputStream ) {
    return (ActivityLevelMetrics_LockEscalsMaxlocks) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static ActivityLevelMetrics_LockEscalsMaxlocks parse( InputStream inputStream, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockEscalsMaxlocks) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  /**
   * Reader input takes the same route, matched on the Reader type.
   */
  public static ActivityLevelMetrics_LockEscalsMaxlocks parse( Reader reader ) {
    return (ActivityLevelMetrics_LockEscalsMaxlocks) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static ActivityLevelMetrics_LockEscalsMaxlocks parse( Reader reader, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockEscalsMaxlocks) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  /**
   * Here the string is the XML document's content rather than a location.
   */
  public static ActivityLevelMetrics_LockEscalsMaxlocks parse( String strXml ) {
    return (ActivityLevelMetrics_LockEscalsMaxlocks) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, strXml );
  }

  public static ActivityLevelMetrics_LockEscalsMaxlocks parse( String strXml, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockEscalsMaxlocks) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, strXml, options );
  }

  /**
   * Matches the single-URL signature; any fetching of the URL happens inside the resolved parse
   * method.
   */
  public static ActivityLevelMetrics_LockEscalsMaxlocks parse( URL url ) {
    return (ActivityLevelMetrics_LockEscalsMaxlocks) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static ActivityLevelMetrics_LockEscalsMaxlocks parse( URL url, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockEscalsMaxlocks) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }

}
