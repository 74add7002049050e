/*
 * Wraps one unqualified XML element, AUDIT_FILE_WRITES_TOTAL, whose content is a schema long, as a
 * Java class over the gw TypeSystem. Two static lazy holders resolve the element's runtime type
 * and its content type by name on first use, and the constructors pass both to XmlElement along
 * with a long type instance. Value access and every parse overload look up a property or method on
 * TYPE's type info and invoke it reflectively, then cast the result back to this class or to
 * java.lang.Long.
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

public class DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Namespace URI and prefix are both empty, so the name carries only the local part.
   */
  public static final QName $QNAME = new QName( "", "AUDIT_FILE_WRITES_TOTAL", "" );
  /**
   * Resolution waits until the first get() and runs under the TypeSystem global lock, so loading
   * this class does not force type lookup; the name string must match the registered type exactly.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { @Override protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL" );}};
  /**
   * The content type, the schema long, is passed to XmlElement as the schema-defined instance
   * type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){@Override protected IType init() {return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");}};
  private static final long FINGERPRINT = 5855801708258795276l;
  
  /**
   * This constructor creates an empty root element
   */
  public DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL() {
    // Starts from a newly built long instance rather than null, so the cast in getTypeInstance
    // holds for elements made this way.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  /**
   * This constructor creates a root element with the specified instance XB (for internal use)
   */
  public DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance )
  {
    // Calling get() on both holders here means creating the first element is what triggers type
    // resolution.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * This constructor creates an element with the given name, types and type instance (for internal use)
   */
  protected DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL( QName name, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    // Accepts any AnyType instance; if one that is not the schema long is what
    // super.getTypeInstance returns later, the cast there throws ClassCastException.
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
    // The $Value property is looked up again on every call rather than cached; the Long here is
    // java.lang.Long, not the schema Long type instance.
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  public void setValue( Long $value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, $value );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL parse( byte[] byteArray ) {
    // The method is found by exact parameter types, here byte[], and called with a null receiver
    // because parse is static; the cast assumes the registered parse returns this element class.
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL parse( byte[] byteArray, XmlParseOptions options ) {
    // Same lookup with XmlParseOptions as a second parameter type, and the options are passed
    // through unchanged.
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL parse( File file ) {
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL parse( File file, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL parse( InputStream inputstream ) {
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputstream );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL parse( InputStream inputstream, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputstream, options );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL parse( Reader reader ) {
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL parse( Reader reader, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL parse( String xmlString ) {
    // The String is XML text, not a path or address; those go through the File and URL overloads.
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL parse( String xmlString, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL parse( URL url ) {
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL parse( URL url, XmlParseOptions options ) {
    // Every source type has a pair: one form without options and one that passes XmlParseOptions
    // through.
    return (DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
}
