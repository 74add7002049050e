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
 * XML element wrapper for pool_index_lbp_pages_found holding a MetricValueType; its types are
 * resolved by full name at first use, so class and type names must stay aligned.
 */
public class SystemLevelMetrics_PoolIndexLbpPagesFound extends XmlElement implements IXmlGeneratedClass {

  /**
   * The QName for this XML Element
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_lbp_pages_found", "");


  /**
   * A LockingLazyVar which can be used to access the IType object corresponding to this class.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // Must equal the runtime type's full name exactly; errors appear only on the first TYPE.get.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexLbpPagesFound" );
    }
  };


  /**
   * A LockingLazyVar which caches the IType object corresponding to the actual XML Schema type of the instance
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =
                    new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
                      @Override
                      protected IType init() {
                        // Declared content type shared by all instances; resolved once and cached.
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
  public SystemLevelMetrics_PoolIndexLbpPagesFound() {
    // Builds the element around an empty MetricValueType, so the value reads as null until
    // assigned.
    this(new MetricValueType());
  }


  /**
   * Construct a new instance of this class with the given type value
   */
  public SystemLevelMetrics_PoolIndexLbpPagesFound( MetricValueType typeInstance_ ) {
    // First construction resolves both lazy types, holding the global type system lock while doing
    // so.
    super( $QNAME, TYPE.get() /* Type */, (IType)TYPEINSTANCETYPE.get() /* TypeInstanceType */, typeInstance_ );
  }


  /**
   * Construct for subclasses to use
   *
   * @param qname_ QName for this XmlElement
   * @param type_ IType object which represents the schema-defined type of this XmlElement
   * @param typeInstance_ AnyType object which represents the type instance of this XmlElement
   */
  protected SystemLevelMetrics_PoolIndexLbpPagesFound( QName qname_, IType type_, IType schemaDefinedTypeInstanceType_, AnyType typeInstance_ ) {
    // Subclass hook that passes the caller's QName and types straight to XmlElement without
    // checking them.
    super( qname_, type_,schemaDefinedTypeInstanceType_,typeInstance_ );
  }


  /**
   * Get the value of the TypeInstance property
   *
   * @return The TypeInstance property value
   */
  @Override
  public MetricValueType getTypeInstance() {
    // Narrowing cast; it throws if a non-MetricValueType instance was stored through XmlElement.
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
    // Reflective read of "$Value" on each call; returns null when the content has no value.
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }


  /**
   * Set the value of the Value property
   *
   * @param param The new Value property value
   */
  public void setValue( Long param ) {
    // Same reflective "$Value" accessor as the getter, so both stay consistent with the runtime
    // type.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }


  public static SystemLevelMetrics_PoolIndexLbpPagesFound parse( byte[] bytess ) {
    // Each parse variant looks up the matching static parse on the runtime type by argument types,
    // calls it with a null receiver and casts the result; a renamed or missing overload fails only
    // when called.
    return (SystemLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[]{bytess} );
  }

  public static SystemLevelMetrics_PoolIndexLbpPagesFound parse( byte[] bytess, XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{bytess, options} );
  }

  public static SystemLevelMetrics_PoolIndexLbpPagesFound parse( File file ) {
    return (SystemLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static SystemLevelMetrics_PoolIndexLbpPagesFound parse( File file, XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }

  public static SystemLevelMetrics_PoolIndexLbpPagesFound parse( InputStream inputStream ) {
    return (SystemLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static SystemLevelMetrics_PoolIndexLbpPagesFound parse( InputStream inputStream, XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }

  public static SystemLevelMetrics_PoolIndexLbpPagesFound parse( Reader reader ) {
    return (SystemLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static SystemLevelMetrics_PoolIndexLbpPagesFound parse( Reader reader, XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  public static SystemLevelMetrics_PoolIndexLbpPagesFound parse( String string ) {
    return (SystemLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[]{string} );
  }

  public static SystemLevelMetrics_PoolIndexLbpPagesFound parse( String string, XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{string, options} );
  }

  public static SystemLevelMetrics_PoolIndexLbpPagesFound parse( URL url ) {
    return (SystemLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  public static SystemLevelMetrics_PoolIndexLbpPagesFound parse( URL url, XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

}
