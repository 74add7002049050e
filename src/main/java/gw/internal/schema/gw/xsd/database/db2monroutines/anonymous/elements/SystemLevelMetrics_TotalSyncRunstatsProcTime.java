/*
 * Represents one XML element, total_sync_runstats_proc_time, that carries a MetricValueType
 * instance as its content, letting callers create, read and parse it as a typed object.
 * Construction always attaches the fixed qualified name together with two lazily resolved type
 * handles. That means the first instance made is what runs both type lookups. The value accessors
 * and every parse overload ask TYPE's type info for a property or method by name and signature on
 * each call, then cast the outcome. The static name and handles are the only state shared across
 * instances here.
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

/**
 * total_sync_runstats_proc_time element of the DB2 monitor namespace, holding a MetricValueType value.
 */
@SuppressWarnings({"UnusedDeclaration", "FieldCanBeLocal", "RedundantCast", "PointlessBooleanExpression"})
public class SystemLevelMetrics_TotalSyncRunstatsProcTime extends XmlElement implements IXmlGeneratedClass
{
  // The public constructors always use this name, with an empty prefix; only the protected
  // constructor can bind a different one.
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_sync_runstats_proc_time", "");

  // Looked up by full name on first get() under the type system's global lock and kept afterwards;
  // this is the handle the value accessors and parse overloads consult.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSyncRunstatsProcTime" );
    }
  };

  // Content-type handle, read in this class only by the constructor that takes a MetricValueType.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  // Delegates with a new MetricValueType, so the element never starts without a content instance.
  public SystemLevelMetrics_TotalSyncRunstatsProcTime()
  {
    this( new MetricValueType() );
  }

  /**
   * Create a new object.
   *
   * @param typeInstanceParam The initial instance value of type gw.xsd.database.db2monroutines.types.simple.MetricValueType.
   */
  public SystemLevelMetrics_TotalSyncRunstatsProcTime( MetricValueType typeInstanceParam )
  {
    // The first construction here triggers resolution of both lazy handles; later instances reuse
    // them.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstanceParam );
  }

  // Because content arrives as AnyType, a non-MetricValueType instance is accepted here, and
  // getTypeInstance would then fail with ClassCastException.
  protected SystemLevelMetrics_TotalSyncRunstatsProcTime( QName qn, IType type, IType lheadTypeInstance, AnyType instance ) {
    super( qn, type, lheadTypeInstance, instance );
  }
  
  @Override
  public MetricValueType getTypeInstance() {
    // The cast succeeds for elements made by the public constructors, since they pass a
    // MetricValueType.
    return (MetricValueType) super.getTypeInstance();
  }

  // Restricting the parameter to MetricValueType keeps content set through this overload
  // compatible with the cast in getTypeInstance.
  public void setTypeInstance( MetricValueType typeInstanceParam ) {
    super.setTypeInstance( typeInstanceParam );
  }  
/* Property getter for $Value */
  public Long getValue() {
    // The $Value property is found by name on each call and accessed through its accessor;
    // getValue casts the returned object to Long, and setValue forwards its Long, null included,
    // without checks.
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this ); } public void setValue( Long param ) { TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param ); } 
  /* Static parsing method. */
  @SuppressWarnings({ "UnusedDeclaration" })
  public static SystemLevelMetrics_TotalSyncRunstatsProcTime parse( byte[] xmlBytes ) {
    // Fetches the static parse method matching a single byte[] parameter and calls it with a null
    // receiver; the returned object is cast to this class.
    return (SystemLevelMetrics_TotalSyncRunstatsProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, xmlBytes );
  }

  /* Static parsing method. */
  @SuppressWarnings({ "UnusedDeclaration" })
  public static SystemLevelMetrics_TotalSyncRunstatsProcTime parse( byte[] xmlBytes, XmlParseOptions options ) {
    // Two-parameter signature, so the parser receives the options along with the bytes.
    return (SystemLevelMetrics_TotalSyncRunstatsProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlBytes, options );
  }

  /* Static parsing method. */
  @SuppressWarnings({ "UnusedDeclaration" })
  public static SystemLevelMetrics_TotalSyncRunstatsProcTime parse( File xmlFile ) {
    // Resolved by the File.class signature, so the argument is passed to the parser as a File
    // object.
    return (SystemLevelMetrics_TotalSyncRunstatsProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, xmlFile );
  }

  /* Static parsing method. */
  @SuppressWarnings({ "UnusedDeclaration" })
  public static SystemLevelMetrics_TotalSyncRunstatsProcTime parse( File xmlFile, XmlParseOptions options ) {
    return (SystemLevelMetrics_TotalSyncRunstatsProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlFile, options );
  }

  /* Static parsing method. */
  @SuppressWarnings({ "UnusedDeclaration" })
  public static SystemLevelMetrics_TotalSyncRunstatsProcTime parse( InputStream xmlIn ) {
    // The stream goes to the parser unchanged; nothing here opens or closes it.
    return (SystemLevelMetrics_TotalSyncRunstatsProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, xmlIn );
  }

  /* Static parsing method. */
  @SuppressWarnings({ "UnusedDeclaration" })
  public static SystemLevelMetrics_TotalSyncRunstatsProcTime parse( InputStream xmlIn, XmlParseOptions options ) {
    return (SystemLevelMetrics_TotalSyncRunstatsProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlIn, options );
  }

  /* Static parsing method. */
  @SuppressWarnings({ "UnusedDeclaration" })
  public static SystemLevelMetrics_TotalSyncRunstatsProcTime parse( Reader xmlReader ) {
    // The Reader goes to the parser unchanged; nothing here opens or closes it.
    return (SystemLevelMetrics_TotalSyncRunstatsProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, xmlReader );
  }

  /* Static parsing method. */
  @SuppressWarnings({ "UnusedDeclaration" })
  public static SystemLevelMetrics_TotalSyncRunstatsProcTime parse( Reader xmlReader, XmlParseOptions options ) {
    return (SystemLevelMetrics_TotalSyncRunstatsProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlReader, options );
  }

  /* Static parsing method. */
  @SuppressWarnings({ "UnusedDeclaration" })
  public static SystemLevelMetrics_TotalSyncRunstatsProcTime parse( String xmlString ) {
    // Matched on String.class, so the argument is taken as XML text, not as a file name or
    // address.
    return (SystemLevelMetrics_TotalSyncRunstatsProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  /* Static parsing method. */
  @SuppressWarnings({ "UnusedDeclaration" })
  public static SystemLevelMetrics_TotalSyncRunstatsProcTime parse( String xmlString, XmlParseOptions options ) {
    return (SystemLevelMetrics_TotalSyncRunstatsProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }

  /* Static parsing method. */
  @SuppressWarnings({ "UnusedDeclaration" })
  public static SystemLevelMetrics_TotalSyncRunstatsProcTime parse( URL xmlUrl ) {
    return (SystemLevelMetrics_TotalSyncRunstatsProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, xmlUrl );
  }

  /* Static parsing method. */
  @SuppressWarnings({ "UnusedDeclaration" })
  public static SystemLevelMetrics_TotalSyncRunstatsProcTime parse( URL xmlUrl, XmlParseOptions options ) {
    // Each of the five input kinds has a variant with and one without options, each found by its
    // exact parameter types.
    return (SystemLevelMetrics_TotalSyncRunstatsProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlUrl, options );
  }

}
