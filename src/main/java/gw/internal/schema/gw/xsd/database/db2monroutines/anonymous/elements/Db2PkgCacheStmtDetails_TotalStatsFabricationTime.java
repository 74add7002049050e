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
 * Represents an element named total_stats_fabrication_time.
 */
public class Db2PkgCacheStmtDetails_TotalStatsFabricationTime extends XmlElement  implements IXmlGeneratedClass {
  //
  // CONSTANTS -- all-important variables first
  //
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_stats_fabrication_time", "");

  /**
   * The element's own type is resolved lazily under the global type-system lock, so the lookup by
   * name happens on first use rather than at class load and the type system need not be ready when
   * this class initialises.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_TotalStatsFabricationTime");
    }
  };

  /**
   * The content type is the schema's simple Long; the public constructor passes it to the
   * superclass as the schema-defined type of the content.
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
  public Db2PkgCacheStmtDetails_TotalStatsFabricationTime() {
    // Starts with an empty Long instance, so getValue returns null until a value is set or parsed.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  /**
   * Creates an instance with a manufactured type instance.  This is used only in circumstances where the content of this
   * element is always a simple type, not a restriction/extension of a complex type.
   */
  public Db2PkgCacheStmtDetails_TotalStatsFabricationTime( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    // Both lazy types are forced here, so constructing an instance triggers the type-system
    // lookups if they have not run yet.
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
  protected Db2PkgCacheStmtDetails_TotalStatsFabricationTime( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    // Lets a subclass pair a different element name and type with this content, for example when
    // substituting for another element.
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * @return Underlying type as a generated type.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // The cast holds only while the content stays a simple Long; a subclass that supplies other
    // content through the protected constructor would make it throw.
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
    // The value goes through the reflective "$Value" property of the element type instead of a
    // field, so renaming that property breaks both the getter and the setter at run time, not at
    // compile time.
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Sets the value of the $Value property on the object representing the simple type or content
   * of an element with a complex type. To unset the value, use null.
   * @param param null or a value of the type indicated
   */
  public void setValue( Long param ) {
    // Passing null unsets the value rather than storing an empty number.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }


  public static Db2PkgCacheStmtDetails_TotalStatsFabricationTime parse( byte[] byteArray )
  {
    // Every parse overload looks up a static "parse" method on the element type by its exact
    // parameter types and calls it with a null receiver; the cast fails if the parsed root is not
    // this element.
    return (Db2PkgCacheStmtDetails_TotalStatsFabricationTime) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }
  /**
   * Same as the single-argument form, with parse options passed through unchanged.
   */
  public static Db2PkgCacheStmtDetails_TotalStatsFabricationTime parse( byte[] byteArray, XmlParseOptions parseOpts )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabricationTime) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, parseOpts );
  }

  public static Db2PkgCacheStmtDetails_TotalStatsFabricationTime parse( java.io.File file )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabricationTime) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, file );
  }
  public static Db2PkgCacheStmtDetails_TotalStatsFabricationTime parse( java.io.File file, XmlParseOptions parseOpts )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabricationTime) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, parseOpts );
  }

  public static Db2PkgCacheStmtDetails_TotalStatsFabricationTime parse( java.io.InputStream stream )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabricationTime) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, stream );
  }
  public static Db2PkgCacheStmtDetails_TotalStatsFabricationTime parse( java.io.InputStream stream, XmlParseOptions parseOpts )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabricationTime) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, stream, parseOpts );
  }

  public static Db2PkgCacheStmtDetails_TotalStatsFabricationTime parse( java.io.Reader reader )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabricationTime) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader );
  }
  public static Db2PkgCacheStmtDetails_TotalStatsFabricationTime parse( java.io.Reader reader, XmlParseOptions parseOpts )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabricationTime) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, parseOpts );
  }

  public static Db2PkgCacheStmtDetails_TotalStatsFabricationTime parse( String str )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabricationTime) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, str );
  }
  public static Db2PkgCacheStmtDetails_TotalStatsFabricationTime parse( String str, XmlParseOptions parseOpts )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabricationTime) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, str, parseOpts );
  }

  public static Db2PkgCacheStmtDetails_TotalStatsFabricationTime parse( java.net.URL url )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabricationTime) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url );
  }
  public static Db2PkgCacheStmtDetails_TotalStatsFabricationTime parse( java.net.URL url, XmlParseOptions parseOpts )
  {
    return (Db2PkgCacheStmtDetails_TotalStatsFabricationTime) TYPE.get().getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, parseOpts );
  }
}
