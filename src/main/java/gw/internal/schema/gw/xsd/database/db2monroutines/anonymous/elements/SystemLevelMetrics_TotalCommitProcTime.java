/*
 * Wraps the total_commit_proc_time metric of the DB2 monitor schema as an XML element whose
 * content is a MetricValueType and whose value is read and written as a Long. The class keeps no
 * state beyond its static type holders. The Gosu type resolved through TYPE supplies the "$Value"
 * accessor and the parse methods, which each public method looks up by name and then calls.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * The total_commit_proc_time element of the DB2 monitor schema.
 */
public class SystemLevelMetrics_TotalCommitProcTime extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
	/**
	 * Names the element total_commit_proc_time in the DB2 monitor namespace, with no prefix.
	 */
	public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_commit_proc_time", "" );
	/**
	 * Lazily resolved Gosu type of this element, looked up by its full name under the type
	 * system's global lock when get() is called; the accessors and every parse overload go through
	 * it.
	 */
	public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCommitProcTime" ); } };
	
  /**
   * Lazily resolved MetricValueType, passed to the superclass as the type the content must have.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" ); } };
	
	private static final long FINGERPRINT = -439312705767404099L;
	
	/**
	 * Delegates to the typed constructor with a new MetricValueType, so the element never starts
	 * without content.
	 */
	public SystemLevelMetrics_TotalCommitProcTime() {
		this( new MetricValueType() );
	}
	
	/**
	 * Resolves both types here via get() before the superclass receives them together with $QNAME
	 * and the content.
	 */
	public SystemLevelMetrics_TotalCommitProcTime( MetricValueType typeInstance ) {
		super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
	}
	/**
	 * Open to subclasses that need a different name or type; it accepts any AnyType content, but
	 * the cast in getTypeInstance requires that content to be a MetricValueType.
	 */
	protected SystemLevelMetrics_TotalCommitProcTime( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
		super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
	}
	
  /**
   * Casts the content held by the superclass back to MetricValueType.
   */
  public MetricValueType getTypeInstance() {return (MetricValueType) super.getTypeInstance();}
  public void setTypeInstance( MetricValueType param ) {super.setTypeInstance(param);}
	
	/**
	 * Reads "$Value" via the property accessor found on the type info, repeating the name lookup
	 * on each call, and casts the result to Long.
	 */
	public java.lang.Long getValue() {
	  return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  /**
   * Stores param through that same accessor; its Long type matches the getter's cast.
   */
  public void setValue( java.lang.Long param ) {
	  TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
	/**
	 * Looks up the static "parse" method that takes exactly one byte[], invokes its call handler
	 * with a null instance and casts the returned element to this class.
	 */
	public static SystemLevelMetrics_TotalCommitProcTime parse( byte[] bytes ) {
	  return (SystemLevelMetrics_TotalCommitProcTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, bytes);
  }
  
  /**
   * The parameter types given to getMethod, byte[] then XmlParseOptions, must list the arguments
   * in the same order they are handed to handleCall.
   */
  public static SystemLevelMetrics_TotalCommitProcTime parse( byte[] bytes, gw.xml.XmlParseOptions parseOptions ) {
	  return (SystemLevelMetrics_TotalCommitProcTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, bytes, parseOptions);
  }
  
  public static SystemLevelMetrics_TotalCommitProcTime parse( java.io.File file ) {
	  return (SystemLevelMetrics_TotalCommitProcTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, file);
  }
  
  public static SystemLevelMetrics_TotalCommitProcTime parse( java.io.File file, gw.xml.XmlParseOptions parseOptions ) {
	  return (SystemLevelMetrics_TotalCommitProcTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, parseOptions);
  }
  
  /**
   * Reads the XML from a stream instead of a byte array, selecting the overload by the InputStream
   * parameter type.
   */
  public static SystemLevelMetrics_TotalCommitProcTime parse( java.io.InputStream inputStream ) {
	  return (SystemLevelMetrics_TotalCommitProcTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, inputStream);
  }
  
  public static SystemLevelMetrics_TotalCommitProcTime parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions parseOptions ) {
	  return (SystemLevelMetrics_TotalCommitProcTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, parseOptions);
  }
  
  public static SystemLevelMetrics_TotalCommitProcTime parse( java.io.Reader reader ) {
	  return (SystemLevelMetrics_TotalCommitProcTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader);
  }
  
  public static SystemLevelMetrics_TotalCommitProcTime parse( java.io.Reader reader, gw.xml.XmlParseOptions parseOptions ) {
	  return (SystemLevelMetrics_TotalCommitProcTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, parseOptions);
  }
  
  /**
   * Parses from XML text rather than from a stream or file; like the other overloads, it repeats
   * the method lookup on every call.
   */
  public static SystemLevelMetrics_TotalCommitProcTime parse( String string ) {
	  return (SystemLevelMetrics_TotalCommitProcTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall( null, string);
  }
  
  public static SystemLevelMetrics_TotalCommitProcTime parse( String string, gw.xml.XmlParseOptions parseOptions ) {
	  return (SystemLevelMetrics_TotalCommitProcTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, string, parseOptions);
  }
  
  public static SystemLevelMetrics_TotalCommitProcTime parse( java.net.URL url ) {
	  return (SystemLevelMetrics_TotalCommitProcTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url);
  }
  
  public static SystemLevelMetrics_TotalCommitProcTime parse( java.net.URL url, gw.xml.XmlParseOptions parseOptions ) {
	  return (SystemLevelMetrics_TotalCommitProcTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, parseOptions);
  }
}
