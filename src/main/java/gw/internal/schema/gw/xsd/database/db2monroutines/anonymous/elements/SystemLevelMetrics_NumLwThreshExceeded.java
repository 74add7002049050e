/*
 * Gives typed access to the num_lw_thresh_exceeded element in the DB2 monitoring namespace, whose
 * content is a MetricValueType with a Long value. The element type and the content type are
 * resolved from their full names on first use and are then shared by all instances. Construction
 * hands the name, both types and the content to XmlElement. Parsing and value access are forwarded
 * by reflection to methods and properties found on the element's type info, so this class mostly
 * casts their results.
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

public class SystemLevelMetrics_NumLwThreshExceeded extends XmlElement implements IXmlGeneratedClass {
  /**
   * The DB2 monitoring namespace and local name, with an empty prefix, given to each instance
   * built by the public constructor.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "num_lw_thresh_exceeded", "" );
  /**
   * Resolved once, on the first get(), under the type system's global lock. Every static parse
   * overload and both value accessors call get() before doing any work.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_NumLwThreshExceeded" );
    }
  };
  /**
   * Private, because only the public constructor needs this type, to tell XmlElement what the
   * content must be.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a new MetricValueType so that the content is never absent after default construction.
   */
  public SystemLevelMetrics_NumLwThreshExceeded() {
    this( new MetricValueType() );
  }

  /**
   * The caller's MetricValueType becomes the element's content, and both lazy types are resolved
   * here if this is the first use.
   */
  public SystemLevelMetrics_NumLwThreshExceeded( MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Left open to subclasses with any name, type and AnyType content; getTypeInstance then casts
   * that content to MetricValueType and throws if the cast does not hold.
   */
  protected SystemLevelMetrics_NumLwThreshExceeded( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * A typed view of the superclass's content, obtained by a cast.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * The parse overloads differ only in input source. Each one matches parse by its parameter types
   * on the resolved type, calls the handler with a null receiver and an argument array, and casts
   * the result back to this class.
   */
  public static SystemLevelMetrics_NumLwThreshExceeded parse( byte[] bytes ) {
    return (SystemLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class )  ).getCallHandler().handleCall( null, new Object[] { bytes } );
  }

  public static SystemLevelMetrics_NumLwThreshExceeded parse( byte[] bytes, XmlParseOptions parseOptions ) {
    return (SystemLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) , TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, new Object[] { bytes , parseOptions} );
  }

  public static SystemLevelMetrics_NumLwThreshExceeded parse( File file ) {
    return (SystemLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class )  ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  public static SystemLevelMetrics_NumLwThreshExceeded parse( File file, XmlParseOptions parseOptions ) {
    return (SystemLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) , TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, new Object[] { file , parseOptions} );
  }

  /**
   * The InputStream is forwarded unchanged to the type's own parse(InputStream).
   */
  public static SystemLevelMetrics_NumLwThreshExceeded parse( InputStream is ) {
    return (SystemLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class )  ).getCallHandler().handleCall( null, new Object[] { is } );
  }

  public static SystemLevelMetrics_NumLwThreshExceeded parse( InputStream is, XmlParseOptions parseOptions ) {
    return (SystemLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) , TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, new Object[] { is , parseOptions} );
  }

  public static SystemLevelMetrics_NumLwThreshExceeded parse( Reader reader ) {
    return (SystemLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class )  ).getCallHandler().handleCall( null, new Object[] { reader } );
  }

  public static SystemLevelMetrics_NumLwThreshExceeded parse( Reader reader, XmlParseOptions parseOptions ) {
    return (SystemLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) , TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, new Object[] { reader , parseOptions} );
  }

  public static SystemLevelMetrics_NumLwThreshExceeded parse( String s ) {
    return (SystemLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class )  ).getCallHandler().handleCall( null, new Object[] { s } );
  }

  public static SystemLevelMetrics_NumLwThreshExceeded parse( String s, XmlParseOptions parseOptions ) {
    return (SystemLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) , TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, new Object[] { s , parseOptions} );
  }

  /**
   * With a URL, the looked-up parse(URL) handles the fetching and reading.
   */
  public static SystemLevelMetrics_NumLwThreshExceeded parse( URL url ) {
    return (SystemLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class )  ).getCallHandler().handleCall( null, new Object[] { url } );
  }

  /**
   * The URL and the options are packed in that order to match the looked-up two-parameter
   * signature.
   */
  public static SystemLevelMetrics_NumLwThreshExceeded parse( URL url, XmlParseOptions parseOptions ) {
    return (SystemLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) , TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, new Object[] { url , parseOptions} );
  }

  /**
   * Fetches the $Value property and its accessor on every call, then reads it from this element
   * and casts the result to Long.
   */
  public java.lang.Long getValue() {
   return( (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this) );
  }

  /**
   * Writes through the $Value accessor with this element as the target, the counterpart of
   * getValue.
   */
  public void setValue(java.lang.Long param) {
   TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
  }

}
