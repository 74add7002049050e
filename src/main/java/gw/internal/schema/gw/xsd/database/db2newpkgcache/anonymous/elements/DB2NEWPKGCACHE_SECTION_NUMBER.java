/*
 * Wraps an XML element named SECTION_NUMBER whose content is a schema simple Long, so callers can
 * build, read, write and parse it with Java types. On the first get(), TYPE and TYPEINSTANCETYPE
 * resolve the element type and the Long content type by full name, and the public constructors
 * pass both to XmlElement with the QName. Value access goes through the $Value property of TYPE's
 * type info. Each parse overload locates the matching static parse method there and calls it
 * through its call handler. Every such call repeats the lookup and casts the result, so a mismatch
 * between these signatures and the type's members shows up only when the call runs.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_SECTION_NUMBER extends XmlElement implements IXmlGeneratedClass {

  /**
   * The public constructors give elements this local name, SECTION_NUMBER.
   */
  public static final QName $QNAME = new QName( "", "SECTION_NUMBER", "" );
  /**
   * Resolved from the type system by full name on first use, under its global lock rather than at
   * class loading. All reflective member lookups below start from this type.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()){
  @Override
  protected IType init(){
return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SECTION_NUMBER");
}};
  /**
   * The Long content type, needed only when the public constructor calls XmlElement.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()){
  @Override
  protected IType init(){
return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
}};

  private static final long FINGERPRINT = 5855801708258795276l;

  public DB2NEWPKGCACHE_SECTION_NUMBER() {
    // Creates an empty Long as content, so the element's content is never absent after
    // construction through this path.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  public DB2NEWPKGCACHE_SECTION_NUMBER( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    super( $QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), param );
  }

  /**
   * Accepts any AnyType content for subclasses; a non-Long value here makes the typed getter below
   * throw ClassCastException.
   */
  protected DB2NEWPKGCACHE_SECTION_NUMBER( QName $name, IType $type, IType $typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    super( $name, $type, $typeInstanceType, typeInstance );
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // The narrowing cast matches what the public constructors and the Long-only setter put in.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  /**
   * Only Long is accepted through this signature; the value is handed unchanged to the base
   * setter.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    super.setTypeInstance( param );
  }

  public java.lang.Long getValue() {
    // Looks up $Value on TYPE's type info each time and casts the accessor's result to
    // java.lang.Long; a null result stays null.
    return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  public void setValue( java.lang.Long param ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * The parse overloads share one path: find parse on TYPE's info by an IType array mirroring the
   * arguments, call it statically with a null instance, and cast to this class.
   */
  public static DB2NEWPKGCACHE_SECTION_NUMBER parse( byte[] byteArray ) {
    return (DB2NEWPKGCACHE_SECTION_NUMBER)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall( null, new Object[] { byteArray } );
  }

  public static DB2NEWPKGCACHE_SECTION_NUMBER parse( byte[] byteArray, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_SECTION_NUMBER)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { byteArray, options } );
  }

  public static DB2NEWPKGCACHE_SECTION_NUMBER parse( java.io.File file ) {
    return (DB2NEWPKGCACHE_SECTION_NUMBER)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.File.class ) } ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  public static DB2NEWPKGCACHE_SECTION_NUMBER parse( java.io.File file, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_SECTION_NUMBER)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { file, options } );
  }

  public static DB2NEWPKGCACHE_SECTION_NUMBER parse( java.io.InputStream inputStream ) {
    return (DB2NEWPKGCACHE_SECTION_NUMBER)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.InputStream.class ) } ).getCallHandler().handleCall( null, new Object[] { inputStream } );
  }

  public static DB2NEWPKGCACHE_SECTION_NUMBER parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_SECTION_NUMBER)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { inputStream, options } );
  }

  public static DB2NEWPKGCACHE_SECTION_NUMBER parse( java.io.Reader reader ) {
    // For the Reader overload the single IType entry must be Reader's type, or the lookup picks a
    // different parse or none.
    return (DB2NEWPKGCACHE_SECTION_NUMBER)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.Reader.class ) } ).getCallHandler().handleCall( null, new Object[] { reader } );
  }

  public static DB2NEWPKGCACHE_SECTION_NUMBER parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_SECTION_NUMBER)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { reader, options } );
  }

  public static DB2NEWPKGCACHE_SECTION_NUMBER parse( String xmlString ) {
    return (DB2NEWPKGCACHE_SECTION_NUMBER)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( String.class ) } ).getCallHandler().handleCall( null, new Object[] { xmlString } );
  }

  public static DB2NEWPKGCACHE_SECTION_NUMBER parse( String xmlString, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_SECTION_NUMBER)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { xmlString, options } );
  }

  public static DB2NEWPKGCACHE_SECTION_NUMBER parse( java.net.URL url ) {
    return (DB2NEWPKGCACHE_SECTION_NUMBER)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.net.URL.class ) } ).getCallHandler().handleCall( null, new Object[] { url } );
  }

  public static DB2NEWPKGCACHE_SECTION_NUMBER parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
    // The URL overload with options ends the list of twelve: byte[], File, InputStream, Reader,
    // String and URL, each alone and with XmlParseOptions.
    return (DB2NEWPKGCACHE_SECTION_NUMBER)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { url, options } );
  }
}
