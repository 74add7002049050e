/*
 * Models one XML element named PACKAGE_NAME whose content is a schema simple String, as a subclass
 * of XmlElement. Two lazily resolved type handles are shared by every instance and every static
 * call: TYPE for the element and TYPEINSTANCETYPE for its content. The constructors hand both to
 * XmlElement together with the content object. The value accessors and every parse overload do no
 * work of their own: they look up a property or method by name and signature on TYPE's type info,
 * delegate to its accessor or call handler, and cast the result back to java.lang.String or to
 * this class.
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

public class DB2NEWPKGCACHE_PACKAGE_NAME extends XmlElement implements IXmlGeneratedClass
{
  /**
   * The namespace URI and prefix are both empty, so the element is identified only by its
   * unqualified local name.
   */
  public static final QName $QNAME = new QName("", "PACKAGE_NAME", "");
  /**
   * Looked up by full name on the first get(), under the type system's global lock, and reused
   * after that. It is public so other code can reach this element's type without an instance.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_NAME" );
    }
  };
  /**
   * The content type, passed to XmlElement as the instance type; it names the same simple String
   * schema type whose Java class the constructors accept.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Starts with a fresh simple String as content, so the element already has a content object
   * before any value is set.
   */
  public DB2NEWPKGCACHE_PACKAGE_NAME() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  public DB2NEWPKGCACHE_PACKAGE_NAME( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, element type and content type in place of this class's
   * fixed ones.
   */
  protected DB2NEWPKGCACHE_PACKAGE_NAME( javax.xml.namespace.QName qname, IType effType, IType instanceType, AnyType defaultTypeInstance) {
    super( qname, effType, instanceType, defaultTypeInstance );
  }

  /**
   * Narrows the inherited result with a cast; content of another type, stored through the
   * protected constructor or the base setter, would make this throw ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String o ) {
    super.setTypeInstance( o );
  }

  /**
   * Looks up the $Value property through TYPE's type info on every call, with no caching, and
   * casts whatever the accessor returns to java.lang.String.
   */
  public java.lang.String getValue()
  {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor that getValue reads, so a value set here is what
   * getValue then returns.
   */
  public void setValue( java.lang.String value )
  {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, value );
  }

  /**
   * Finds the parse method taking byte[] on TYPE's type info and invokes it with a null receiver,
   * which makes it a static call. The lookup is repeated on each call, and the result is cast to
   * this class.
   */
  public static DB2NEWPKGCACHE_PACKAGE_NAME parse(byte[] bytecontent) {
    return (DB2NEWPKGCACHE_PACKAGE_NAME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null, bytecontent );
  }

  /**
   * Works like the one-argument form, but selects the overload that also takes XmlParseOptions and
   * passes the options through unchanged.
   */
  public static DB2NEWPKGCACHE_PACKAGE_NAME parse(byte[] bytecontent, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_PACKAGE_NAME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, bytecontent, options );
  }

  public static DB2NEWPKGCACHE_PACKAGE_NAME parse(java.io.File file) {
    return (DB2NEWPKGCACHE_PACKAGE_NAME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class) ).getCallHandler().handleCall( null, file );
  }

  public static DB2NEWPKGCACHE_PACKAGE_NAME parse(java.io.File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_PACKAGE_NAME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, file, options );
  }

  public static DB2NEWPKGCACHE_PACKAGE_NAME parse(java.io.InputStream stream) {
    return (DB2NEWPKGCACHE_PACKAGE_NAME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class) ).getCallHandler().handleCall( null, stream );
  }

  public static DB2NEWPKGCACHE_PACKAGE_NAME parse(java.io.InputStream stream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_PACKAGE_NAME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, stream, options );
  }

  public static DB2NEWPKGCACHE_PACKAGE_NAME parse(java.io.Reader reader) {
    return (DB2NEWPKGCACHE_PACKAGE_NAME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class) ).getCallHandler().handleCall( null, reader );
  }

  public static DB2NEWPKGCACHE_PACKAGE_NAME parse(java.io.Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_PACKAGE_NAME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, reader, options );
  }

  public static DB2NEWPKGCACHE_PACKAGE_NAME parse(java.lang.String text) {
    return (DB2NEWPKGCACHE_PACKAGE_NAME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.lang.String.class) ).getCallHandler().handleCall( null, text );
  }

  public static DB2NEWPKGCACHE_PACKAGE_NAME parse(java.lang.String text, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_PACKAGE_NAME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, text, options );
  }

  public static DB2NEWPKGCACHE_PACKAGE_NAME parse(java.net.URL url) {
    return (DB2NEWPKGCACHE_PACKAGE_NAME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class) ).getCallHandler().handleCall( null, url );
  }

  public static DB2NEWPKGCACHE_PACKAGE_NAME parse(java.net.URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_PACKAGE_NAME)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, url, options );
  }

}
