/*
 * Maps the stmt_type_id element, whose content is Db2StringType_32, onto a Java class built on
 * XmlElement. Lazy holders resolve the element's runtime type and content type by full name, and
 * the constructors pass both to XmlElement with the element's qualified name. Getting and setting
 * the value, and each parse overload, go through reflective lookups on the runtime type's info, so
 * this class holds no state beyond its static type holders.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_32;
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

public class Db2PkgCacheStmtDetails_StmtTypeId extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Every element built by the public constructors has this local name and namespace; the prefix
   * is left empty.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_type_id", "" ) ;
  /**
   * The type lookup runs in init() under the type system's global lock, and only when a caller
   * first asks for the value.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_StmtTypeId" ); } };
  /**
   * Content type of the element, passed to XmlElement as the schema-defined type of the instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.Db2StringType_32" ); } };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Creates the element around a newly constructed Db2StringType_32 instance.
   */
  public Db2PkgCacheStmtDetails_StmtTypeId()
  {
    this( new Db2StringType_32() );
  }

  /**
   * Resolving both lazy types here means the first construction performs their lookups.
   */
  public Db2PkgCacheStmtDetails_StmtTypeId( Db2StringType_32 typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * A subclass may pass any AnyType instance. If it is not a Db2StringType_32, the cast in
   * getTypeInstance throws ClassCastException.
   */
  protected Db2PkgCacheStmtDetails_StmtTypeId( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Casts the inherited instance down to Db2StringType_32.
   */
  public Db2StringType_32 getTypeInstance()
  {
    return (Db2StringType_32) super.getTypeInstance();
  }

  public void setTypeInstance( Db2StringType_32 param )
  {
    super.setTypeInstance( param );
  }

  /**
   * Resolves the "$Value" property afresh on every call and casts the accessor's value to String.
   */
  public java.lang.String getValue()
  {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Sets the value through that same accessor, so any length or format handling rests with it.
   */
  public void setValue( java.lang.String param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds the static "parse" method on the runtime type matching this overload's parameter type,
   * invokes it with a null target, and casts the result to this class.
   */
  public static Db2PkgCacheStmtDetails_StmtTypeId parse( byte [] byteArray )
  {
    return (Db2PkgCacheStmtDetails_StmtTypeId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte [].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * Identical lookup, but it also matches and forwards the XmlParseOptions argument.
   */
  public static Db2PkgCacheStmtDetails_StmtTypeId parse( byte [] byteArray, XmlParseOptions options )
  {
    return (Db2PkgCacheStmtDetails_StmtTypeId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte [].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static Db2PkgCacheStmtDetails_StmtTypeId parse( File file )
  {
    return (Db2PkgCacheStmtDetails_StmtTypeId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static Db2PkgCacheStmtDetails_StmtTypeId parse( File file, XmlParseOptions options )
  {
    return (Db2PkgCacheStmtDetails_StmtTypeId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static Db2PkgCacheStmtDetails_StmtTypeId parse( InputStream inputStream )
  {
    return (Db2PkgCacheStmtDetails_StmtTypeId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static Db2PkgCacheStmtDetails_StmtTypeId parse( InputStream inputStream, XmlParseOptions options )
  {
    return (Db2PkgCacheStmtDetails_StmtTypeId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static Db2PkgCacheStmtDetails_StmtTypeId parse( Reader reader )
  {
    return (Db2PkgCacheStmtDetails_StmtTypeId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static Db2PkgCacheStmtDetails_StmtTypeId parse( Reader reader, XmlParseOptions options )
  {
    return (Db2PkgCacheStmtDetails_StmtTypeId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  /**
   * Takes XML markup in the string itself, not a location to read from.
   */
  public static Db2PkgCacheStmtDetails_StmtTypeId parse( java.lang.String xmlString )
  {
    return (Db2PkgCacheStmtDetails_StmtTypeId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static Db2PkgCacheStmtDetails_StmtTypeId parse( java.lang.String xmlString, XmlParseOptions options )
  {
    return (Db2PkgCacheStmtDetails_StmtTypeId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }

  /**
   * Like every overload, this only selects the handler by parameter types; loading the URL happens
   * inside that handler.
   */
  public static Db2PkgCacheStmtDetails_StmtTypeId parse( URL url )
  {
    return (Db2PkgCacheStmtDetails_StmtTypeId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static Db2PkgCacheStmtDetails_StmtTypeId parse( URL url, XmlParseOptions options )
  {
    return (Db2PkgCacheStmtDetails_StmtTypeId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }

}
