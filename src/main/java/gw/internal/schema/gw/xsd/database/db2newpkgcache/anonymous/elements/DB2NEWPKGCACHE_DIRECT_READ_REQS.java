/*
 * Models the unqualified XML element DIRECT_READ_REQS, whose content is a schema long, on top of
 * gw.xml.XmlElement. The constructors pass the element name, the element type and the content type
 * to the superclass, and both types are resolved lazily through the shared TYPE and
 * TYPEINSTANCETYPE holders. The value accessors and every parse overload do only three things:
 * look up the "$Value" property or a matching "parse" method on TYPE's type info, dispatch through
 * it, and cast the result.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_DIRECT_READ_REQS extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * An empty namespace URI and prefix make the element unqualified, so only the local name
   * identifies it.
   */
  public static final javax.xml.namespace.QName $QNAME = new QName( "", "DIRECT_READ_REQS", "" );
  /**
   * Resolved on the first get() under the type system's global lock and cached after that. The
   * constructors, value accessors and parse overloads all read it, so whichever of them runs first
   * pays for the lookup.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected final gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READ_REQS");
    }
  };
  /**
   * The declared content type, the schema Long simple type, which is given to the superclass
   * beside the element type.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected final gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Default Constructor
   */
  public DB2NEWPKGCACHE_DIRECT_READ_REQS () {
    // Supplies a fresh Long simple type instance, so a new element always carries content of the
    // declared type; no value is set here.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  /**
   * Construct with Type Instance
   */
  public DB2NEWPKGCACHE_DIRECT_READ_REQS (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // These get() calls trigger resolution of both holders when construction is the first use of
    // the class.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Protected Constructor
   */
  protected DB2NEWPKGCACHE_DIRECT_READ_REQS (QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    // Accepts any name, types and AnyType content without checking them, so a subclass can reuse
    // this wiring; nothing here ensures the content is a Long.
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Accessor for Simple Type Instance
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // The cast throws ClassCastException if the stored content is not the Long simple type.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  /**
   * Method to set Simple Type Instance
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    // The narrowed parameter keeps callers of this method from storing any other content type.
    super.setTypeInstance(param);
  }

  /**
   * Accessor for Simple Type Value
   */
  public java.lang.Long getValue() {
    // The "$Value" property is looked up by name on every call rather than cached, and its
    // accessor's result is cast to Long.
    return (java.lang.Long)DB2NEWPKGCACHE_DIRECT_READ_REQS.TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Method to set Simple Type Value
   */
  public void setValue(java.lang.Long param) {
    // Uses the same "$Value" lookup as getValue, and param reaches the accessor unchanged.
    DB2NEWPKGCACHE_DIRECT_READ_REQS.TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param);
  }

  /**
   * Static Factory Method
   */
  public static DB2NEWPKGCACHE_DIRECT_READ_REQS parse(byte[] byteArray) {
    // The type array picks the parse overload by its exact parameter types, and the argument array
    // must list values in that same order. The null target marks a static call, and the result is
    // cast to this class.
    return (DB2NEWPKGCACHE_DIRECT_READ_REQS)DB2NEWPKGCACHE_DIRECT_READ_REQS.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get( byte[].class)} ).getCallHandler().handleCall( null, new Object[]{ byteArray});
  }

  /**
   * Static Factory Method
   */
  public static DB2NEWPKGCACHE_DIRECT_READ_REQS parse(byte[] byteArray, gw.xml.XmlParseOptions parseOptions) {
    // The same dispatch, with XmlParseOptions appended to both arrays.
    return (DB2NEWPKGCACHE_DIRECT_READ_REQS)DB2NEWPKGCACHE_DIRECT_READ_REQS.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get( byte[].class), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{ byteArray, parseOptions});
  }

  /**
   * Static Factory Method
   */
  public static DB2NEWPKGCACHE_DIRECT_READ_REQS parse(java.io.File file) {
    // Matched to the java.io.File overload; the file is forwarded as is.
    return (DB2NEWPKGCACHE_DIRECT_READ_REQS)DB2NEWPKGCACHE_DIRECT_READ_REQS.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get( java.io.File.class)} ).getCallHandler().handleCall( null, new Object[]{ file});
  }

  /**
   * Static Factory Method
   */
  public static DB2NEWPKGCACHE_DIRECT_READ_REQS parse(java.io.File file, gw.xml.XmlParseOptions parseOptions) {
    // Both two-entry arrays list File first and the options second.
    return (DB2NEWPKGCACHE_DIRECT_READ_REQS)DB2NEWPKGCACHE_DIRECT_READ_REQS.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get( java.io.File.class), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{ file, parseOptions});
  }

  /**
   * Static Factory Method
   */
  public static DB2NEWPKGCACHE_DIRECT_READ_REQS parse(java.io.InputStream xmlStream) {
    // The stream is forwarded unchanged, and nothing in this method closes it.
    return (DB2NEWPKGCACHE_DIRECT_READ_REQS)DB2NEWPKGCACHE_DIRECT_READ_REQS.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get( java.io.InputStream.class)} ).getCallHandler().handleCall( null, new Object[]{ xmlStream});
  }

  /**
   * Static Factory Method
   */
  public static DB2NEWPKGCACHE_DIRECT_READ_REQS parse(java.io.InputStream xmlStream, gw.xml.XmlParseOptions parseOptions) {
    // Stream plus options, forwarded unchanged and in the same order.
    return (DB2NEWPKGCACHE_DIRECT_READ_REQS)DB2NEWPKGCACHE_DIRECT_READ_REQS.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get( java.io.InputStream.class), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{ xmlStream, parseOptions});
  }

  /**
   * Static Factory Method
   */
  public static DB2NEWPKGCACHE_DIRECT_READ_REQS parse(java.io.Reader xmlReader) {
    // The reader is forwarded as is and is not closed in this method.
    return (DB2NEWPKGCACHE_DIRECT_READ_REQS)DB2NEWPKGCACHE_DIRECT_READ_REQS.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get( java.io.Reader.class)} ).getCallHandler().handleCall( null, new Object[]{ xmlReader});
  }

  /**
   * Static Factory Method
   */
  public static DB2NEWPKGCACHE_DIRECT_READ_REQS parse(java.io.Reader xmlReader, gw.xml.XmlParseOptions parseOptions) {
    // Reader plus options, dispatched the same way as the other paired overloads.
    return (DB2NEWPKGCACHE_DIRECT_READ_REQS)DB2NEWPKGCACHE_DIRECT_READ_REQS.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get( java.io.Reader.class), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{ xmlReader, parseOptions});
  }

  /**
   * Static Factory Method
   */
  public static DB2NEWPKGCACHE_DIRECT_READ_REQS parse(java.lang.String xmlString) {
    // Matched to the java.lang.String overload, with the string as the single argument.
    return (DB2NEWPKGCACHE_DIRECT_READ_REQS)DB2NEWPKGCACHE_DIRECT_READ_REQS.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get( java.lang.String.class)} ).getCallHandler().handleCall( null, new Object[]{ xmlString});
  }

  /**
   * Static Factory Method
   */
  public static DB2NEWPKGCACHE_DIRECT_READ_REQS parse(java.lang.String xmlString, gw.xml.XmlParseOptions parseOptions) {
    // String plus options; the result is cast back as in every overload.
    return (DB2NEWPKGCACHE_DIRECT_READ_REQS)DB2NEWPKGCACHE_DIRECT_READ_REQS.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get( java.lang.String.class), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{ xmlString, parseOptions});
  }

  /**
   * Static Factory Method
   */
  public static DB2NEWPKGCACHE_DIRECT_READ_REQS parse(java.net.URL url) {
    // Matched to the java.net.URL overload; the URL is not opened in this method.
    return (DB2NEWPKGCACHE_DIRECT_READ_REQS)DB2NEWPKGCACHE_DIRECT_READ_REQS.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get( java.net.URL.class)} ).getCallHandler().handleCall( null, new Object[]{ url});
  }

  /**
   * Static Factory Method
   */
  public static DB2NEWPKGCACHE_DIRECT_READ_REQS parse(java.net.URL url, gw.xml.XmlParseOptions parseOptions) {
    // URL plus options. Each source type here has both a plain form and an options-taking form.
    return (DB2NEWPKGCACHE_DIRECT_READ_REQS)DB2NEWPKGCACHE_DIRECT_READ_REQS.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get( java.net.URL.class), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{ url, parseOptions});
  }
}
