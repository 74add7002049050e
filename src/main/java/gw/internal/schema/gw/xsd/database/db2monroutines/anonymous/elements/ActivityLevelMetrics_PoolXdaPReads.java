/*
 * Maps the element pool_xda_p_reads of the DB2 monitor namespace onto a class whose content is a
 * MetricValueType exposed as a Long. Construction looks up two types by full name, the element's
 * runtime type and its content type, and passes them with $QNAME to XmlElement. Reading and
 * writing the value and all twelve parse overloads are thin forwards: each takes the type info
 * from TYPE and calls the "$Value" property or a "parse" method found by name, so the real work
 * sits in the type system. Both full names must resolve before any of it runs.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

/**
 * Instances hold $QNAME and the two resolved types; only the content object changes, through
 * setTypeInstance.
 */
@SuppressWarnings({"UnusedDeclaration", "FieldCanBeLocal", "RedundantCast", "ALL"})
public class ActivityLevelMetrics_PoolXdaPReads extends gw.xml.XmlElement
  implements gw.internal.xml.IXmlGeneratedClass
{

  //##code-begin##

  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_p_reads", "" );

  // Element type, resolved by full name on the first get() under the type system's global lock and
  // kept for later calls; constructors, value access and parsing all depend on it.
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads" );
    }
  };

  // Content type given to XmlElement as the schema-defined content type; read only by the public
  // typed constructor.
  static private final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  // Gives a new element a new MetricValueType as content before delegating.
  public ActivityLevelMetrics_PoolXdaPReads() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType() );
  }

  // Forces both lazy type lookups on first use, so both full names must resolve before an element
  // can be built.
  public ActivityLevelMetrics_PoolXdaPReads(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  // For subclasses that pass their own name, types and content; any AnyType is accepted, but
  // getTypeInstance casts to MetricValueType, so that getter needs a MetricValueType here.
  protected ActivityLevelMetrics_PoolXdaPReads( javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  // The cast is sound for content supplied through the public constructors or the typed setter
  // below.
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }
  // Accepts only MetricValueType, keeping the getter's cast valid for content set this way.
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param ) {
    super.setTypeInstance( param );
  }

  // Finds the "$Value" property by name on each call and casts what its accessor returns to Long;
  // how the content becomes a Long is decided there.
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  // Uses the same accessor as getValue, so reads and writes share one conversion.
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }


  //===================================================================================================================
  // Schema Parsers for Elements

  //----- parse( byte[], XmlParseOptions ) -----
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads parse(byte[] byteArray) {
    // Picks the "parse" method from the type info by parameter types, invokes it with a null
    // receiver and casts the result; the remaining overloads follow the same steps.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null, new Object[] {byteArray} );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads parse(final byte[] byteArray, gw.xml.XmlParseOptions options) {
    // A distinct two-parameter method; the one-argument overload does not call this one with
    // default options.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {byteArray, options} );
  }

  //----- parse( File, XmlParseOptions ) -----
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads parse(java.io.File file) {
    // The File class in the lookup picks the File overload.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(File.class) ).getCallHandler().handleCall( null, new Object[] {file} );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads parse(final java.io.File file, gw.xml.XmlParseOptions options) {
    // File with options, passed as a two-element argument array.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {file, options} );
  }

  //----- parse( InputStream, XmlParseOptions ) -----
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads parse(java.io.InputStream inputStream) {
    // The stream is not closed by this method.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(InputStream.class) ).getCallHandler().handleCall( null, new Object[] {inputStream} );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    // Stream with options; the non-final parameter makes no run-time difference.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {inputStream, options} );
  }

  //----- parse( Reader, XmlParseOptions ) -----
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads parse(java.io.Reader reader) {
    // The reader is not closed here either.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(Reader.class) ).getCallHandler().handleCall( null, new Object[] {reader} );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads parse(final java.io.Reader reader, gw.xml.XmlParseOptions options) {
    // Reader with options, picked by both parameter types.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {reader, options} );
  }

  //----- parse( String, XmlParseOptions ) -----
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads parse(java.lang.String xmlString) {
    // Chosen by the String parameter type, apart from the File and URL overloads.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(String.class) ).getCallHandler().handleCall( null, new Object[] {xmlString} );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads parse(final java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {xmlString, options} );
  }

  //----- parse( URL, XmlParseOptions ) -----
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads parse(java.net.URL url) {
    // Fetching from the URL happens in the resolved method, not here.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(URL.class) ).getCallHandler().handleCall( null, new Object[] {url} );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads parse(final java.net.URL url, gw.xml.XmlParseOptions options) {
    // Completes the set: six source kinds, each with and without options.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {url, options} );
  }

  //##code-end##

}
