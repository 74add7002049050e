/*
 * Binds the XML element LOCK_ESCALS, which has no namespace, to a Java class whose content is the
 * schema Long simple type. TYPE and TYPEINSTANCETYPE are resolved by full name from the TypeSystem
 * the first time they are read and are passed to the XmlElement superclass on construction. The
 * value accessors expose the content as a java.lang.Long through the "$Value" property of the
 * element type, and each parse overload delegates to a "parse" method found on the same type info.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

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

public class DB2NEWPKGCACHE_LOCK_ESCALS extends XmlElement implements IXmlGeneratedClass
{
  /**
   * The URI and prefix are empty, so this QName holds only the local part.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "LOCK_ESCALS", "" );

  /**
   * init() looks the element type up by full name on the first get(), under the type system's
   * global lock. The constructors, value accessors and every parse overload depend on it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS" );
    }
  };

  /**
   * Content type handle, resolved to the schema Long type and passed to the superclass by the
   * typed constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * The schema Long is written fully qualified here because the unqualified Long in this file is
   * java.lang.Long, which getValue and setValue use.
   */
  public DB2NEWPKGCACHE_LOCK_ESCALS() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  /**
   * Calling both get() methods here means the first construction resolves both type handles.
   */
  public DB2NEWPKGCACHE_LOCK_ESCALS( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super( $QNAME, TYPE. get(), TYPEINSTANCETYPE. get(), typeInstance );
  }

  /**
   * Lets a subclass pass its own name, types and any AnyType content. A non-Long content instance
   * makes getTypeInstance throw ClassCastException.
   */
  protected DB2NEWPKGCACHE_LOCK_ESCALS( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Returns the schema Long wrapper held by the superclass, not the Java number; use getValue for
   * the number.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Typed overload that hands the schema Long to the superclass setter unchanged.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    super.setTypeInstance( param );
  }

  /**
   * Returns the boxed java.lang.Long. The "$Value" property is looked up on TYPE's type info on
   * every call and read from this element through its accessor.
   */
  public Long getValue() {
    return (Long) TYPE. get().getTypeInfo().getProperty( "$Value" ) .getAccessor().getValue( this ) ;
  }

  /**
   * Writes a java.lang.Long through the same "$Value" accessor that getValue reads.
   */
  public void setValue(Long param) {
    TYPE. get().getTypeInfo().getProperty( "$Value" ) .getAccessor().setValue( this, param );
  }

  /**
   * Each parse overload fetches the type-info method named "parse" with parameter types matching
   * its own, here byte[]. It calls that method with a null receiver as a static call and casts the
   * result to this class.
   */
  public static DB2NEWPKGCACHE_LOCK_ESCALS parse( byte[] byteArray ) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( byte[].class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { byteArray } );
  }

  /**
   * Parameter types and arguments line up by position: byte[] with byteArray, XmlParseOptions with
   * options.
   */
  public static DB2NEWPKGCACHE_LOCK_ESCALS parse( byte[] byteArray, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { byteArray, options } );
  }

  /**
   * Single-argument File signature; the file is passed through unchanged.
   */
  public static DB2NEWPKGCACHE_LOCK_ESCALS parse( File file ) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( File.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { file } );
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS parse( File file, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { file, options } );
  }

  /**
   * The stream is forwarded as-is; this method neither opens nor closes it.
   */
  public static DB2NEWPKGCACHE_LOCK_ESCALS parse( InputStream inputStream ) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( InputStream.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { inputStream } );
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS parse( InputStream inputStream, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { inputStream, options } );
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS parse( Reader reader ) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( Reader.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { reader } );
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS parse( Reader reader, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { reader, options } );
  }

  /**
   * Example: parse(xmlString) looks up the signature [String] and invokes it with new Object[] {
   * xmlString }. Adding an overload needs a type-info method with identical parameter types.
   */
  public static DB2NEWPKGCACHE_LOCK_ESCALS parse( String xmlString ) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( String.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { xmlString } );
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS parse( String xmlString, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { xmlString, options } );
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS parse( URL url ) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( URL.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { url } );
  }

  /**
   * URL plus options, passed in that order to the looked-up method.
   */
  public static DB2NEWPKGCACHE_LOCK_ESCALS parse( URL url, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS) TYPE. get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) }) .getCallHandler().handleCall( null, (java.lang.Object[]) new Object[] { url, options } );
  }
}
