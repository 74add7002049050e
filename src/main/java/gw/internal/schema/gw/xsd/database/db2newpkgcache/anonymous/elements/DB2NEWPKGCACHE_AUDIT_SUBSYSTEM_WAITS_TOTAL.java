/*
 * Models an XML element with local name AUDIT_SUBSYSTEM_WAITS_TOTAL, no namespace and no prefix,
 * whose content is an XSD Long, so Java callers can build, read and parse it. The element type and
 * the Long content type are looked up by full name from the type system on first use. Both are
 * kept in static lazy holders shared by every instance. Constructors pass the name, both types and
 * a content instance to XmlElement. Value access and every parse overload are forwarded
 * reflectively to members found on the resolved element type rather than implemented here.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

public class DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL extends XmlElement implements IXmlGeneratedClass {

  /**
   * Resolved on the first get and reused afterwards, under the type system's global lock. Every
   * constructor, value accessor and parse overload calls get, so whichever of them runs first
   * triggers the lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL");
    }
  };

  /**
   * Local part AUDIT_SUBSYSTEM_WAITS_TOTAL with an empty namespace URI and an empty prefix; both
   * public constructors pass this name to XmlElement.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "AUDIT_SUBSYSTEM_WAITS_TOTAL", "" );
  /**
   * Content type of the element, the XSD Long simple type, resolved lazily like TYPE and passed to
   * XmlElement as the type-instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<IType>(
      TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Creates a new DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL with an empty type instance
   */
  public DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL() {
    // Starts from a fresh, empty Long content instance and delegates to the typed constructor, so
    // both public constructors reach XmlElement by one path.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Creates a new DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL from the given type instance
   */
  public DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // Arguments go in the order name, element type, content type, content. A type that cannot be
    // resolved would first surface here, when TYPE or TYPEINSTANCETYPE is read.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Creates a new DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL with the given name and type
   */
  protected DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL(javax.xml.namespace.QName name, IType elementType, IType elementTypeInstanceType, AnyType typeInstance) {
    // Lets a subclass supply its own name and types. The content may be any AnyType, but
    // getTypeInstance then throws ClassCastException unless it is a Long.
    super(name, elementType, elementTypeInstanceType, typeInstance);
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // Narrows the stored content to Long with a cast, which holds for instances built through the
    // public constructors because they accept only Long.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    // Accepts only Long, which keeps the cast in getTypeInstance valid.
    super.setTypeInstance(param);
  }

  /**
   * Access to the value
   */

  public java.lang.Long getValue() {
    // Reads through the "$Value" property accessor of the resolved element type, looked up by name
    // on each call rather than cached, and casts the result to java.lang.Long.
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long param) {
    // Writes through the same "$Value" accessor that getValue reads, so a value set here is the
    // one getValue returns.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Parses the document from a buffer
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL parse(byte[] buf) {
    // Finds the static parse method by name and exact parameter-type list, then invokes it with a
    // null receiver because it is static. The argument array must match that list position by
    // position, and the result is cast to this class.
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{buf});
  }

  /**
   * Parses the document from a buffer with the provided options
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL parse(byte[] buf, gw.xml.XmlParseOptions options) {
    // Same lookup as the one-argument form, with XmlParseOptions as the second parameter type and
    // the options passed in that position.
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{buf, options});
  }

  /**
   * Parses the document from a File
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL parse(java.io.File file) {
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  /**
   * Parses the document from a File with the provided options
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  /**
   * Parses the document from an InputStream
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL parse(java.io.InputStream stream) {
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{stream});
  }

  /**
   * Parses the document from an InputStream with the provided options
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL parse(java.io.InputStream stream, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{stream, options});
  }

  /**
   * Parses the document from a Reader
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL parse(java.io.Reader reader) {
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  /**
   * Parses the document from a Reader with the provided options
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * Parses the document from a String containing the xml
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL parse(java.lang.String xmlString) {
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  /**
   * Parses the document from a String containing the xml with the provided options
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL parse(java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  /**
   * Parses the document from a URL
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL parse(java.net.URL url) {
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * Parses the document from a URL with the provided options
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    // In every overload the IType array selects the overload on the type info, and the Object
    // array must carry a value of each listed type at the same index.
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
