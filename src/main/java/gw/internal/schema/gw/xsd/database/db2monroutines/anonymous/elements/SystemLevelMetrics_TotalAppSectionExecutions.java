/*
 * Models the total_app_section_executions element of the DB2 monitor schema, whose content is a
 * MetricValueType carrying a Long metric. Almost all behavior goes through the Gosu type system.
 * TYPE resolves this element's type by full name, and the value accessors and parse overloads look
 * up a property or method on that type's info at every call, then invoke it. Building an instance
 * forces TYPE and TYPEINSTANCETYPE to resolve, because the superclass needs the element's name,
 * its type and its content type together.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * The total_app_section_executions element of the DB2 monitor schema.
 */
public class SystemLevelMetrics_TotalAppSectionExecutions extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
	/**
	 * Element name in the DB2 monitor namespace, with local part total_app_section_executions and
	 * an empty prefix; the public constructor hands it to the superclass.
	 */
	public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_app_section_executions", "" );
	/**
	 * Holder for this element's Gosu type. Creating it does no lookup; init() runs getByFullName
	 * under the type system's global lock only when get() is called, and every accessor and parse
	 * method below starts from TYPE.get().getTypeInfo().
	 */
	public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppSectionExecutions" ); } };
	
  /**
   * Content type, MetricValueType, resolved the same lazy way; the superclass receives it as the
   * schema-defined type of the content, and it agrees with the cast in getTypeInstance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" ); } };
	
	private static final long FINGERPRINT = -439312705767404099L;
	
	/**
	 * Starts from a new MetricValueType, so a freshly built element already has content rather
	 * than none.
	 */
	public SystemLevelMetrics_TotalAppSectionExecutions() {
		this( new MetricValueType() );
	}
	
	/**
	 * Pairs the fixed QName and both resolved types with the given content; this is where the two
	 * lazy lookups are forced.
	 */
	public SystemLevelMetrics_TotalAppSectionExecutions( MetricValueType typeInstance ) {
		super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
	}
	/**
	 * Lets a subclass pass its own name, types and any AnyType content; content that is not a
	 * MetricValueType makes getTypeInstance fail with a ClassCastException.
	 */
	protected SystemLevelMetrics_TotalAppSectionExecutions( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
		super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
	}
	
  /**
   * Narrows the stored content by cast; the paired setter accepts only MetricValueType, so content
   * set through it always passes.
   */
  public MetricValueType getTypeInstance() {return (MetricValueType) super.getTypeInstance();}
  public void setTypeInstance( MetricValueType param ) {super.setTypeInstance(param);}
	
	/**
	 * Finds the "$Value" property by name on the type info at each call, reads it from this
	 * element through its accessor and casts the result to Long.
	 */
	public java.lang.Long getValue() {
	  return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  /**
   * Writes through the same "$Value" accessor that getValue reads from.
   */
  public void setValue( java.lang.Long param ) {
	  TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
	/**
	 * Every parse overload selects the type's static "parse" method whose parameter types exactly
	 * match its own, here a single byte[], and calls it with a null receiver; the lookup repeats
	 * on each call and the result is cast to this class.
	 */
	public static SystemLevelMetrics_TotalAppSectionExecutions parse( byte[] bytes ) {
	  return (SystemLevelMetrics_TotalAppSectionExecutions)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, bytes);
  }
  
  /**
   * Matches the two-parameter signature, byte[] then XmlParseOptions, so the options reach the
   * parser; the File, InputStream, Reader, String and URL pairs follow the same pattern.
   */
  public static SystemLevelMetrics_TotalAppSectionExecutions parse( byte[] bytes, gw.xml.XmlParseOptions parseOptions ) {
	  return (SystemLevelMetrics_TotalAppSectionExecutions)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, bytes, parseOptions);
  }
  
  public static SystemLevelMetrics_TotalAppSectionExecutions parse( java.io.File file ) {
	  return (SystemLevelMetrics_TotalAppSectionExecutions)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, file);
  }
  
  public static SystemLevelMetrics_TotalAppSectionExecutions parse( java.io.File file, gw.xml.XmlParseOptions parseOptions ) {
	  return (SystemLevelMetrics_TotalAppSectionExecutions)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, parseOptions);
  }
  
  public static SystemLevelMetrics_TotalAppSectionExecutions parse( java.io.InputStream inputStream ) {
	  return (SystemLevelMetrics_TotalAppSectionExecutions)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, inputStream);
  }
  
  public static SystemLevelMetrics_TotalAppSectionExecutions parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions parseOptions ) {
	  return (SystemLevelMetrics_TotalAppSectionExecutions)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, parseOptions);
  }
  
  public static SystemLevelMetrics_TotalAppSectionExecutions parse( java.io.Reader reader ) {
	  return (SystemLevelMetrics_TotalAppSectionExecutions)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader);
  }
  
  public static SystemLevelMetrics_TotalAppSectionExecutions parse( java.io.Reader reader, gw.xml.XmlParseOptions parseOptions ) {
	  return (SystemLevelMetrics_TotalAppSectionExecutions)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, parseOptions);
  }
  
  public static SystemLevelMetrics_TotalAppSectionExecutions parse( String string ) {
	  return (SystemLevelMetrics_TotalAppSectionExecutions)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall( null, string);
  }
  
  public static SystemLevelMetrics_TotalAppSectionExecutions parse( String string, gw.xml.XmlParseOptions parseOptions ) {
	  return (SystemLevelMetrics_TotalAppSectionExecutions)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, string, parseOptions);
  }
  
  public static SystemLevelMetrics_TotalAppSectionExecutions parse( java.net.URL url ) {
	  return (SystemLevelMetrics_TotalAppSectionExecutions)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url);
  }
  
  public static SystemLevelMetrics_TotalAppSectionExecutions parse( java.net.URL url, gw.xml.XmlParseOptions parseOptions ) {
	  return (SystemLevelMetrics_TotalAppSectionExecutions)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, parseOptions);
  }
}
