/*
 * Binds one metric element of an XML schema to a Java class, pairing the element name in $QNAME
 * with MetricValueType content. The TYPE and TYPEINSTANCETYPE lazy holders look up the matching
 * runtime types in TypeSystem. The constructors rely on both, while the value accessors and the
 * parse overloads use only TYPE. No work is done here directly: values move through the runtime
 * property "$Value", and parsing runs the runtime type's static parse methods through their call
 * handlers.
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

public class SystemLevelMetrics_AuditFileWriteWaitTime extends XmlElement implements IXmlGeneratedClass {

  /**
   * Fixed qualified name for instances built by the public constructors; the prefix argument is
   * empty.
   */
  public static final QName $QNAME =  new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "audit_file_write_wait_time", "");

  /**
   * Lazily fetches this element's runtime type by name, locking on TypeSystem's global lock so the
   * lookup happens under that lock the first time get() is called.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected IType init() {
      IType type = TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditFileWriteWaitTime" );
      return type;
    }
  };

  /**
   * Lazily fetches MetricValueType's runtime type, which XmlElement receives as the schema-defined
   * content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected IType init() {
      IType aType = TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
      return aType;
    }
  }; 

  private static final long FINGERPRINT = -439312705767404099l; 

  /**
   * Creates the element with new, empty MetricValueType content, so getTypeInstance never returns
   * null right after construction.
   */
  public SystemLevelMetrics_AuditFileWriteWaitTime() { 
  this(new MetricValueType()); 
  }

  /**
   * Argument order to XmlElement is the name, the element type, the content type, then the
   * content; evaluating both get() calls here forces the lazy lookups on first use.
   */
  public SystemLevelMetrics_AuditFileWriteWaitTime(MetricValueType typeInstance) { 
  super( SystemLevelMetrics_AuditFileWriteWaitTime.$QNAME, SystemLevelMetrics_AuditFileWriteWaitTime.TYPE.get(), SystemLevelMetrics_AuditFileWriteWaitTime.TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Protected path for subclasses that choose their own name and types; it does not touch the lazy
   * holders, and its AnyType content is not narrowed.
   */
  protected SystemLevelMetrics_AuditFileWriteWaitTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) { 
  super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Returns the content cast to MetricValueType, which is valid when it came from the public
   * constructors or from setTypeInstance.
   */
  public MetricValueType getTypeInstance() { return (MetricValueType) super.getTypeInstance(); }

  /**
   * Restricts replacement content to MetricValueType so the cast in getTypeInstance keeps holding.
   */
  public void setTypeInstance( MetricValueType param ) { 
  super.setTypeInstance( param ); 
  }

  /**
   * Looks up "$Value" on TYPE's type info on every call and reads it through the property
   * accessor; the cast to Long fails with ClassCastException for any other class.
   */
  public Long getValue() {
  return (Long)SystemLevelMetrics_AuditFileWriteWaitTime.TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Sets the value through the same accessor, so reads and writes go through one reflective path.
   */
  public void setValue( Long param ) {
  SystemLevelMetrics_AuditFileWriteWaitTime.TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Resolves parse(byte[]) on the runtime type by matching its parameter types, then invokes its
   * handler statically with a null target. The returned element is cast to this class.
   */
  public static SystemLevelMetrics_AuditFileWriteWaitTime parse( byte[] byteArray ) {
  return (SystemLevelMetrics_AuditFileWriteWaitTime) SystemLevelMetrics_AuditFileWriteWaitTime.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ byteArray } );
  }

  /**
   * Same dispatch, but matched on the (byte[], XmlParseOptions) signature, with the options passed
   * second.
   */
  public static SystemLevelMetrics_AuditFileWriteWaitTime parse( byte[] byteArray, XmlParseOptions options ) {
  return (SystemLevelMetrics_AuditFileWriteWaitTime) SystemLevelMetrics_AuditFileWriteWaitTime.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ byteArray, options } );
  }

  public static SystemLevelMetrics_AuditFileWriteWaitTime parse( File file ) {
  return (SystemLevelMetrics_AuditFileWriteWaitTime) SystemLevelMetrics_AuditFileWriteWaitTime.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ file } );
  }

  public static SystemLevelMetrics_AuditFileWriteWaitTime parse( File file, XmlParseOptions options ) {
  return (SystemLevelMetrics_AuditFileWriteWaitTime) SystemLevelMetrics_AuditFileWriteWaitTime.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ file, options } );
  }

  public static SystemLevelMetrics_AuditFileWriteWaitTime parse( InputStream inputStream ) {
  return (SystemLevelMetrics_AuditFileWriteWaitTime) SystemLevelMetrics_AuditFileWriteWaitTime.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ inputStream } );
  }

  public static SystemLevelMetrics_AuditFileWriteWaitTime parse( InputStream inputStream, XmlParseOptions options ) {
  return (SystemLevelMetrics_AuditFileWriteWaitTime) SystemLevelMetrics_AuditFileWriteWaitTime.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ inputStream, options } );
  }

  public static SystemLevelMetrics_AuditFileWriteWaitTime parse( Reader reader ) {
  return (SystemLevelMetrics_AuditFileWriteWaitTime) SystemLevelMetrics_AuditFileWriteWaitTime.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ reader } );
  }

  public static SystemLevelMetrics_AuditFileWriteWaitTime parse( Reader reader, XmlParseOptions options ) {
  return (SystemLevelMetrics_AuditFileWriteWaitTime) SystemLevelMetrics_AuditFileWriteWaitTime.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ reader, options } );
  }

  /**
   * Each overload repeats its method lookup per call; only TYPE's resolved type is reused between
   * calls.
   */
  public static SystemLevelMetrics_AuditFileWriteWaitTime parse( String xmlString ) {
  return (SystemLevelMetrics_AuditFileWriteWaitTime) SystemLevelMetrics_AuditFileWriteWaitTime.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ xmlString } );
  }

  public static SystemLevelMetrics_AuditFileWriteWaitTime parse( String xmlString, XmlParseOptions options ) {
  return (SystemLevelMetrics_AuditFileWriteWaitTime) SystemLevelMetrics_AuditFileWriteWaitTime.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ xmlString, options } );
  }

  public static SystemLevelMetrics_AuditFileWriteWaitTime parse( URL url ) {
  return (SystemLevelMetrics_AuditFileWriteWaitTime) SystemLevelMetrics_AuditFileWriteWaitTime.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ url } );
  }

  public static SystemLevelMetrics_AuditFileWriteWaitTime parse( URL url, XmlParseOptions options ) {
  return (SystemLevelMetrics_AuditFileWriteWaitTime) SystemLevelMetrics_AuditFileWriteWaitTime.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ url, options } );
  }

}
