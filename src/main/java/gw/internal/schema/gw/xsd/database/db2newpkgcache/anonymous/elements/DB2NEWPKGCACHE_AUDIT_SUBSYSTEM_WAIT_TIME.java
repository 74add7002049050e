/*
 * Models an XML element with local name AUDIT_SUBSYSTEM_WAIT_TIME, no namespace and no prefix,
 * holding an XSD Long, and gives typed Java access to it. Two static lazy holders share the
 * resolved element type and the Long content type across all instances. Construction hands these
 * to XmlElement together with a Long content object. Reading or writing the value and parsing from
 * bytes, files, streams, readers, strings or URLs all go through reflective lookups on the
 * resolved element type.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

public class DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME extends XmlElement implements IXmlGeneratedClass {

  /**
   * Looked up by full name on the first get, holding the type system's global lock, and cached for
   * the rest of the run. Every path through this class reads it, so the first use decides when
   * resolution happens.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME");
    }
  };

  /**
   * Used by both public constructors: local part AUDIT_SUBSYSTEM_WAIT_TIME with an empty namespace
   * URI and an empty prefix.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "AUDIT_SUBSYSTEM_WAIT_TIME", "" );
  /**
   * Holds the XSD Long simple type that forms the element's content. It is resolved lazily in the
   * same way as TYPE.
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
   * Creates a new DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME with an empty type instance
   */
  public DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME() {
    // Supplies a new, empty Long as content and chains to the typed constructor rather than
    // calling XmlElement directly.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Creates a new DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME from the given type instance
   */
  public DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // Resolving both lazy types here means the element type must already be known to the type
    // system when the first instance is created.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Creates a new DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME with the given name and type
   */
  protected DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME(javax.xml.namespace.QName name, IType elementType, IType elementTypeInstanceType, AnyType typeInstance) {
    // Subclass hook for a different name or types. Content here is typed only as AnyType, so a
    // non-Long value would make getTypeInstance fail with ClassCastException.
    super(name, elementType, elementTypeInstanceType, typeInstance);
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // The cast to Long is valid for objects made through the public constructors and
    // setTypeInstance, which take only Long.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    // Only Long content can be stored through this method, matching the cast in getTypeInstance.
    super.setTypeInstance(param);
  }

  /**
   * Access to the value
   */

  public java.lang.Long getValue() {
    // Goes through the type info of the resolved element type, fetching the "$Value" property by
    // name on each call, and casts what its accessor returns to java.lang.Long.
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long param) {
    // Uses the same "$Value" accessor as getValue, so the two remain symmetric.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Parses the document from a buffer
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME parse(byte[] buf) {
    // Looks up the static parse method whose only parameter is byte[] and calls it with a null
    // target, since no instance is involved. The returned object is cast to this class.
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{buf});
  }

  /**
   * Parses the document from a buffer with the provided options
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME parse(byte[] buf, gw.xml.XmlParseOptions options) {
    // The options variant adds XmlParseOptions to the parameter types, and the arguments array
    // carries the options at the same index.
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{buf, options});
  }

  /**
   * Parses the document from a File
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME parse(java.io.File file) {
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  /**
   * Parses the document from a File with the provided options
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  /**
   * Parses the document from an InputStream
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME parse(java.io.InputStream stream) {
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{stream});
  }

  /**
   * Parses the document from an InputStream with the provided options
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME parse(java.io.InputStream stream, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{stream, options});
  }

  /**
   * Parses the document from a Reader
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME parse(java.io.Reader reader) {
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  /**
   * Parses the document from a Reader with the provided options
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * Parses the document from a String containing the xml
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME parse(java.lang.String xmlString) {
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  /**
   * Parses the document from a String containing the xml with the provided options
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME parse(java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  /**
   * Parses the document from a URL
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME parse(java.net.URL url) {
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * Parses the document from a URL with the provided options
   */
  public static DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    // Each overload pairs an IType list used to pick the method with an argument array of the same
    // length and order; a mismatch would select a different method or fail the lookup.
    return (DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
