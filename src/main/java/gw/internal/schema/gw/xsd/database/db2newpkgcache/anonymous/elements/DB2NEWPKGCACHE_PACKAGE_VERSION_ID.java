/*
 * Wraps an XML element named PACKAGE_VERSION_ID whose content is a schema simple String, extending
 * XmlElement. The element type and the String content type are held in two static lazy handles;
 * once resolved, they serve every constructor call and every static method. The constructors
 * combine the fixed element name with those two types and a content object, and pass them to
 * XmlElement. Reading and writing the value, and all twelve parse overloads, go through TYPE's
 * type info: they find a property named $Value, or a parse method matching the argument types,
 * delegate to it, and cast what comes back.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_PACKAGE_VERSION_ID extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Uses an empty namespace URI and an empty prefix, so the element is matched by local name
   * alone.
   */
  public static final QName $QNAME = new QName("", "PACKAGE_VERSION_ID", "");
  /**
   * The first get() resolves the type by full name while holding the type system's global lock;
   * every later get() returns the same resolved type.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_VERSION_ID" );
    }
  };
  /**
   * The instance type passed to XmlElement, naming the simple String type that the constructors'
   * content parameter belongs to.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Creates an empty simple String as content, so a new element has a content object from the
   * start.
   */
  public DB2NEWPKGCACHE_PACKAGE_VERSION_ID() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  public DB2NEWPKGCACHE_PACKAGE_VERSION_ID( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Gives subclasses a way to set their own element name, element type and content type.
   */
  protected DB2NEWPKGCACHE_PACKAGE_VERSION_ID( javax.xml.namespace.QName qname, IType effType, IType instanceType, AnyType defaultTypeInstance) {
    super( qname, effType, instanceType, defaultTypeInstance );
  }

  /**
   * Casts the stored content to the simple String class; content of any other type, set by a
   * subclass or through the base setter, makes the cast throw.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String o ) {
    super.setTypeInstance( o );
  }

  /**
   * Fetches the $Value property from TYPE's type info on every call rather than keeping it, and
   * returns the accessor's value cast to java.lang.String.
   */
  public java.lang.String getValue()
  {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Goes through the same $Value accessor that getValue uses, so a value written here is what
   * getValue returns next.
   */
  public void setValue( java.lang.String value )
  {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, value );
  }

  /**
   * Looks up the parse method that takes byte[], calls it with a null receiver because it is
   * static, and casts the result to this class. The lookup runs again on each call.
   */
  public static DB2NEWPKGCACHE_PACKAGE_VERSION_ID parse(byte[] bytecontent) {
    return (DB2NEWPKGCACHE_PACKAGE_VERSION_ID)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null, bytecontent );
  }

  /**
   * Same as the byte[] form, except that it picks the overload that also takes XmlParseOptions and
   * forwards those options unchanged.
   */
  public static DB2NEWPKGCACHE_PACKAGE_VERSION_ID parse(byte[] bytecontent, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_PACKAGE_VERSION_ID)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, bytecontent, options );
  }

  public static DB2NEWPKGCACHE_PACKAGE_VERSION_ID parse(java.io.File file) {
    return (DB2NEWPKGCACHE_PACKAGE_VERSION_ID)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class) ).getCallHandler().handleCall( null, file );
  }

  public static DB2NEWPKGCACHE_PACKAGE_VERSION_ID parse(java.io.File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_PACKAGE_VERSION_ID)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, file, options );
  }

  public static DB2NEWPKGCACHE_PACKAGE_VERSION_ID parse(java.io.InputStream stream) {
    return (DB2NEWPKGCACHE_PACKAGE_VERSION_ID)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class) ).getCallHandler().handleCall( null, stream );
  }

  public static DB2NEWPKGCACHE_PACKAGE_VERSION_ID parse(java.io.InputStream stream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_PACKAGE_VERSION_ID)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, stream, options );
  }

  /**
   * The Reader overloads differ from the others only in the parameter type used to select the
   * parse method.
   */
  public static DB2NEWPKGCACHE_PACKAGE_VERSION_ID parse(java.io.Reader reader) {
    return (DB2NEWPKGCACHE_PACKAGE_VERSION_ID)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class) ).getCallHandler().handleCall( null, reader );
  }

  public static DB2NEWPKGCACHE_PACKAGE_VERSION_ID parse(java.io.Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_PACKAGE_VERSION_ID)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, reader, options );
  }

  public static DB2NEWPKGCACHE_PACKAGE_VERSION_ID parse(java.lang.String text) {
    return (DB2NEWPKGCACHE_PACKAGE_VERSION_ID)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.lang.String.class) ).getCallHandler().handleCall( null, text );
  }

  public static DB2NEWPKGCACHE_PACKAGE_VERSION_ID parse(java.lang.String text, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_PACKAGE_VERSION_ID)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, text, options );
  }

  public static DB2NEWPKGCACHE_PACKAGE_VERSION_ID parse(java.net.URL url) {
    return (DB2NEWPKGCACHE_PACKAGE_VERSION_ID)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class) ).getCallHandler().handleCall( null, url );
  }

  public static DB2NEWPKGCACHE_PACKAGE_VERSION_ID parse(java.net.URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_PACKAGE_VERSION_ID)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, url, options );
  }

}
