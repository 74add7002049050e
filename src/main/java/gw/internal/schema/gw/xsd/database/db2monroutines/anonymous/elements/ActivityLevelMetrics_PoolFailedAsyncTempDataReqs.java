/*
 * Models one XML element with a fixed name whose content object is a MetricValueType carrying a
 * Long. Lazily resolved type handles feed the XmlElement constructor, so the name constant, the
 * two types and the content instance together define each element. getValue and setValue read and
 * write the runtime type's "$Value" property accessor, and the static parse overloads call its
 * reflectively found parse methods and cast what they return. The full type names in the lazy
 * holders must resolve at runtime for any of this to work.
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

@SuppressWarnings("all")
public class ActivityLevelMetrics_PoolFailedAsyncTempDataReqs extends XmlElement implements IXmlGeneratedClass
{

  /**
   * Element name shared by both public constructors; the empty prefix argument means the element
   * is written without one.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_temp_data_reqs", "" );
  /**
   * init() runs only when get() is called, under the type system's global lock, so the type is
   * looked up on demand and not during class initialization.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { @Override protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempDataReqs"); } };
  /**
   * Type handle for the MetricValueType content, given to XmlElement as the type expected of the
   * content object.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { @Override protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType"); } };
  private static final long FINGERPRINT = -439312705767404099L;

  public ActivityLevelMetrics_PoolFailedAsyncTempDataReqs()
  {
    // Delegates with a new MetricValueType, so the element never starts without a content object
    // to hold its value.
    this( new MetricValueType() );
  }

  public ActivityLevelMetrics_PoolFailedAsyncTempDataReqs( MetricValueType typeInstance )
  {
    // The first construction forces both lazy lookups; an unresolvable type name surfaces here.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Subclass hook that accepts any AnyType content and any name and types instead of the defaults
   * fixed here.
   */
  protected ActivityLevelMetrics_PoolFailedAsyncTempDataReqs( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  @Override
  public MetricValueType getTypeInstance()
  {
    // Narrows the inherited getter's return type; content that is not a MetricValueType, possible
    // through the protected constructor, fails this cast with ClassCastException.
    return (MetricValueType)super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType param )
  {
    // Restricting the parameter to MetricValueType keeps getTypeInstance's cast valid for content
    // set through this method.
    super.setTypeInstance( param );
  }

  public Long getValue() {
    // Reads through the reflective "$Value" property of the runtime type; a null value casts to a
    // null Long without error.
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  public void setValue( Long param ) {
    // Uses the same "$Value" accessor as getValue, so reads and writes share one reflective path.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  public static ActivityLevelMetrics_PoolFailedAsyncTempDataReqs parse( byte[] byteArray ) {
    // Each overload resolves parse on the runtime type by an exact IType signature, invokes it
    // with a null target because the method is static, and casts the returned element to this
    // class.
    return (ActivityLevelMetrics_PoolFailedAsyncTempDataReqs)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class) } ).getCallHandler().handleCall( null, new Object[]{ byteArray } );
  }

  public static ActivityLevelMetrics_PoolFailedAsyncTempDataReqs parse( byte[] byteArray, XmlParseOptions options ) {
    // The options variants append XmlParseOptions to both the signature and the argument array, at
    // the same position in each.
    return (ActivityLevelMetrics_PoolFailedAsyncTempDataReqs)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class), TypeSystem.get( XmlParseOptions.class) } ).getCallHandler().handleCall( null, new Object[]{ byteArray, options } );
  }

  public static ActivityLevelMetrics_PoolFailedAsyncTempDataReqs parse( File file ) {
    return (ActivityLevelMetrics_PoolFailedAsyncTempDataReqs)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( File.class) } ).getCallHandler().handleCall( null, new Object[]{ file } );
  }

  public static ActivityLevelMetrics_PoolFailedAsyncTempDataReqs parse( File file, XmlParseOptions options ) {
    return (ActivityLevelMetrics_PoolFailedAsyncTempDataReqs)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( File.class), TypeSystem.get( XmlParseOptions.class) } ).getCallHandler().handleCall( null, new Object[]{ file, options } );
  }

  public static ActivityLevelMetrics_PoolFailedAsyncTempDataReqs parse( InputStream inputStream ) {
    return (ActivityLevelMetrics_PoolFailedAsyncTempDataReqs)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( InputStream.class) } ).getCallHandler().handleCall( null, new Object[]{ inputStream } );
  }

  public static ActivityLevelMetrics_PoolFailedAsyncTempDataReqs parse( InputStream inputStream, XmlParseOptions options ) {
    return (ActivityLevelMetrics_PoolFailedAsyncTempDataReqs)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( InputStream.class), TypeSystem.get( XmlParseOptions.class) } ).getCallHandler().handleCall( null, new Object[]{ inputStream, options } );
  }

  public static ActivityLevelMetrics_PoolFailedAsyncTempDataReqs parse( Reader reader ) {
    return (ActivityLevelMetrics_PoolFailedAsyncTempDataReqs)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( Reader.class) } ).getCallHandler().handleCall( null, new Object[]{ reader } );
  }

  public static ActivityLevelMetrics_PoolFailedAsyncTempDataReqs parse( Reader reader, XmlParseOptions options ) {
    return (ActivityLevelMetrics_PoolFailedAsyncTempDataReqs)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( Reader.class), TypeSystem.get( XmlParseOptions.class) } ).getCallHandler().handleCall( null, new Object[]{ reader, options } );
  }

  public static ActivityLevelMetrics_PoolFailedAsyncTempDataReqs parse( String xmlString ) {
    // There is no method cache here, so every parse call repeats the type-info lookup by name and
    // signature.
    return (ActivityLevelMetrics_PoolFailedAsyncTempDataReqs)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( String.class) } ).getCallHandler().handleCall( null, new Object[]{ xmlString } );
  }

  public static ActivityLevelMetrics_PoolFailedAsyncTempDataReqs parse( String xmlString, XmlParseOptions options ) {
    return (ActivityLevelMetrics_PoolFailedAsyncTempDataReqs)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class) } ).getCallHandler().handleCall( null, new Object[]{ xmlString, options } );
  }

  public static ActivityLevelMetrics_PoolFailedAsyncTempDataReqs parse( URL url ) {
    return (ActivityLevelMetrics_PoolFailedAsyncTempDataReqs)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( URL.class) } ).getCallHandler().handleCall( null, new Object[]{ url } );
  }

  public static ActivityLevelMetrics_PoolFailedAsyncTempDataReqs parse( URL url, XmlParseOptions options ) {
    // Same dispatch as the other overloads, with the URL first and the options second in both
    // arrays.
    return (ActivityLevelMetrics_PoolFailedAsyncTempDataReqs)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class) } ).getCallHandler().handleCall( null, new Object[]{ url, options } );
  }
}
