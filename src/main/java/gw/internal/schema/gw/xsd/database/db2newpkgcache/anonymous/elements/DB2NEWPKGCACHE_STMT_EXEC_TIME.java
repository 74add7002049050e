/*
 * Models the unqualified XML element STMT_EXEC_TIME, whose content is an XML Schema long, as a
 * Java class backed by a type that is looked up by name at run time. Construction sends the
 * element name and two lazily resolved types to XmlElement along with the content instance. The
 * value getter and setter and all parse overloads delegate by reflection to members of the
 * resolved type's info, with no parsing or conversion done here, so they depend on the TYPE lookup
 * succeeding.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.net.URL;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_STMT_EXEC_TIME extends XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Because the namespace and prefix are empty strings, the element name is STMT_EXEC_TIME with no
   * namespace qualification.
   */
  public final static QName $QNAME = new QName( "", "STMT_EXEC_TIME", "" );
  /**
   * The by-name lookup is deferred until get() is first called and runs under the type system's
   * global lock; each later call returns the same resolved type.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_EXEC_TIME");
    }
  };
  /**
   * Holds the long simple type that the public constructor registers as the expected type of this
   * element's content.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private final static long FINGERPRINT = 5855801708258795276l;
  /**
   * Delegates to the typed constructor with a newly created long instance, so content is present
   * from the start.
   */
  public DB2NEWPKGCACHE_STMT_EXEC_TIME() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }
  public DB2NEWPKGCACHE_STMT_EXEC_TIME( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    // The first construction triggers both lazy lookups through get().
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * The content parameter is typed AnyType, not Long, so instances made here are not guaranteed to
   * satisfy the cast in getTypeInstance.
   */
  protected DB2NEWPKGCACHE_STMT_EXEC_TIME( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // The cast succeeds only when the stored content really is the long simple type, and otherwise
    // throws ClassCastException.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super.setTypeInstance( typeInstance );
  }

  /**
   * Gets the $Value property of this element's type
   */
  public java.lang.Long getValue() {
    // Looks up "$Value" on every call instead of caching the accessor; the boxed return type
    // allows null.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Sets the $Value property of this element's type
   */
  public void setValue( java.lang.Long value ) {
    // Stores through the accessor that getValue reads, keeping the two symmetric.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  public static DB2NEWPKGCACHE_STMT_EXEC_TIME parse( byte[] byteArray ) {
    // Reflective dispatch: the parameter type list picks the byte-array parse method, the null
    // receiver marks a static call, and the cast assumes the handler returns this element class.
    return (DB2NEWPKGCACHE_STMT_EXEC_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get(byte[].class ) ).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }
  public static DB2NEWPKGCACHE_STMT_EXEC_TIME parse( byte[] byteArray, XmlParseOptions options ) {
    // The same lookup with XmlParseOptions added as a second parameter type, so the options-taking
    // method is the one invoked.
    return (DB2NEWPKGCACHE_STMT_EXEC_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get(byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{byteArray, options} );
  }
  public static DB2NEWPKGCACHE_STMT_EXEC_TIME parse( java.io.File file ) {
    return (DB2NEWPKGCACHE_STMT_EXEC_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get(java.io.File.class ) ).getCallHandler().handleCall( null, new Object[]{file} );
  }
  public static DB2NEWPKGCACHE_STMT_EXEC_TIME parse( java.io.File file, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_STMT_EXEC_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get(java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }
  public static DB2NEWPKGCACHE_STMT_EXEC_TIME parse( java.io.InputStream inputStream ) {
    return (DB2NEWPKGCACHE_STMT_EXEC_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get(java.io.InputStream.class ) ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }
  public static DB2NEWPKGCACHE_STMT_EXEC_TIME parse( java.io.InputStream inputStream, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_STMT_EXEC_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get(java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }
  public static DB2NEWPKGCACHE_STMT_EXEC_TIME parse( java.io.Reader reader ) {
    // Reads character data from the Reader, while the InputStream forms above take raw bytes.
    return (DB2NEWPKGCACHE_STMT_EXEC_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get(java.io.Reader.class ) ).getCallHandler().handleCall( null, new Object[]{reader} );
  }
  public static DB2NEWPKGCACHE_STMT_EXEC_TIME parse( java.io.Reader reader, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_STMT_EXEC_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get(java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }
  public static DB2NEWPKGCACHE_STMT_EXEC_TIME parse( String xmlString ) {
    return (DB2NEWPKGCACHE_STMT_EXEC_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }
  public static DB2NEWPKGCACHE_STMT_EXEC_TIME parse( String xmlString, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_STMT_EXEC_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{xmlString, options} );
  }
  public static DB2NEWPKGCACHE_STMT_EXEC_TIME parse( URL url ) {
    return (DB2NEWPKGCACHE_STMT_EXEC_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get(java.net.URL.class ) ).getCallHandler().handleCall( null, new Object[]{url} );
  }
  public static DB2NEWPKGCACHE_STMT_EXEC_TIME parse( URL url, XmlParseOptions options ) {
    // The last overload follows the same pattern with a URL source and forwarded options.
    return (DB2NEWPKGCACHE_STMT_EXEC_TIME) 
      TYPE.get().getTypeInfo().
        getMethod( "parse", TypeSystem.get(java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }
}
