/*
 * Represents the XML element num_lw_thresh_exceeded, carrying a MetricValueType whose value is
 * exposed as a Long. Construction passes the fixed qualified name, this element's type and the
 * MetricValueType type to the XmlElement base class, which keeps the content. The two types are
 * fetched by full name on first need, under the shared TypeSystem lock, and are cached in the lazy
 * holders. Reading or writing the value and every parse overload find a property or a method on
 * this element type's type info and delegate the work to it.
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

public class ActivityLevelMetrics_NumLwThreshExceeded extends XmlElement implements IXmlGeneratedClass {
  /**
   * Built with an empty prefix; QName.equals compares only the namespace URI and the local part,
   * so matching does not depend on any prefix.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "num_lw_thresh_exceeded", "" );

  /**
   * Lazy rather than eager, so the type system is consulted only on the first get(). The global
   * lock serializes that first lookup, and the full name given has to equal the one the type
   * system registers for this element.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ){
    protected IType init(){ return (IType) TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_NumLwThreshExceeded" );}
  };

  /**
   * Content type handed to the base class next to TYPE; only the public constructor uses it.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ){
    protected IType init(){ return (IType) TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );}
  };

  /**
   * Private and read by no code shown here.
   */
  private final static long FINGERPRINT = -439312705767404099L;

  // -----------------------------------------------------------------------------
  // Constructors
  // -----------------------------------------------------------------------------

  public ActivityLevelMetrics_NumLwThreshExceeded(){
    // Builds a new MetricValueType for every instance, so no two default-built elements share
    // content.
    this( new MetricValueType() );
  }

  public ActivityLevelMetrics_NumLwThreshExceeded(MetricValueType typeInstance ){
    // Both get() calls run here, so the first object built pays for the two type lookups.
    super( $QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Takes any name, element type and AnyType content, bypassing $QNAME and the lazy holders, which
   * lets subclasses reuse the base setup.
   */
  protected ActivityLevelMetrics_NumLwThreshExceeded( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ){
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  // -----------------------------------------------------------------------------
  // Property accessors
  // -----------------------------------------------------------------------------

  public MetricValueType getTypeInstance(){
    // Casting fails with ClassCastException when the protected constructor was given content of
    // another AnyType.
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType typeInstance ){
    // Accepting only MetricValueType means content stored through this setter always satisfies the
    // cast in getTypeInstance.
    super.setTypeInstance( typeInstance );
  }

  public Long getValue(){
    // The value is fetched through the accessor of the "$Value" property that the type system
    // reports for this element type, not from a field, and the cast expects a Long or null.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes param through the same "$Value" accessor that getValue reads, with no conversion here.
   */
  public void setValue( Long param ){
    ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  // -----------------------------------------------------------------------------
  // Static parse methods
  // -----------------------------------------------------------------------------

  public static ActivityLevelMetrics_NumLwThreshExceeded parse( java.lang.String xmlString ){
    // Resolves the type-info method "parse" taking one String and invokes it with a null receiver,
    // making it a static call. Nothing is cached, so each call repeats the lookup, and the
    // returned object is cast to this class.
    return (ActivityLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), } ).getCallHandler().handleCall( null, new Object[]{xmlString, } );
  }

  public static ActivityLevelMetrics_NumLwThreshExceeded parse( java.lang.String xmlString, XmlParseOptions opts ){
    // The two-entry IType array selects the overload that also takes XmlParseOptions, which is
    // passed on as the second argument.
    return (ActivityLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ), } ).getCallHandler().handleCall( null, new Object[]{xmlString, opts, } );
  }

  public static ActivityLevelMetrics_NumLwThreshExceeded parse( byte[] bytes ){
    // Matches the target by the exact parameter type byte[] and passes the array unchanged.
    return (ActivityLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), } ).getCallHandler().handleCall( null, new Object[]{bytes, } );
  }

  public static ActivityLevelMetrics_NumLwThreshExceeded parse( byte[] bytes, XmlParseOptions opts ){
    return (ActivityLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ), } ).getCallHandler().handleCall( null, new Object[]{bytes, opts, } );
  }

  public static ActivityLevelMetrics_NumLwThreshExceeded parse( java.io.Reader reader ){
    // The Reader is handed straight to the resolved method; this class does not close it.
    return (ActivityLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( Reader.class ), } ).getCallHandler().handleCall( null, new Object[]{reader, } );
  }

  public static ActivityLevelMetrics_NumLwThreshExceeded parse( java.io.Reader reader, XmlParseOptions opts ){
    return (ActivityLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ), } ).getCallHandler().handleCall( null, new Object[]{reader, opts, } );
  }

  public static ActivityLevelMetrics_NumLwThreshExceeded parse( java.io.InputStream inStream ){
    // Likewise for an InputStream: it is passed through unchanged, with no buffering or closing
    // here.
    return (ActivityLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( InputStream.class ), } ).getCallHandler().handleCall( null, new Object[]{inStream, } );
  }

  public static ActivityLevelMetrics_NumLwThreshExceeded parse( java.io.InputStream inStream, XmlParseOptions opts ){
    return (ActivityLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ), } ).getCallHandler().handleCall( null, new Object[]{inStream, opts, } );
  }

  public static ActivityLevelMetrics_NumLwThreshExceeded parse( java.io.File file ){
    // The File object itself is forwarded, and the resolved parse method reads it.
    return (ActivityLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( File.class ), } ).getCallHandler().handleCall( null, new Object[]{file, } );
  }

  public static ActivityLevelMetrics_NumLwThreshExceeded parse( java.io.File file, XmlParseOptions opts ){
    return (ActivityLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ), } ).getCallHandler().handleCall( null, new Object[]{file, opts, } );
  }

  public static ActivityLevelMetrics_NumLwThreshExceeded parse( java.net.URL url ){
    // The URL goes to the resolved parse method, which does all fetching from it.
    return (ActivityLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL.class ), } ).getCallHandler().handleCall( null, new Object[]{url, } );
  }

  public static ActivityLevelMetrics_NumLwThreshExceeded parse( java.net.URL url, XmlParseOptions opts ){
    return (ActivityLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ), } ).getCallHandler().handleCall( null, new Object[]{url, opts, } );
  }

}
