/*
 * Same pattern as the sibling element class, here for the unqualified element
 * AUDIT_FILE_WRITE_WAIT_TIME with schema long content. Lazily resolved TYPE and TYPEINSTANCETYPE
 * supply the element type and content type to XmlElement when an instance is built. getValue,
 * setValue and the parse overloads do no work of their own: each finds a member on TYPE's type
 * info by name and parameter types, calls it reflectively, and casts the result.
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

public class DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Both the namespace URI and the prefix are empty strings, so only the local name identifies the
   * element.
   */
  public static final QName $QNAME = new QName( "", "AUDIT_FILE_WRITE_WAIT_TIME", "" );
  /**
   * init runs on the first get() under the TypeSystem global lock and the result is kept for later
   * calls; the full name must exactly match the registered type.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { @Override protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME" );}};
  /**
   * Resolves the schema long type that describes the element's content instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){@Override protected IType init() {return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");}};
  private static final long FINGERPRINT = 5855801708258795276l;
  
  /**
   * This constructor creates an empty root element
   */
  public DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME() {
    // Supplies a fresh schema long instance so the element never starts without a content instance
    // of the expected type.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  /**
   * This constructor creates a root element with the specified instance XB (for internal use)
   */
  public DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance )
  {
    // Forces both lazy holders, so the first construction pays the cost of type resolution.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * This constructor creates an element with the given name, types and type instance (for internal use)
   */
  protected DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME( QName name, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    // Caller-supplied types and instance go straight to XmlElement with no check; getTypeInstance
    // later casts to the schema long and fails on any other instance.
    super( name, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Returns the schema defined type instance.
   * @return the instance.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  /**
   * Sets the schema defined type instance.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long simpleType )
  {
    super.setTypeInstance( simpleType );
  }

  public Long getValue() {
    // Reads through the reflective $Value accessor on each call; the result must be a
    // java.lang.Long or null, or the cast throws.
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  public void setValue( Long $value ) {
    // Writes through the same accessor, so any conversion or validation of the value happens in
    // the type info rather than here.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, $value );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME parse( byte[] byteArray ) {
    // Looks up parse by the byte[] parameter type and calls it with a null receiver, since the
    // method is static; the returned element is cast to this class.
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME parse( byte[] byteArray, XmlParseOptions options ) {
    // The two-parameter lookup needs both byte[] and XmlParseOptions to match the registered
    // signature.
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME parse( File file ) {
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME parse( File file, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME parse( InputStream inputstream ) {
    // The stream is handed over as given; this method does not close it.
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputstream );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME parse( InputStream inputstream, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputstream, options );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME parse( Reader reader ) {
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME parse( Reader reader, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME parse( String xmlString ) {
    // Treats the argument as XML content to parse; reading from a file or address uses the File
    // and URL overloads.
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME parse( String xmlString, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME parse( URL url ) {
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME parse( URL url, XmlParseOptions options ) {
    // Last of the paired overloads; each source type has one form without options and one that
    // forwards XmlParseOptions.
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
}
