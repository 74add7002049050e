/*
 * Models an XML element with local name ROWS_RETURNED that holds a schema simple Long, and offers
 * typed construction, value access and parsing. Two ITypes are fetched lazily from the type
 * system: TYPE for this element and TYPEINSTANCETYPE for its Long content. Both feed the
 * XmlElement constructor. getValue, setValue and the twelve parse methods do not touch the content
 * directly; each resolves a member on TYPE's type info by name and parameter types, calls it
 * through an accessor or call handler, and casts what comes back. Renaming those members on the
 * type side breaks these calls only at run time.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_ROWS_RETURNED extends XmlElement implements IXmlGeneratedClass {

  /**
   * This name is passed to XmlElement by the public constructors, so every element built that way
   * is named ROWS_RETURNED.
   */
  public static final QName $QNAME = new QName( "", "ROWS_RETURNED", "" );
  /**
   * The lookup by full name is deferred to the first get() and guarded by the type system's global
   * lock. The constructor, the $Value access and each parse call all read it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()){
  @Override
  protected IType init(){
return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_RETURNED");
}};
  /**
   * Describes the Long content and is read only by the public constructor below.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()){
  @Override
  protected IType init(){
return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
}};

  private static final long FINGERPRINT = 5855801708258795276l;

  public DB2NEWPKGCACHE_ROWS_RETURNED() {
    // An empty Long instance is supplied, so a freshly built element already has content of the
    // right type.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  public DB2NEWPKGCACHE_ROWS_RETURNED( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    super( $QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), param );
  }

  /**
   * Subclass entry point that takes any AnyType content. getTypeInstance casts to Long and throws
   * ClassCastException if another type was given here.
   */
  protected DB2NEWPKGCACHE_ROWS_RETURNED( QName $name, IType $type, IType $typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    super( $name, $type, $typeInstanceType, typeInstance );
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // Narrows the base getter to Long, which is safe for content set through the public
    // constructors or the typed setter.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    super.setTypeInstance( param );
  }

  public java.lang.Long getValue() {
    // The property is fetched by the name $Value from TYPE's info on every call; a null from the
    // accessor passes through the cast unchanged.
    return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same $Value accessor that getValue reads, so the two stay consistent.
   */
  public void setValue( java.lang.Long param ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * The method is found by name plus an IType array that must match the argument array entry for
   * entry. It is invoked with a null target because parse is static, and its result is cast to
   * this class.
   */
  public static DB2NEWPKGCACHE_ROWS_RETURNED parse( byte[] byteArray ) {
    return (DB2NEWPKGCACHE_ROWS_RETURNED)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall( null, new Object[] { byteArray } );
  }

  public static DB2NEWPKGCACHE_ROWS_RETURNED parse( byte[] byteArray, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_ROWS_RETURNED)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { byteArray, options } );
  }

  public static DB2NEWPKGCACHE_ROWS_RETURNED parse( java.io.File file ) {
    return (DB2NEWPKGCACHE_ROWS_RETURNED)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.File.class ) } ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  public static DB2NEWPKGCACHE_ROWS_RETURNED parse( java.io.File file, gw.xml.XmlParseOptions options ) {
    // File input with options: the IType array and the argument array both list the File first and
    // the options second.
    return (DB2NEWPKGCACHE_ROWS_RETURNED)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { file, options } );
  }

  public static DB2NEWPKGCACHE_ROWS_RETURNED parse( java.io.InputStream inputStream ) {
    return (DB2NEWPKGCACHE_ROWS_RETURNED)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.InputStream.class ) } ).getCallHandler().handleCall( null, new Object[] { inputStream } );
  }

  public static DB2NEWPKGCACHE_ROWS_RETURNED parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_ROWS_RETURNED)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { inputStream, options } );
  }

  public static DB2NEWPKGCACHE_ROWS_RETURNED parse( java.io.Reader reader ) {
    return (DB2NEWPKGCACHE_ROWS_RETURNED)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.Reader.class ) } ).getCallHandler().handleCall( null, new Object[] { reader } );
  }

  public static DB2NEWPKGCACHE_ROWS_RETURNED parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_ROWS_RETURNED)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { reader, options } );
  }

  public static DB2NEWPKGCACHE_ROWS_RETURNED parse( String xmlString ) {
    return (DB2NEWPKGCACHE_ROWS_RETURNED)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( String.class ) } ).getCallHandler().handleCall( null, new Object[] { xmlString } );
  }

  public static DB2NEWPKGCACHE_ROWS_RETURNED parse( String xmlString, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_ROWS_RETURNED)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { xmlString, options } );
  }

  public static DB2NEWPKGCACHE_ROWS_RETURNED parse( java.net.URL url ) {
    return (DB2NEWPKGCACHE_ROWS_RETURNED)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.net.URL.class ) } ).getCallHandler().handleCall( null, new Object[] { url } );
  }

  public static DB2NEWPKGCACHE_ROWS_RETURNED parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
    // The URL form with options completes the set: six input kinds, each with and without
    // XmlParseOptions.
    return (DB2NEWPKGCACHE_ROWS_RETURNED)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { url, options } );
  }
}
