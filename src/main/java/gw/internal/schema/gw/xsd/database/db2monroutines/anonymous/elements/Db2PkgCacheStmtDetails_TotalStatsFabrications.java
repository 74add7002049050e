package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

/**
 * Represents an element named total_stats_fabrications.
 */
public class Db2PkgCacheStmtDetails_TotalStatsFabrications extends XmlElement  implements IXmlGeneratedClass {
  //
  // CONSTANTS -- all-important variables first
  //
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_stats_fabrications", "");

  /**
   * Resolved lazily under the global type-system lock, so this class can load before the type
   * system is ready.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_TotalStatsFabrications");
    }
  };

  /**
   * The content is always the schema's simple Long unless a subclass substitutes other content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };

  /**
   * Holds the same value as the sibling generated element class; nothing in this class reads it.
   */
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Creates an instance
   */
  public Db2PkgCacheStmtDetails_TotalStatsFabrications() {
    // A fresh Long instance carries no value, so getValue returns null until one is set or parsed.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  /**
   * Creates an instance with a manufactured type instance.  This is used only in circumstances where the content of this
   * element is always a simple type, not a restriction/extension of a complex type.
   */
  public Db2PkgCacheStmtDetails_TotalStatsFabrications( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    // Forces both lazy type lookups on first construction.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Creates an instance that is a substitute for another element.  This is
   * required because you cannot declare a top level element and a local
   * element with the same name, but different type.
   * <p/>
   * <p/>
   * This constructor is protected because this class really represents the
   * combination of one named element with one and only one type.  For this
   * reason building an instance should only be done by a generated subclass
   * where both element and type are known.
   */
  protected Db2PkgCacheStmtDetails_TotalStatsFabrications( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    // Only for generated subclasses that fix a different element name and type pairing.
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * @return Underlying type as a generated type.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // The cast throws if a subclass supplied content that is not a simple Long.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    super.setTypeInstance( param );
  }


  //## property: Value
  /**
   * Gets the value of the Value property on the object representing the simple type or content
   * of an element with a complex type.
   * @return null if the value is unspecified, of the type indicated
   */
  public Long getValue() {
    // Read reflectively through the "$Value" property; a missing property fails only at run time.
    // Returns null when unset.
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Sets the value of the $Value property on the object representing the simple type or content
   * of an element with a complex type. To unset the value, use null.
   * @param param null or a value of the type indicated
   */
  public void setValue( Long param ) {
    // Null clears the value.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }


  public static Db2PkgCacheStmtDetails_TotalStatsFabrications parse( byte[] byteArray )
  {
    // Parse overloads dispatch by exact parameter types to the type's static "parse" method; a
    // root element of another type makes the cast throw.
    return (Db2PkgCacheStmtDetails_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }
  /**
   * Adds parse options, passed through unchanged.
   */
  public static Db2PkgCacheStmtDetails_TotalStatsFabrications parse( byte[] byteArray, XmlParseOptions parseOpts )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, parseOpts );
  }

  public static Db2PkgCacheStmtDetails_TotalStatsFabrications parse( java.io.File file )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, file );
  }
  public static Db2PkgCacheStmtDetails_TotalStatsFabrications parse( java.io.File file, XmlParseOptions parseOpts )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, parseOpts );
  }

  public static Db2PkgCacheStmtDetails_TotalStatsFabrications parse( java.io.InputStream stream )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, stream );
  }
  public static Db2PkgCacheStmtDetails_TotalStatsFabrications parse( java.io.InputStream stream, XmlParseOptions parseOpts )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, stream, parseOpts );
  }

  public static Db2PkgCacheStmtDetails_TotalStatsFabrications parse( java.io.Reader reader )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader );
  }
  public static Db2PkgCacheStmtDetails_TotalStatsFabrications parse( java.io.Reader reader, XmlParseOptions parseOpts )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, parseOpts );
  }

  public static Db2PkgCacheStmtDetails_TotalStatsFabrications parse( String str )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, str );
  }
  public static Db2PkgCacheStmtDetails_TotalStatsFabrications parse( String str, XmlParseOptions parseOpts )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, str, parseOpts );
  }

  public static Db2PkgCacheStmtDetails_TotalStatsFabrications parse( java.net.URL url )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url );
  }
  public static Db2PkgCacheStmtDetails_TotalStatsFabrications parse( java.net.URL url, XmlParseOptions parseOpts )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, parseOpts );
  }
}
