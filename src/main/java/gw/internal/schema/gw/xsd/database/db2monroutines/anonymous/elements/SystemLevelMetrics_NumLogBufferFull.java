/*
 * Models the num_log_buffer_full element of the DB2 monitoring namespace, whose content is a
 * MetricValueType holding a Long. Two lazily resolved type handles connect this class to the type
 * system. The constructors pass both handles to XmlElement. Each static parse overload and the
 * getValue/setValue pair find the matching method or property on the element's type at run time
 * and invoke it, so this class holds no parsing or value logic of its own.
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

public class SystemLevelMetrics_NumLogBufferFull extends XmlElement implements IXmlGeneratedClass {
  /**
   * The qualified name used by the public constructor; the third argument leaves the prefix empty.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "num_log_buffer_full", "" );
  /**
   * Resolving by full name is deferred until the first get() and done under the type system's
   * global lock. A name that cannot be resolved surfaces at that first use, not when the class
   * loads.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_NumLogBufferFull" );
    }
  };
  /**
   * The content type is resolved the same lazy way and is needed only by the public constructor
   * below.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Delegates with a new empty MetricValueType, so the element exists before any value has been
   * set.
   */
  public SystemLevelMetrics_NumLogBufferFull() {
    this( new MetricValueType() );
  }

  /**
   * The first call here triggers both type lookups; later calls reuse the cached results.
   */
  public SystemLevelMetrics_NumLogBufferFull( MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Used by subclasses to supply their own name and types. Any AnyType is accepted, but
   * getTypeInstance casts the content back to MetricValueType.
   */
  protected SystemLevelMetrics_NumLogBufferFull( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  /**
   * Replaces the content object, which also replaces the value that getValue reads.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    super.setTypeInstance(param);
  }

  public static SystemLevelMetrics_NumLogBufferFull parse( byte[] bytes ) {
    return (SystemLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class )  ).getCallHandler().handleCall( null, new Object[] { bytes } );
  }

  public static SystemLevelMetrics_NumLogBufferFull parse( byte[] bytes, XmlParseOptions parseOptions ) {
    return (SystemLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) , TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, new Object[] { bytes , parseOptions} );
  }

  /**
   * Like every overload, it looks up parse by exact parameter types (File here), calls it
   * statically with a null receiver, and casts the returned object to this class.
   */
  public static SystemLevelMetrics_NumLogBufferFull parse( File file ) {
    return (SystemLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class )  ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  public static SystemLevelMetrics_NumLogBufferFull parse( File file, XmlParseOptions parseOptions ) {
    return (SystemLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) , TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, new Object[] { file , parseOptions} );
  }

  public static SystemLevelMetrics_NumLogBufferFull parse( InputStream is ) {
    return (SystemLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class )  ).getCallHandler().handleCall( null, new Object[] { is } );
  }

  /**
   * Passes the stream and the options together; the handler receives the pair in the order given.
   */
  public static SystemLevelMetrics_NumLogBufferFull parse( InputStream is, XmlParseOptions parseOptions ) {
    return (SystemLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) , TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, new Object[] { is , parseOptions} );
  }

  public static SystemLevelMetrics_NumLogBufferFull parse( Reader reader ) {
    return (SystemLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class )  ).getCallHandler().handleCall( null, new Object[] { reader } );
  }

  public static SystemLevelMetrics_NumLogBufferFull parse( Reader reader, XmlParseOptions parseOptions ) {
    return (SystemLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) , TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, new Object[] { reader , parseOptions} );
  }

  /**
   * Takes the XML text itself and routes it to the type's parse(String), the same way as the other
   * overloads.
   */
  public static SystemLevelMetrics_NumLogBufferFull parse( String s ) {
    return (SystemLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class )  ).getCallHandler().handleCall( null, new Object[] { s } );
  }

  public static SystemLevelMetrics_NumLogBufferFull parse( String s, XmlParseOptions parseOptions ) {
    return (SystemLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) , TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, new Object[] { s , parseOptions} );
  }

  public static SystemLevelMetrics_NumLogBufferFull parse( URL url ) {
    return (SystemLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class )  ).getCallHandler().handleCall( null, new Object[] { url } );
  }

  public static SystemLevelMetrics_NumLogBufferFull parse( URL url, XmlParseOptions parseOptions ) {
    return (SystemLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) , TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, new Object[] { url , parseOptions} );
  }

  /**
   * Goes through the type's $Value property on each call and casts the returned object to Long.
   */
  public java.lang.Long getValue() {
   return( (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this) );
  }

  /**
   * Stores the Long through the same $Value property accessor, passing this element as the target.
   */
  public void setValue(java.lang.Long param) {
   TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
  }

}
