/*
 * Models one XML element, num_log_buffer_full, whose content is a MetricValueType simple value
 * that callers read and write as a Long. Each constructor hands the element's qualified name, its
 * own element type and the MetricValueType type to the XmlElement base class, which holds the
 * content instance. Both types are looked up by full name on first use, under the TypeSystem
 * global lock, and are reused after that. Value access and every parse overload are resolved at
 * run time through this element type's type info.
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

public class ActivityLevelMetrics_NumLogBufferFull extends XmlElement implements IXmlGeneratedClass {
  /**
   * The prefix argument is empty, and QName equality ignores the prefix, so only the namespace URI
   * and the local name identify this element.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "num_log_buffer_full", "" );

  /**
   * Resolved on the first get() rather than when the class loads, and guarded by
   * TypeSystem.getGlobalLock() so concurrent first callers share one lookup. The string must match
   * the full name under which the type system registers this element.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ){
    protected IType init(){ return (IType) TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_NumLogBufferFull" );}
  };

  /**
   * Schema-defined type of the element's content, which the base class receives alongside TYPE. It
   * is private because only the public constructor reads it.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ){
    protected IType init(){ return (IType) TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );}
  };

  private final static long FINGERPRINT = -439312705767404099L;

  // -----------------------------------------------------------------------------
  // Constructors
  // -----------------------------------------------------------------------------

  public ActivityLevelMetrics_NumLogBufferFull(){
    // Each default-built element gets its own new MetricValueType, so two such elements never
    // share a content object.
    this( new MetricValueType() );
  }

  public ActivityLevelMetrics_NumLogBufferFull(MetricValueType typeInstance ){
    // Calling get() on both lazy holders here means the first construction triggers both type
    // lookups.
    super( $QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Skips $QNAME and the lazy types, so a subclass can supply its own name, element type and any
   * AnyType content.
   */
  protected ActivityLevelMetrics_NumLogBufferFull( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ){
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  // -----------------------------------------------------------------------------
  // Property accessors
  // -----------------------------------------------------------------------------

  public MetricValueType getTypeInstance(){
    // The cast throws ClassCastException if the content was set through the protected constructor
    // to an AnyType that is not a MetricValueType.
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Taking only MetricValueType keeps the cast in getTypeInstance valid for content set through
   * this method.
   */
  public void setTypeInstance( MetricValueType typeInstance ){
    super.setTypeInstance( typeInstance );
  }

  public Long getValue(){
    // There is no field behind the value: the accessor of the "$Value" property on this element
    // type does the read, and the cast assumes it returns a Long or null.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Mirrors getValue by writing param through the same "$Value" accessor, with no conversion done
   * in this class.
   */
  public void setValue( Long param ){
    ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  // -----------------------------------------------------------------------------
  // Static parse methods
  // -----------------------------------------------------------------------------

  public static ActivityLevelMetrics_NumLogBufferFull parse( java.lang.String xmlString ){
    // Finds the type-info method named "parse" whose only parameter is String and invokes it with
    // a null receiver, as a static call. The lookup is repeated on every call, and the result is
    // cast to this class.
    return (ActivityLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), } ).getCallHandler().handleCall( null, new Object[]{xmlString, } );
  }

  public static ActivityLevelMetrics_NumLogBufferFull parse( java.lang.String xmlString, XmlParseOptions opts ){
    // Same lookup, keyed on the parameter pair (String, XmlParseOptions), so opts reaches the
    // parser as its second argument.
    return (ActivityLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ), } ).getCallHandler().handleCall( null, new Object[]{xmlString, opts, } );
  }

  public static ActivityLevelMetrics_NumLogBufferFull parse( byte[] bytes ){
    // The IType array must list byte[] exactly as the target method declares it, or getMethod will
    // not match it.
    return (ActivityLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), } ).getCallHandler().handleCall( null, new Object[]{bytes, } );
  }

  public static ActivityLevelMetrics_NumLogBufferFull parse( byte[] bytes, XmlParseOptions opts ){
    return (ActivityLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ), } ).getCallHandler().handleCall( null, new Object[]{bytes, opts, } );
  }

  public static ActivityLevelMetrics_NumLogBufferFull parse( java.io.Reader reader ){
    return (ActivityLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( Reader.class ), } ).getCallHandler().handleCall( null, new Object[]{reader, } );
  }

  public static ActivityLevelMetrics_NumLogBufferFull parse( java.io.Reader reader, XmlParseOptions opts ){
    return (ActivityLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ), } ).getCallHandler().handleCall( null, new Object[]{reader, opts, } );
  }

  public static ActivityLevelMetrics_NumLogBufferFull parse( java.io.InputStream inStream ){
    // The stream goes to the resolved parse method unchanged; this class neither buffers nor
    // closes it.
    return (ActivityLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( InputStream.class ), } ).getCallHandler().handleCall( null, new Object[]{inStream, } );
  }

  public static ActivityLevelMetrics_NumLogBufferFull parse( java.io.InputStream inStream, XmlParseOptions opts ){
    return (ActivityLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ), } ).getCallHandler().handleCall( null, new Object[]{inStream, opts, } );
  }

  public static ActivityLevelMetrics_NumLogBufferFull parse( java.io.File file ){
    // Delegates on the same terms as the other overloads, passing the File itself rather than its
    // contents.
    return (ActivityLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( File.class ), } ).getCallHandler().handleCall( null, new Object[]{file, } );
  }

  public static ActivityLevelMetrics_NumLogBufferFull parse( java.io.File file, XmlParseOptions opts ){
    return (ActivityLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ), } ).getCallHandler().handleCall( null, new Object[]{file, opts, } );
  }

  public static ActivityLevelMetrics_NumLogBufferFull parse( java.net.URL url ){
    // The URL is passed through untouched, and the resolved parse method does all reading from it.
    return (ActivityLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL.class ), } ).getCallHandler().handleCall( null, new Object[]{url, } );
  }

  public static ActivityLevelMetrics_NumLogBufferFull parse( java.net.URL url, XmlParseOptions opts ){
    return (ActivityLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ), } ).getCallHandler().handleCall( null, new Object[]{url, opts, } );
  }

}
