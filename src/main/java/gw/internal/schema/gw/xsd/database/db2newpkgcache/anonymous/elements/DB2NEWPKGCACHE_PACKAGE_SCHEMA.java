/*
 * Represents the XML element PACKAGE_SCHEMA, whose content is a schema simple String, as a typed
 * XmlElement. Two static lazy handles are resolved once and then shared by all instances and parse
 * calls: the element's own type and the String content type. The constructors pass the element
 * name, both handles and the content object up to XmlElement. getValue, setValue and the parse
 * overloads fetch a named property or a method with a matching signature from the element type's
 * type info and run it, then cast the result to java.lang.String or to this class.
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

public class DB2NEWPKGCACHE_PACKAGE_SCHEMA extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Both the namespace URI and the prefix are empty, so the element is unqualified.
   */
  public static final QName $QNAME = new QName("", "PACKAGE_SCHEMA", "");
  /**
   * Resolved through the global type system lock on the first get(); later calls return the cached
   * type. It is public so callers can reach the element type statically.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_SCHEMA" );
    }
  };
  /**
   * The handle for the content type, given to XmlElement as the instance type next to TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Gives a new element an empty simple String as its content object, so getTypeInstance has
   * something to return before any value is set.
   */
  public DB2NEWPKGCACHE_PACKAGE_SCHEMA() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  public DB2NEWPKGCACHE_PACKAGE_SCHEMA( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets subclasses pass a different element name and different types through to XmlElement.
   */
  protected DB2NEWPKGCACHE_PACKAGE_SCHEMA( javax.xml.namespace.QName qname, IType effType, IType instanceType, AnyType defaultTypeInstance) {
    super( qname, effType, instanceType, defaultTypeInstance );
  }

  /**
   * Casts the base class result; if content of a different type was stored through the protected
   * constructor or the inherited setter, this cast fails at run time.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String o ) {
    super.setTypeInstance( o );
  }

  /**
   * Each call fetches the $Value property from TYPE's type info again and casts the accessor's
   * result to java.lang.String.
   */
  public java.lang.String getValue()
  {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Uses the same $Value accessor as getValue, so the two read and write one shared value.
   */
  public void setValue( java.lang.String value )
  {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, value );
  }

  /**
   * Selects the parse method whose single parameter is byte[] from TYPE's type info and calls it
   * with a null target, as a static method. Neither the method nor its handler is cached between
   * calls.
   */
  public static DB2NEWPKGCACHE_PACKAGE_SCHEMA parse(byte[] bytecontent) {
    return (DB2NEWPKGCACHE_PACKAGE_SCHEMA)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null, bytecontent );
  }

  /**
   * Chooses the two-parameter parse overload and forwards the XmlParseOptions along with the
   * bytes.
   */
  public static DB2NEWPKGCACHE_PACKAGE_SCHEMA parse(byte[] bytecontent, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_PACKAGE_SCHEMA)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, bytecontent, options );
  }

  public static DB2NEWPKGCACHE_PACKAGE_SCHEMA parse(java.io.File file) {
    return (DB2NEWPKGCACHE_PACKAGE_SCHEMA)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class) ).getCallHandler().handleCall( null, file );
  }

  public static DB2NEWPKGCACHE_PACKAGE_SCHEMA parse(java.io.File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_PACKAGE_SCHEMA)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, file, options );
  }

  public static DB2NEWPKGCACHE_PACKAGE_SCHEMA parse(java.io.InputStream stream) {
    return (DB2NEWPKGCACHE_PACKAGE_SCHEMA)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class) ).getCallHandler().handleCall( null, stream );
  }

  public static DB2NEWPKGCACHE_PACKAGE_SCHEMA parse(java.io.InputStream stream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_PACKAGE_SCHEMA)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, stream, options );
  }

  public static DB2NEWPKGCACHE_PACKAGE_SCHEMA parse(java.io.Reader reader) {
    return (DB2NEWPKGCACHE_PACKAGE_SCHEMA)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class) ).getCallHandler().handleCall( null, reader );
  }

  public static DB2NEWPKGCACHE_PACKAGE_SCHEMA parse(java.io.Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_PACKAGE_SCHEMA)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, reader, options );
  }

  public static DB2NEWPKGCACHE_PACKAGE_SCHEMA parse(java.lang.String text) {
    return (DB2NEWPKGCACHE_PACKAGE_SCHEMA)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.lang.String.class) ).getCallHandler().handleCall( null, text );
  }

  public static DB2NEWPKGCACHE_PACKAGE_SCHEMA parse(java.lang.String text, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_PACKAGE_SCHEMA)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, text, options );
  }

  public static DB2NEWPKGCACHE_PACKAGE_SCHEMA parse(java.net.URL url) {
    // Like the other overloads, this differs only in the parameter type used to pick the parse
    // method; here that type is java.net.URL.
    return (DB2NEWPKGCACHE_PACKAGE_SCHEMA)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class) ).getCallHandler().handleCall( null, url );
  }

  public static DB2NEWPKGCACHE_PACKAGE_SCHEMA parse(java.net.URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_PACKAGE_SCHEMA)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, url, options );
  }

}
