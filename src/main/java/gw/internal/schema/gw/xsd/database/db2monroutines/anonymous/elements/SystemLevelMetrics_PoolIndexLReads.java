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
 * XML element wrapper for pool_index_l_reads with MetricValueType content; runtime types are found
 * by name on first use, so the names here must match the loaded type system.
 */
public class SystemLevelMetrics_PoolIndexLReads extends XmlElement implements IXmlGeneratedClass {

  /**
   * The QName for this XML Element
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_l_reads", "");


  /**
   * A LockingLazyVar which can be used to access the IType object corresponding to this class.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // A misspelt name fails only when TYPE is first read, not when the class loads.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexLReads" );
    }
  };


  /**
   * A LockingLazyVar which caches the IType object corresponding to the actual XML Schema type of the instance
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =
                    new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
                      @Override
                      protected IType init() {
                        // One shared schema type for the content of every instance of this
                        // element.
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
  public SystemLevelMetrics_PoolIndexLReads() {
    // Default content is a new empty MetricValueType; getValue is null until something is set.
    this(new MetricValueType());
  }


  /**
   * Construct a new instance of this class with the given type value
   */
  public SystemLevelMetrics_PoolIndexLReads( MetricValueType typeInstance_ ) {
    // Both lazy types are resolved here under the global type system lock on first construction.
    super( $QNAME, TYPE.get() /* Type */, (IType)TYPEINSTANCETYPE.get() /* TypeInstanceType */, typeInstance_ );
  }


  /**
   * Construct for subclasses to use
   *
   * @param qname_ QName for this XmlElement
   * @param type_ IType object which represents the schema-defined type of this XmlElement
   * @param typeInstance_ AnyType object which represents the type instance of this XmlElement
   */
  protected SystemLevelMetrics_PoolIndexLReads( QName qname_, IType type_, IType schemaDefinedTypeInstanceType_, AnyType typeInstance_ ) {
    // For subclasses that bind a different QName or type while reusing this class's accessors.
    super( qname_, type_,schemaDefinedTypeInstanceType_,typeInstance_ );
  }


  /**
   * Get the value of the TypeInstance property
   *
   * @return The TypeInstance property value
   */
  @Override
  public MetricValueType getTypeInstance() {
    // Safe only while the stored instance is a MetricValueType; any other AnyType placed through
    // the base class fails this cast.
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
    // The "$Value" property is looked up reflectively on every call; null means the element holds
    // no value.
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }


  /**
   * Set the value of the Value property
   *
   * @param param The new Value property value
   */
  public void setValue( Long param ) {
    // Writes through the same reflective "$Value" accessor used by getValue.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }


  public static SystemLevelMetrics_PoolIndexLReads parse( byte[] bytess ) {
    // All parse overloads hand off to the runtime type's static parse method, chosen by parameter
    // types, and cast the result to this class.
    return (SystemLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[]{bytess} );
  }

  public static SystemLevelMetrics_PoolIndexLReads parse( byte[] bytess, XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{bytess, options} );
  }

  public static SystemLevelMetrics_PoolIndexLReads parse( File file ) {
    return (SystemLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static SystemLevelMetrics_PoolIndexLReads parse( File file, XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }

  public static SystemLevelMetrics_PoolIndexLReads parse( InputStream inputStream ) {
    return (SystemLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static SystemLevelMetrics_PoolIndexLReads parse( InputStream inputStream, XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }

  public static SystemLevelMetrics_PoolIndexLReads parse( Reader reader ) {
    return (SystemLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static SystemLevelMetrics_PoolIndexLReads parse( Reader reader, XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  public static SystemLevelMetrics_PoolIndexLReads parse( String string ) {
    return (SystemLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[]{string} );
  }

  public static SystemLevelMetrics_PoolIndexLReads parse( String string, XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{string, options} );
  }

  public static SystemLevelMetrics_PoolIndexLReads parse( URL url ) {
    return (SystemLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  public static SystemLevelMetrics_PoolIndexLReads parse( URL url, XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

}
