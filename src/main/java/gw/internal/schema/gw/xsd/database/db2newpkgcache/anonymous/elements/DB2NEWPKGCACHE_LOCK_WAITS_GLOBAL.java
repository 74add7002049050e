/*
 * Binds an unqualified XML element named LOCK_WAITS_GLOBAL to a Java class whose content is the
 * XML Schema long simple type. Construction passes the element name, the element's runtime type
 * and the content type to XmlElement. Value access and every parse overload use reflection on the
 * runtime type, which TypeSystem resolves by full name. Both lazy type holders resolve on first
 * use under the type system's global lock, so the type system is not queried until an instance is
 * built or a static method runs.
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

public class DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL extends XmlElement implements IXmlGeneratedClass {
  /**
   * Empty namespace URI and empty prefix make this an unqualified name, so it matches
   * LOCK_WAITS_GLOBAL only when the element has no namespace.
   */
  public static final QName $QNAME = new QName( "", "LOCK_WAITS_GLOBAL", "" );
  /**
   * Resolved once, on the first get(), while holding the TypeSystem global lock; later calls reuse
   * the cached IType that the constructors, value accessors and parse methods all rely on.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL");
      }
  };
  /**
   * Content type of the element; the public constructor passes it to XmlElement next to the
   * element type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
      }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  public DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL()
  {
    // Supplies a fresh Long simple-type instance so a new element has content of the expected type
    // from the start.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  public DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance )
  {
    // Forces both lazy holders, so the first construction pays for the two by-name lookups.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass supply its own name, types and content, which need not be a Long instance.
   */
  protected DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL( QName qName, IType type, IType xsdType, AnyType typeInstance )
  {
    super( qName, type, xsdType, typeInstance );
  }
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()
  {
    // Narrows the stored content; if another AnyType subtype was stored, for example through the
    // protected constructor, this cast throws ClassCastException.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance )
  {
    super.setTypeInstance( typeInstance );
  }
  public Long getValue() {
    // Looks up the "$Value" property on the type info on every call, then casts the accessor's
    // result to a boxed Long that may be null.
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }
  public void setValue(Long value) {
    // Writes through the same reflective "$Value" accessor that getValue reads, so both stay
    // consistent.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, value);
  }
  public static DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL parse( byte[] bytes ) {
    // Finds the parse method whose only parameter is byte[], calls it with a null receiver because
    // it is static, and casts the result to this class.
    return (DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class) ).getCallHandler().handleCall( (Object) null,
      new Object[] { bytes } );
  }
  public static DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL parse( byte[] bytes, XmlParseOptions options ) {
    // Same lookup with an extra XmlParseOptions parameter; the options are passed through
    // unchanged.
    return (DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class), TypeSystem.get( XmlParseOptions.class) ).getCallHandler().handleCall( (Object) null,
      new Object[] { bytes, options } );
  }
  public static DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL parse( File file ) {
    return (DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class) ).getCallHandler().handleCall( (Object) null,
      new Object[] { file } );
  }
  public static DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL parse( File file, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class), TypeSystem.get( XmlParseOptions.class) ).getCallHandler().handleCall( (Object) null,
      new Object[] { file, options } );
  }
  public static DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL parse( InputStream inputStream ) {
    // The stream is handed to the reflective parse method as is.
    return (DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class) ).getCallHandler().handleCall( (Object) null,
      new Object[] { inputStream } );
  }
  public static DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL parse( InputStream inputStream, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class), TypeSystem.get( XmlParseOptions.class) ).getCallHandler().handleCall( (Object) null,
      new Object[] { inputStream, options } );
  }
  public static DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL parse( Reader reader ) {
    return (DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class) ).getCallHandler().handleCall( (Object) null,
      new Object[] { reader } );
  }
  public static DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL parse( Reader reader, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class), TypeSystem.get( XmlParseOptions.class) ).getCallHandler().handleCall( (Object) null,
      new Object[] { reader, options } );
  }
  public static DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL parse( String string ) {
    // Matches the overload by the String parameter type, so the string is treated as XML text
    // rather than a path.
    return (DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class) ).getCallHandler().handleCall( (Object) null,
      new Object[] { string } );
  }
  public static DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL parse( String string, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class) ).getCallHandler().handleCall( (Object) null,
      new Object[] { string, options } );
  }
  public static DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL parse( URL url ) {
    return (DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class) ).getCallHandler().handleCall( (Object) null,
      new Object[] { url } );
  }
  public static DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL parse( URL url, XmlParseOptions options ) {
    // Like the other overloads, repeats the full method lookup on each call rather than caching
    // the handler.
    return (DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class) ).getCallHandler().handleCall( (Object) null,
      new Object[] { url, options } );
  }
}
