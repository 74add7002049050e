/*
 * Models one XML element, log_disk_waits_total in the DB2 monitoring namespace, whose content is a
 * MetricValueType carrying a Long. The element's own type and its content type are looked up by
 * full name in the type system the first time they are needed. Every parse overload and both value
 * accessors then work by reflection: they fetch a method or property from that type's info and
 * invoke it. Constructing or parsing an element therefore requires both named types to be
 * resolvable at run time.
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

public class SystemLevelMetrics_LogDiskWaitsTotal extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI plus local name, with an empty prefix; the public constructor stamps this name
   * on each instance it builds.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "log_disk_waits_total", "" );
  /**
   * The lookup runs on the first get(), not at class load, and is guarded by the type system's
   * global lock so that concurrent first callers share one result; every parse overload and value
   * accessor goes through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogDiskWaitsTotal" );
    }
  };
  /**
   * The schema type of the element's content, handed to the superclass next to TYPE so the element
   * knows which content type it expects.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts from a fresh, empty MetricValueType, so no value is present until setValue or
   * setTypeInstance supplies one.
   */
  public SystemLevelMetrics_LogDiskWaitsTotal() {
    this( new MetricValueType() );
  }

  /**
   * The calls to TYPE.get() and TYPEINSTANCETYPE.get() mean the first construction performs both
   * type lookups.
   */
  public SystemLevelMetrics_LogDiskWaitsTotal( MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass choose its own name, types and content; the content is only typed as AnyType
   * here, so getTypeInstance's cast throws ClassCastException if anything other than a
   * MetricValueType was passed.
   */
  protected SystemLevelMetrics_LogDiskWaitsTotal( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the superclass's content to MetricValueType by a plain cast.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Each parse overload looks up the parse method with the same parameter types on the resolved
   * type, calls it with a null receiver because it is static, passes the arguments in an array,
   * and casts the result. For example, parse(byte[]) matches parse(byte[]) exactly, and a null
   * argument is passed through as it is.
   */
  public static SystemLevelMetrics_LogDiskWaitsTotal parse( byte[] bytes ) {
    return (SystemLevelMetrics_LogDiskWaitsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class )  ).getCallHandler().handleCall( null, new Object[] { bytes } );
  }

  /**
   * The options travel as a second array element, so the lookup must find the two-parameter
   * signature.
   */
  public static SystemLevelMetrics_LogDiskWaitsTotal parse( byte[] bytes, XmlParseOptions parseOptions ) {
    return (SystemLevelMetrics_LogDiskWaitsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) , TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, new Object[] { bytes , parseOptions} );
  }

  public static SystemLevelMetrics_LogDiskWaitsTotal parse( File file ) {
    return (SystemLevelMetrics_LogDiskWaitsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class )  ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  public static SystemLevelMetrics_LogDiskWaitsTotal parse( File file, XmlParseOptions parseOptions ) {
    return (SystemLevelMetrics_LogDiskWaitsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) , TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, new Object[] { file , parseOptions} );
  }

  public static SystemLevelMetrics_LogDiskWaitsTotal parse( InputStream is ) {
    return (SystemLevelMetrics_LogDiskWaitsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class )  ).getCallHandler().handleCall( null, new Object[] { is } );
  }

  public static SystemLevelMetrics_LogDiskWaitsTotal parse( InputStream is, XmlParseOptions parseOptions ) {
    return (SystemLevelMetrics_LogDiskWaitsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) , TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, new Object[] { is , parseOptions} );
  }

  public static SystemLevelMetrics_LogDiskWaitsTotal parse( Reader reader ) {
    return (SystemLevelMetrics_LogDiskWaitsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class )  ).getCallHandler().handleCall( null, new Object[] { reader } );
  }

  public static SystemLevelMetrics_LogDiskWaitsTotal parse( Reader reader, XmlParseOptions parseOptions ) {
    return (SystemLevelMetrics_LogDiskWaitsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) , TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, new Object[] { reader , parseOptions} );
  }

  public static SystemLevelMetrics_LogDiskWaitsTotal parse( String s ) {
    return (SystemLevelMetrics_LogDiskWaitsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class )  ).getCallHandler().handleCall( null, new Object[] { s } );
  }

  public static SystemLevelMetrics_LogDiskWaitsTotal parse( String s, XmlParseOptions parseOptions ) {
    return (SystemLevelMetrics_LogDiskWaitsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) , TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, new Object[] { s , parseOptions} );
  }

  public static SystemLevelMetrics_LogDiskWaitsTotal parse( URL url ) {
    return (SystemLevelMetrics_LogDiskWaitsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class )  ).getCallHandler().handleCall( null, new Object[] { url } );
  }

  public static SystemLevelMetrics_LogDiskWaitsTotal parse( URL url, XmlParseOptions parseOptions ) {
    return (SystemLevelMetrics_LogDiskWaitsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) , TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, new Object[] { url , parseOptions} );
  }

  /**
   * Reads the Long through the accessor of the $Value property on the resolved type; the property
   * is fetched again on every call, with nothing cached here.
   */
  public java.lang.Long getValue() {
   return( (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this) );
  }

  /**
   * Writes through the same $Value accessor that getValue reads, so the two always agree on where
   * the value lives.
   */
  public void setValue(java.lang.Long param) {
   TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
  }

}
