/*
 * Binds the XML element LAST_METRICS_UPDATE, which has no namespace, to a Java class whose content
 * is a schema DateTime. The element's own type and its content type are each resolved lazily by
 * full name from the TypeSystem and given to the XmlElement superclass when an instance is built.
 * The value getter and setter go through the "$Value" property on the element type's type info.
 * Every parse overload calls a same-named "parse" method found on that type info, so all behaviour
 * beyond construction depends on TYPE resolving.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;
import gw.xml.date.XmlDateTime;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_LAST_METRICS_UPDATE extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Both the namespace URI and the prefix are empty strings, so the name is the bare local part.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "LAST_METRICS_UPDATE", "" );

  /**
   * The lookup in init() runs on the first get(), under the type system's global lock. The
   * constructors, value accessors and parse overloads all read this handle.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LAST_METRICS_UPDATE" );
    }
  };

  /**
   * Type the content instance is declared to have; only the public typed constructor uses it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.DateTime" );
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Delegates to the typed constructor with a newly constructed DateTime as content.
   */
  public DB2NEWPKGCACHE_LAST_METRICS_UPDATE() {
    this( new DateTime() );
  }

  /**
   * The first instance built forces both type handles to resolve, since both get() calls happen
   * here.
   */
  public DB2NEWPKGCACHE_LAST_METRICS_UPDATE( DateTime typeInstance ) {
    super( $QNAME, TYPE. get(), TYPEINSTANCETYPE. get(), typeInstance );
  }

  /**
   * For subclasses that pass their own name and types. The content may be any AnyType, but
   * getTypeInstance casts to DateTime and throws ClassCastException for anything else.
   */
  protected DB2NEWPKGCACHE_LAST_METRICS_UPDATE( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Return type narrowed by casting what the superclass holds.
   */
  @Override
  public DateTime getTypeInstance() {
    return (DateTime) super.getTypeInstance();
  }

  /**
   * Forwards a DateTime content instance to the superclass setter without change.
   */
  public void setTypeInstance( DateTime param ) {
    super.setTypeInstance( param );
  }

  /**
   * Each call looks up "$Value" again on TYPE's type info, reads it from this element through the
   * accessor and casts the result to XmlDateTime.
   */
  public XmlDateTime getValue() {
    return (XmlDateTime) TYPE. get().getTypeInfo().getProperty( "$Value" ) .getAccessor().getValue( this ) ;
  }

  /**
   * Uses the same property accessor as getValue, so the two read and write one value.
   */
  public void setValue(XmlDateTime param) {
    TYPE. get().getTypeInfo().getProperty( "$Value" ) .getAccessor().setValue( this, param );
  }

  /**
   * Every parse overload builds an IType array of its parameter types, here byte[], and fetches
   * the matching "parse" method from the type info. It invokes that method with a null receiver as
   * a static call and casts the result to this class.
   */
  public static DB2NEWPKGCACHE_LAST_METRICS_UPDATE parse( byte[] byteArray ) {
    return (DB2NEWPKGCACHE_LAST_METRICS_UPDATE) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( byte[].class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { byteArray } );
  }

  /**
   * The argument array must follow the IType array's order: byteArray first, then options.
   */
  public static DB2NEWPKGCACHE_LAST_METRICS_UPDATE parse( byte[] byteArray, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LAST_METRICS_UPDATE) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { byteArray, options } );
  }

  /**
   * File variant of the same delegation, with the file as the single argument.
   */
  public static DB2NEWPKGCACHE_LAST_METRICS_UPDATE parse( File file ) {
    return (DB2NEWPKGCACHE_LAST_METRICS_UPDATE) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( File.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { file } );
  }

  public static DB2NEWPKGCACHE_LAST_METRICS_UPDATE parse( File file, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LAST_METRICS_UPDATE) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { file, options } );
  }

  /**
   * A stream passed here is handed on as-is; this method neither opens nor closes it.
   */
  public static DB2NEWPKGCACHE_LAST_METRICS_UPDATE parse( InputStream inputStream ) {
    return (DB2NEWPKGCACHE_LAST_METRICS_UPDATE) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( InputStream.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { inputStream } );
  }

  public static DB2NEWPKGCACHE_LAST_METRICS_UPDATE parse( InputStream inputStream, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LAST_METRICS_UPDATE) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { inputStream, options } );
  }

  public static DB2NEWPKGCACHE_LAST_METRICS_UPDATE parse( Reader reader ) {
    return (DB2NEWPKGCACHE_LAST_METRICS_UPDATE) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( Reader.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { reader } );
  }

  public static DB2NEWPKGCACHE_LAST_METRICS_UPDATE parse( Reader reader, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LAST_METRICS_UPDATE) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { reader, options } );
  }

  /**
   * Example: parse(xmlString) resolves the signature [String] and calls it with new Object[] {
   * xmlString }. Any overload added here needs a type-info method with the same parameter types.
   */
  public static DB2NEWPKGCACHE_LAST_METRICS_UPDATE parse( String xmlString ) {
    return (DB2NEWPKGCACHE_LAST_METRICS_UPDATE) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( String.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { xmlString } );
  }

  public static DB2NEWPKGCACHE_LAST_METRICS_UPDATE parse( String xmlString, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LAST_METRICS_UPDATE) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { xmlString, options } );
  }

  public static DB2NEWPKGCACHE_LAST_METRICS_UPDATE parse( URL url ) {
    return (DB2NEWPKGCACHE_LAST_METRICS_UPDATE) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( URL.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { url } );
  }

  /**
   * URL variant with options; url and options are passed in that order.
   */
  public static DB2NEWPKGCACHE_LAST_METRICS_UPDATE parse( URL url, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LAST_METRICS_UPDATE) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { url, options } );
  }
}
