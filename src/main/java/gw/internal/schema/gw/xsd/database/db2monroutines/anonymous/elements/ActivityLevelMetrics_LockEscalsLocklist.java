/*
 * Maps the XML element lock_escals_locklist onto a Java class whose content is a MetricValueType
 * that carries a Long value. The element's own type and its content type are fetched from
 * TypeSystem on demand and handed, with the qualified name, to XmlElement when an instance is
 * built. Getting and setting the value, and all twelve parse overloads, go through the type info:
 * a property or method is found by name and signature, called, and its result is cast. No state is
 * kept besides the static constants and what XmlElement holds.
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

public class ActivityLevelMetrics_LockEscalsLocklist extends XmlElement implements IXmlGeneratedClass  {


  /**
   * Namespace URI and local name of the element; no prefix is given, so the qualified name alone
   * identifies it.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_escals_locklist", "" );
  /**
   * Lazily resolved IType for this element, looked up by full name only when get() is first called
   * and guarded by the global type-system lock; every reflective call below goes through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsLocklist" );
    }
  };
  /**
   * Lazy handle for the content type, MetricValueType, which the public one-argument constructor
   * passes to XmlElement alongside TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Builds an element around a new MetricValueType, so a caller can create one without supplying
   * content.
   */
  public ActivityLevelMetrics_LockEscalsLocklist(  ) {
    this( new MetricValueType() );
  }

  /**
   * Every public construction path ends here, which is where the fixed qualified name and both
   * resolved types are attached.
   */
  public ActivityLevelMetrics_LockEscalsLocklist( MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * A subclass may pass a different name, types and any AnyType content; getTypeInstance then
   * succeeds only if that content is a MetricValueType.
   */
  protected ActivityLevelMetrics_LockEscalsLocklist( QName qname, IType type, IType typeInstanceType, AnyType typeInstance ) {
    super( qname, type, typeInstanceType, typeInstance );
  }

  /**
   * Returns the inherited content after a cast to MetricValueType; other content raises
   * ClassCastException here.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Limits the parameter to MetricValueType, keeping the cast in getTypeInstance valid for content
   * set this way.
   */
  public void setTypeInstance( MetricValueType typeInstance ) {
    super.setTypeInstance( typeInstance );
  }

  /**
   * Each call looks up the "$Value" property afresh, reads it through the property's accessor, and
   * casts the result to Long.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Stores the value through the same "$Value" accessor that getValue reads, with the property
   * looked up on every call.
   */
  public void setValue( Long value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this , value );
  }

  /**
   * Looks up the static parse method with the single parameter type byte[] and invokes it on a
   * null receiver, since no instance is needed; the result is cast to this class. Each overload
   * below follows this pattern with its own parameter types.
   */
  public static ActivityLevelMetrics_LockEscalsLocklist parse( byte[] rawBytes ) {
    return (ActivityLevelMetrics_LockEscalsLocklist) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, rawBytes );
  }

  /**
   * Matches the (byte[], XmlParseOptions) signature and forwards options as given.
   */
  public static ActivityLevelMetrics_LockEscalsLocklist parse( byte[] rawBytes, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockEscalsLocklist) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, rawBytes, options );
  }

  /**
   * E.g. parse(file) resolves getMethod("parse", File) and calls handleCall(null, xmlFile), so the
   * file path itself is never read in this class.
   */
  public static ActivityLevelMetrics_LockEscalsLocklist parse( File xmlFile ) {
    return (ActivityLevelMetrics_LockEscalsLocklist) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, xmlFile );
  }

  public static ActivityLevelMetrics_LockEscalsLocklist parse( File xmlFile, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockEscalsLocklist) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlFile, options );
  }

  /**
   * Stream input is matched on the InputStream type; this method neither opens nor closes the
   * stream.
   */
  public static ActivityLevelMetrics_LockEscalsLocklist parse( InputStream inputStream ) {
    return (ActivityLevelMetrics_LockEscalsLocklist) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static ActivityLevelMetrics_LockEscalsLocklist parse( InputStream inputStream, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockEscalsLocklist) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  /**
   * Same lookup keyed on Reader, for input that is already decoded into characters.
   */
  public static ActivityLevelMetrics_LockEscalsLocklist parse( Reader reader ) {
    return (ActivityLevelMetrics_LockEscalsLocklist) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static ActivityLevelMetrics_LockEscalsLocklist parse( Reader reader, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockEscalsLocklist) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  /**
   * Takes the XML markup as text; this is not a file name.
   */
  public static ActivityLevelMetrics_LockEscalsLocklist parse( String strXml ) {
    return (ActivityLevelMetrics_LockEscalsLocklist) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, strXml );
  }

  public static ActivityLevelMetrics_LockEscalsLocklist parse( String strXml, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockEscalsLocklist) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, strXml, options );
  }

  public static ActivityLevelMetrics_LockEscalsLocklist parse( URL url ) {
    return (ActivityLevelMetrics_LockEscalsLocklist) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  /**
   * Final overload, keyed on (URL, XmlParseOptions); options passes straight through to the
   * resolved method.
   */
  public static ActivityLevelMetrics_LockEscalsLocklist parse( URL url, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockEscalsLocklist) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }

}
