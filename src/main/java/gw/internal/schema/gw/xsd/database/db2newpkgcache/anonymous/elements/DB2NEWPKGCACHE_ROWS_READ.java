/*
 * Represents an XML element with local name ROWS_READ whose content is the schema simple type
 * Long, and gives Java callers typed access to it. The public constructors pass the QName to
 * XmlElement together with two lazily resolved ITypes: the element's own type and the Long content
 * type. Reading or writing the value, and every parse overload, works reflectively: each looks up
 * the $Value property or a parse method on TYPE's type info by name and parameter types, invokes
 * it and casts the result. TYPE must resolve to a type whose info offers those members with
 * exactly these signatures.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_ROWS_READ extends XmlElement implements IXmlGeneratedClass {

  public static final QName $QNAME = new QName( "", "ROWS_READ", "" );
  /**
   * The element's own type, resolved by full name when get() first needs it, with init running
   * under the type system's global lock. The constructors and all the reflective calls below
   * depend on this lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()){
  @Override
  protected IType init(){
return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_READ");
}};
  /**
   * The element's content type, private because only the public constructor hands it on to
   * XmlElement.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()){
  @Override
  protected IType init(){
return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
}};

  private static final long FINGERPRINT = 5855801708258795276l;

  public DB2NEWPKGCACHE_ROWS_READ() {
    // Starts from a fresh Long instance, so the element holds content of the expected kind before
    // setValue fills it in.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  public DB2NEWPKGCACHE_ROWS_READ( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    super( $QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), param );
  }

  /**
   * Lets a subclass supply its own name, types and AnyType content; if that content is not a Long,
   * getTypeInstance throws ClassCastException.
   */
  protected DB2NEWPKGCACHE_ROWS_READ( QName $name, IType $type, IType $typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    super( $name, $type, $typeInstanceType, typeInstance );
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // The cast holds whenever the content came from the public constructors or from
    // setTypeInstance below, all of which take only Long.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    super.setTypeInstance( param );
  }

  public java.lang.Long getValue() {
    // The $Value property is looked up again on each call rather than kept, and the cast holds
    // only while its accessor returns a Long or null.
    return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  public void setValue( java.lang.Long param ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Each parse overload picks the parse method in TYPE's info whose parameter types match this
   * IType array, calls it with a null instance because it is static, and casts the result to this
   * class.
   */
  public static DB2NEWPKGCACHE_ROWS_READ parse( byte[] byteArray ) {
    return (DB2NEWPKGCACHE_ROWS_READ)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall( null, new Object[] { byteArray } );
  }

  /**
   * The two-element IType array selects the two-parameter parse, so the argument array must keep
   * the same order.
   */
  public static DB2NEWPKGCACHE_ROWS_READ parse( byte[] byteArray, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_ROWS_READ)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { byteArray, options } );
  }

  public static DB2NEWPKGCACHE_ROWS_READ parse( java.io.File file ) {
    return (DB2NEWPKGCACHE_ROWS_READ)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.File.class ) } ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  public static DB2NEWPKGCACHE_ROWS_READ parse( java.io.File file, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_ROWS_READ)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { file, options } );
  }

  public static DB2NEWPKGCACHE_ROWS_READ parse( java.io.InputStream inputStream ) {
    return (DB2NEWPKGCACHE_ROWS_READ)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.InputStream.class ) } ).getCallHandler().handleCall( null, new Object[] { inputStream } );
  }

  public static DB2NEWPKGCACHE_ROWS_READ parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_ROWS_READ)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { inputStream, options } );
  }

  public static DB2NEWPKGCACHE_ROWS_READ parse( java.io.Reader reader ) {
    return (DB2NEWPKGCACHE_ROWS_READ)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.Reader.class ) } ).getCallHandler().handleCall( null, new Object[] { reader } );
  }

  public static DB2NEWPKGCACHE_ROWS_READ parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_ROWS_READ)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { reader, options } );
  }

  public static DB2NEWPKGCACHE_ROWS_READ parse( String xmlString ) {
    return (DB2NEWPKGCACHE_ROWS_READ)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( String.class ) } ).getCallHandler().handleCall( null, new Object[] { xmlString } );
  }

  public static DB2NEWPKGCACHE_ROWS_READ parse( String xmlString, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_ROWS_READ)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { xmlString, options } );
  }

  public static DB2NEWPKGCACHE_ROWS_READ parse( java.net.URL url ) {
    return (DB2NEWPKGCACHE_ROWS_READ)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.net.URL.class ) } ).getCallHandler().handleCall( null, new Object[] { url } );
  }

  public static DB2NEWPKGCACHE_ROWS_READ parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
    // This is the last of twelve overloads: byte[], File, InputStream, Reader, String and URL each
    // come with and without XmlParseOptions.
    return (DB2NEWPKGCACHE_ROWS_READ)((IType)TYPE.get()).getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { url, options } );
  }
}
