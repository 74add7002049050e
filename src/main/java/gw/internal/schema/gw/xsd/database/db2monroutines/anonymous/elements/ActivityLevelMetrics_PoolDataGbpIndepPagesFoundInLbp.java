/*
 * Wraps the XML element pool_data_gbp_indep_pages_found_in_lbp, whose MetricValueType content is
 * read and written as a Long. Each constructor gives the XmlElement base class the element's
 * qualified name, its element type and the MetricValueType content type; the base class then owns
 * the content instance. The two types are obtained by full name from the type system on first use,
 * under its global lock, and the lazy holders keep them afterwards. The value accessors and all
 * twelve parse overloads do no work of their own: each one looks up a property or a method on this
 * element type's type info and invokes it.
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

public class ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp extends XmlElement implements IXmlGeneratedClass {
  /**
   * The prefix is empty, and QName equality uses only the namespace URI and the local part, so
   * those two fields alone identify the element.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_gbp_indep_pages_found_in_lbp", "" );

  /**
   * The lookup happens on the first get(), inside TypeSystem.getGlobalLock(), so racing first
   * callers trigger one lookup and later calls reuse the result. The full-name string has to equal
   * the name the type system registers for this element.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ){
    protected IType init(){ return (IType) TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp" );}
  };

  /**
   * Supplies the schema-defined content type that the public constructor passes to the base class.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ){
    protected IType init(){ return (IType) TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );}
  };

  /**
   * Private and never read in the code shown.
   */
  private final static long FINGERPRINT = -439312705767404099L;

  // -----------------------------------------------------------------------------
  // Constructors
  // -----------------------------------------------------------------------------

  public ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp(){
    // A new MetricValueType per instance, so elements built without arguments do not share
    // content.
    this( new MetricValueType() );
  }

  public ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp(MetricValueType typeInstance ){
    // The two get() calls make the first construction resolve both types.
    super( $QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Protected entry point that accepts any qualified name, element type and AnyType content,
   * skipping $QNAME and both lazy holders.
   */
  protected ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ){
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  // -----------------------------------------------------------------------------
  // Property accessors
  // -----------------------------------------------------------------------------

  public MetricValueType getTypeInstance(){
    // Throws ClassCastException if the content came through the protected constructor and is not a
    // MetricValueType.
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType typeInstance ){
    // Because the parameter is MetricValueType, content set here always passes the cast in
    // getTypeInstance.
    super.setTypeInstance( typeInstance );
  }

  public Long getValue(){
    // Reads via the "$Value" property accessor of this element type rather than a field; the cast
    // requires the accessor to return a Long or null.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Sets param through the "$Value" accessor that getValue reads, without converting it.
   */
  public void setValue( Long param ){
    ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  // -----------------------------------------------------------------------------
  // Static parse methods
  // -----------------------------------------------------------------------------

  public static ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse( java.lang.String xmlString ){
    // Looks up the type-info method "parse" with a single String parameter and invokes it with a
    // null receiver, as a static call. The lookup runs again on every call, and the result is cast
    // to this class.
    return (ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), } ).getCallHandler().handleCall( null, new Object[]{xmlString, } );
  }

  public static ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse( java.lang.String xmlString, XmlParseOptions opts ){
    // Keyed on (String, XmlParseOptions), so the overload that honours opts is the one invoked.
    return (ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ), } ).getCallHandler().handleCall( null, new Object[]{xmlString, opts, } );
  }

  public static ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse( byte[] bytes ){
    // Selects the target by the exact parameter type byte[] and forwards the array as is.
    return (ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), } ).getCallHandler().handleCall( null, new Object[]{bytes, } );
  }

  public static ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse( byte[] bytes, XmlParseOptions opts ){
    return (ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ), } ).getCallHandler().handleCall( null, new Object[]{bytes, opts, } );
  }

  public static ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse( java.io.Reader reader ){
    // The Reader is forwarded unchanged; opening and closing it are left to the caller or the
    // resolved method.
    return (ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( Reader.class ), } ).getCallHandler().handleCall( null, new Object[]{reader, } );
  }

  public static ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse( java.io.Reader reader, XmlParseOptions opts ){
    return (ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ), } ).getCallHandler().handleCall( null, new Object[]{reader, opts, } );
  }

  public static ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse( java.io.InputStream inStream ){
    // The InputStream is passed through without buffering or closing in this class.
    return (ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( InputStream.class ), } ).getCallHandler().handleCall( null, new Object[]{inStream, } );
  }

  public static ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse( java.io.InputStream inStream, XmlParseOptions opts ){
    return (ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ), } ).getCallHandler().handleCall( null, new Object[]{inStream, opts, } );
  }

  public static ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse( java.io.File file ){
    // Forwards the File object itself, and the resolved parse method reads it.
    return (ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( File.class ), } ).getCallHandler().handleCall( null, new Object[]{file, } );
  }

  public static ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse( java.io.File file, XmlParseOptions opts ){
    return (ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ), } ).getCallHandler().handleCall( null, new Object[]{file, opts, } );
  }

  public static ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse( java.net.URL url ){
    // The URL is handed on untouched, so the resolved parse method does all fetching.
    return (ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL.class ), } ).getCallHandler().handleCall( null, new Object[]{url, } );
  }

  public static ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse( java.net.URL url, XmlParseOptions opts ){
    // Adds XmlParseOptions to the URL lookup key, and opts is passed as the second argument.
    return (ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ), } ).getCallHandler().handleCall( null, new Object[]{url, opts, } );
  }

}
