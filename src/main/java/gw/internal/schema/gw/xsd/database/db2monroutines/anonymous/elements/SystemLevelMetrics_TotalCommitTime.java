/*
 * Defines the total_commit_time element of the DB2 monitor schema, which carries a Long metric
 * inside MetricValueType content. Construction supplies the element's QName, its type and its
 * content type to the XmlElement superclass. After that, value access and parsing go through the
 * Gosu type found by TYPE: the code looks up the "$Value" property or a matching "parse" method on
 * it and invokes that.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * The total_commit_time element of the DB2 monitor schema.
 */
public class SystemLevelMetrics_TotalCommitTime extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
	/**
	 * QName in the DB2 monitor schema's namespace, with local part total_commit_time and an empty
	 * prefix.
	 */
	public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_commit_time", "" );
	/**
	 * Supplier of the element's Gosu type; getByFullName runs inside init(), guarded by the type
	 * system's global lock, only once get() is called.
	 */
	public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCommitTime" ); } };
	
  /**
   * Supplier of the content type, MetricValueType, handed to the superclass alongside TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" ); } };
	
	private static final long FINGERPRINT = -439312705767404099L;
	
	/**
	 * Creates a new MetricValueType as default content before delegating to the typed constructor.
	 */
	public SystemLevelMetrics_TotalCommitTime() {
		this( new MetricValueType() );
	}
	
	/**
	 * Always passes this element's own QName, whereas the protected constructor takes one from the
	 * caller.
	 */
	public SystemLevelMetrics_TotalCommitTime( MetricValueType typeInstance ) {
		super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
	}
	/**
	 * Subclass hook that forwards name, types and content unchanged; content of any other AnyType
	 * later fails the cast in getTypeInstance.
	 */
	protected SystemLevelMetrics_TotalCommitTime( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
		super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
	}
	
  /**
   * Covariant view of the content as MetricValueType; setTypeInstance restricts writes to the same
   * type.
   */
  public MetricValueType getTypeInstance() {return (MetricValueType) super.getTypeInstance();}
  public void setTypeInstance( MetricValueType param ) {super.setTypeInstance(param);}
	
	/**
	 * Obtains the "$Value" property from the type info on each call and reads it through its
	 * accessor, giving a Long.
	 */
	public java.lang.Long getValue() {
	  return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  /**
   * Sets param through the "$Value" accessor, the same one getValue reads.
   */
  public void setValue( java.lang.Long param ) {
	  TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
	
  /**
   * Resolves the one-argument byte[] overload of the static "parse" method on the type info, calls
   * it with a null target and casts the returned object to this class.
   */
  public static SystemLevelMetrics_TotalCommitTime parse( byte[] bytes ) {
	  return (SystemLevelMetrics_TotalCommitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, bytes);
  }
  
  /**
   * The parameter types given to getMethod, byte[] then XmlParseOptions, must match the argument
   * order given to handleCall.
   */
  public static SystemLevelMetrics_TotalCommitTime parse( byte[] bytes, gw.xml.XmlParseOptions parseOptions ) {
	  return (SystemLevelMetrics_TotalCommitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, bytes, parseOptions);
  }
  
  public static SystemLevelMetrics_TotalCommitTime parse( java.io.File file ) {
	  return (SystemLevelMetrics_TotalCommitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, file);
  }
  
  public static SystemLevelMetrics_TotalCommitTime parse( java.io.File file, gw.xml.XmlParseOptions parseOptions ) {
	  return (SystemLevelMetrics_TotalCommitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, parseOptions);
  }
  
  public static SystemLevelMetrics_TotalCommitTime parse( java.io.InputStream inputStream ) {
	  return (SystemLevelMetrics_TotalCommitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, inputStream);
  }
  
  public static SystemLevelMetrics_TotalCommitTime parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions parseOptions ) {
	  return (SystemLevelMetrics_TotalCommitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, parseOptions);
  }
  
  public static SystemLevelMetrics_TotalCommitTime parse( java.io.Reader reader ) {
	  return (SystemLevelMetrics_TotalCommitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader);
  }
  
  public static SystemLevelMetrics_TotalCommitTime parse( java.io.Reader reader, gw.xml.XmlParseOptions parseOptions ) {
	  return (SystemLevelMetrics_TotalCommitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, parseOptions);
  }
  
  public static SystemLevelMetrics_TotalCommitTime parse( String string ) {
	  return (SystemLevelMetrics_TotalCommitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall( null, string);
  }
  
  public static SystemLevelMetrics_TotalCommitTime parse( String string, gw.xml.XmlParseOptions parseOptions ) {
	  return (SystemLevelMetrics_TotalCommitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, string, parseOptions);
  }
  
  /**
   * Takes a URL as the source; like every overload, it repeats the type and method lookup on each
   * call instead of caching the method.
   */
  public static SystemLevelMetrics_TotalCommitTime parse( java.net.URL url ) {
	  return (SystemLevelMetrics_TotalCommitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url);
  }
  
  public static SystemLevelMetrics_TotalCommitTime parse( java.net.URL url, gw.xml.XmlParseOptions parseOptions ) {
	  return (SystemLevelMetrics_TotalCommitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, parseOptions);
  }
}
