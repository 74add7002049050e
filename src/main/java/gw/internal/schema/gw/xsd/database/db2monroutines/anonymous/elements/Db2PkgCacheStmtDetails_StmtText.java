/*
 * Maps the stmt_text element, whose content is Db2StatementTextType, onto a Java class derived
 * from XmlElement. Its runtime type and content type are resolved lazily from the type system by
 * full name and passed with the element's qualified name to XmlElement. Reads, writes and parsing
 * are all forwarded reflectively through the runtime type's info, with results cast to String or
 * to this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StatementTextType;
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

public class Db2PkgCacheStmtDetails_StmtText extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Fixed element name for instances made through the public constructors; the empty third
   * argument leaves the prefix unset.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_text", "" ) ;
  /**
   * Resolved inside init() when first needed, under the type system's global lock, rather than
   * when the class loads.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_StmtText" ); } };
  /**
   * Schema-defined type of the element's content, given to XmlElement alongside the element's own
   * type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.Db2StatementTextType" ); } };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a newly constructed Db2StatementTextType, so callers can set the text afterwards
   * through setValue.
   */
  public Db2PkgCacheStmtDetails_StmtText()
  {
    this( new Db2StatementTextType() );
  }

  /**
   * Needs both lazy types, so the first call triggers their lookups.
   */
  public Db2PkgCacheStmtDetails_StmtText( Db2StatementTextType typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Subclasses can pass any AnyType instance here. getTypeInstance later casts to
   * Db2StatementTextType and throws ClassCastException when the instance is some other subtype.
   */
  protected Db2PkgCacheStmtDetails_StmtText( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrowing cast over the inherited getter; it holds only while the instance is a
   * Db2StatementTextType.
   */
  public Db2StatementTextType getTypeInstance()
  {
    return (Db2StatementTextType) super.getTypeInstance();
  }

  public void setTypeInstance( Db2StatementTextType param )
  {
    super.setTypeInstance( param );
  }

  /**
   * Looks up the "$Value" property by name on each call and casts what its accessor returns to
   * String.
   */
  public java.lang.String getValue()
  {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Assigns via the "$Value" accessor, which decides how the string is stored in the type
   * instance.
   */
  public void setValue( java.lang.String param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Looks up the static "parse" method matching this overload's parameter type, calls it with no
   * receiver, and casts the parsed element to this class.
   */
  public static Db2PkgCacheStmtDetails_StmtText parse( byte [] byteArray )
  {
    return (Db2PkgCacheStmtDetails_StmtText) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte [].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * Adds XmlParseOptions to the parameter list used for the lookup and passes the options through.
   */
  public static Db2PkgCacheStmtDetails_StmtText parse( byte [] byteArray, XmlParseOptions options )
  {
    return (Db2PkgCacheStmtDetails_StmtText) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte [].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static Db2PkgCacheStmtDetails_StmtText parse( File file )
  {
    return (Db2PkgCacheStmtDetails_StmtText) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static Db2PkgCacheStmtDetails_StmtText parse( File file, XmlParseOptions options )
  {
    return (Db2PkgCacheStmtDetails_StmtText) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static Db2PkgCacheStmtDetails_StmtText parse( InputStream inputStream )
  {
    return (Db2PkgCacheStmtDetails_StmtText) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static Db2PkgCacheStmtDetails_StmtText parse( InputStream inputStream, XmlParseOptions options )
  {
    return (Db2PkgCacheStmtDetails_StmtText) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static Db2PkgCacheStmtDetails_StmtText parse( Reader reader )
  {
    return (Db2PkgCacheStmtDetails_StmtText) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static Db2PkgCacheStmtDetails_StmtText parse( Reader reader, XmlParseOptions options )
  {
    return (Db2PkgCacheStmtDetails_StmtText) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  /**
   * Parses the string's content as XML; the string is not read as a file path or URL.
   */
  public static Db2PkgCacheStmtDetails_StmtText parse( java.lang.String xmlString )
  {
    return (Db2PkgCacheStmtDetails_StmtText) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static Db2PkgCacheStmtDetails_StmtText parse( java.lang.String xmlString, XmlParseOptions options )
  {
    return (Db2PkgCacheStmtDetails_StmtText) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }

  /**
   * Only the parameter types used for the lookup change here; the shared handler does the actual
   * parsing.
   */
  public static Db2PkgCacheStmtDetails_StmtText parse( URL url )
  {
    return (Db2PkgCacheStmtDetails_StmtText) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static Db2PkgCacheStmtDetails_StmtText parse( URL url, XmlParseOptions options )
  {
    return (Db2PkgCacheStmtDetails_StmtText) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }

}
