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
 * XML element wrapper for pool_index_gbp_p_reads whose content is a MetricValueType; the static
 * members resolve types by name at first use, so this class and its runtime type name must stay in
 * step.
 */
public class SystemLevelMetrics_PoolIndexGbpPReads extends XmlElement implements IXmlGeneratedClass {

  /**
   * The QName for this XML Element
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_gbp_p_reads", "");


  /**
   * A LockingLazyVar which can be used to access the IType object corresponding to this class.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // The name must match the runtime type exactly; a mismatch surfaces only on the first get,
      // not at class load.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexGbpPReads" );
    }
  };


  /**
   * A LockingLazyVar which caches the IType object corresponding to the actual XML Schema type of the instance
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =
                    new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
                      @Override
                      protected IType init() {
                        // Resolved once and shared by every instance as the schema-declared type
                        // of the content.
                        return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
                      }
                    };


  /**
   * The fingerprint value for this class
   */
  private static final long FINGERPRINT = -439312705767404099L;


  /**
   * Construct a new instance of this class
   */
  public SystemLevelMetrics_PoolIndexGbpPReads() {
    // Starts with an empty MetricValueType, so getValue returns null until a value is set or
    // parsed.
    this(new MetricValueType());
  }


  /**
   * Construct a new instance of this class with the given type value
   */
  public SystemLevelMetrics_PoolIndexGbpPReads( MetricValueType typeInstance_ ) {
    // TYPE and TYPEINSTANCETYPE are resolved here under the type system's global lock, so the
    // first construction can block on other type system work.
    super( $QNAME, TYPE.get() /* Type */, (IType)TYPEINSTANCETYPE.get() /* TypeInstanceType */, typeInstance_ );
  }


  /**
   * Construct for subclasses to use
   *
   * @param qname_ QName for this XmlElement
   * @param type_ IType object which represents the schema-defined type of this XmlElement
   * @param typeInstance_ AnyType object which represents the type instance of this XmlElement
   */
  protected SystemLevelMetrics_PoolIndexGbpPReads( QName qname_, IType type_, IType schemaDefinedTypeInstanceType_, AnyType typeInstance_ ) {
    // Lets a subclass supply its own QName and types instead of this element's fixed ones.
    super( qname_, type_,schemaDefinedTypeInstanceType_,typeInstance_ );
  }


  /**
   * Get the value of the TypeInstance property
   *
   * @return The TypeInstance property value
   */
  @Override
  public MetricValueType getTypeInstance() {
    // The cast holds while only MetricValueType instances are stored through this class; a
    // different AnyType placed through the base class would make it throw ClassCastException.
    return (MetricValueType)super.getTypeInstance();
  }


  /**
   * Set the value of the TypeInstance property
   *
   * @param param The new TypeInstance property value
   */
  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance( param );
  }


  /**
   * Get the value of the Value property, return null if none.  The following is the documentation for this property - 
   * This is a simpleType part of a schema
   *
   * @return The Value property value
   */
  public Long getValue() {
    // Looked up by the property name "$Value" on every call, so renaming that property breaks this
    // only at run time; null means no value is present.
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }


  /**
   * Set the value of the Value property
   *
   * @param param The new Value property value
   */
  public void setValue( Long param ) {
    // Goes through the same "$Value" accessor as getValue, so a null argument takes whatever
    // meaning that accessor gives it.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }


  public static SystemLevelMetrics_PoolIndexGbpPReads parse( byte[] bytess ) {
    // Every parse overload dispatches by name and argument types to the runtime type's static
    // parse method, passing null as the receiver; its result is cast to this class.
    return (SystemLevelMetrics_PoolIndexGbpPReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[]{bytess} );
  }

  public static SystemLevelMetrics_PoolIndexGbpPReads parse( byte[] bytess, XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpPReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{bytess, options} );
  }

  public static SystemLevelMetrics_PoolIndexGbpPReads parse( File file ) {
    return (SystemLevelMetrics_PoolIndexGbpPReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static SystemLevelMetrics_PoolIndexGbpPReads parse( File file, XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpPReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }

  public static SystemLevelMetrics_PoolIndexGbpPReads parse( InputStream inputStream ) {
    return (SystemLevelMetrics_PoolIndexGbpPReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static SystemLevelMetrics_PoolIndexGbpPReads parse( InputStream inputStream, XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpPReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }

  public static SystemLevelMetrics_PoolIndexGbpPReads parse( Reader reader ) {
    return (SystemLevelMetrics_PoolIndexGbpPReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static SystemLevelMetrics_PoolIndexGbpPReads parse( Reader reader, XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpPReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  public static SystemLevelMetrics_PoolIndexGbpPReads parse( String string ) {
    return (SystemLevelMetrics_PoolIndexGbpPReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[]{string} );
  }

  public static SystemLevelMetrics_PoolIndexGbpPReads parse( String string, XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpPReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{string, options} );
  }

  public static SystemLevelMetrics_PoolIndexGbpPReads parse( URL url ) {
    return (SystemLevelMetrics_PoolIndexGbpPReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  public static SystemLevelMetrics_PoolIndexGbpPReads parse( URL url, XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpPReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

}
