package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;

/**
 * XML element TQ_TOT_SEND_SPILLS holding a long value.
 */
public class DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS extends XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Qualified name of the element.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("", "TQ_TOT_SEND_SPILLS", "");

  /**
   * Lazily resolved type of this element.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      // The name must match the full name this class is registered under in the type system; the
      // lookup runs once, on the first TYPE.get(), and all later calls reuse the result.
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS");
    }
  };

  /**
   * This is resolved lazily under the global type-system lock, like TYPE, so constructing an
   * element does not force type loading during class initialization.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      // This is the schema simple type Long, matching the cast in getTypeInstance and the value
      // type used by getValue and setValue.
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };

  /**
   * The schema's fingerprint.
   */
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Default constructor for the element.
   */
  public DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS () {
    // The no-argument constructor starts from a fresh, separate Long type instance, so two default
    // elements never share one.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Creates the element around the given type instance.
   */
  public DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // Both lazy types are resolved here, so the first construction pays for the type-system
    // lookups and may block on the global lock.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Creates the element with an explicit name, type and type instance.
   */
  protected DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS (javax.xml.namespace.QName elementName, gw.lang.reflect.IType elementType, gw.lang.reflect.IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    // This is for subclasses that substitute another element name or type; the type instance may
    // be any AnyType, so getTypeInstance's cast to Long holds only if callers pass one.
    super(elementName, elementType, typeInstanceType, typeInstance);
  }

  /**
   * The type instance that is a child of this XSD element.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance () {
    // This cast fails with ClassCastException if a subclass constructor stored a non-Long
    // instance.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Set the value of the type instance that is a child of this XSD element
   */
  public void setTypeInstance (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  public java.lang.Long getValue () {
    // The value is read through the "$Value" property of the resolved type rather than directly,
    // so the type system's accessor decides the conversion; the result may be null when no value
    // is set.
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue (java.lang.Long param) {
    // The write goes through the same "$Value" accessor as getValue, so both stay consistent with
    // the type system's view of the element.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Parses an element of this type from the given bytes.
   */
  public static DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS parse (byte[] byteArray) {
    // Every parse overload finds the matching "parse" method on the resolved type by its exact
    // parameter types and calls it statically with a null receiver; the result is cast back to
    // this class.
    return (DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  /**
   * Parses an element of this type from the given bytes using the given options.
   */
  public static DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS parse (byte[] byteArray, gw.xml.XmlParseOptions options) {
    // The options overload looks up a two-parameter signature, so the parameter types passed here
    // must stay in the same order as the argument array.
    return (DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  /**
   * Parses an element of this type from the given file.
   */
  public static DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS parse (java.io.File file) {
    return (DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, new Object[] {file});
  }

  /**
   * Parses an element of this type from the given file using the given options.
   */
  public static DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS parse (java.io.File file, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.File.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  /**
   * Parses an element of this type from the given input stream.
   */
  public static DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS parse (java.io.InputStream inputStream) {
    return (DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, new Object[] {inputStream});
  }

  /**
   * Parses an element of this type from the given input stream using the given options.
   */
  public static DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS parse (java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }

  /**
   * Parses an element of this type from the given reader.
   */
  public static DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS parse (java.io.Reader reader) {
    return (DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, new Object[] {reader});
  }

  /**
   * Parses an element of this type from the given reader using the given options.
   */
  public static DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS parse (java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  /**
   * Parses an element of this type from the given XML string.
   */
  public static DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS parse (java.lang.String xmlString) {
    return (DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, new Object[] {xmlString});
  }

  /**
   * Parses an element of this type from the given XML string using the given options.
   */
  public static DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS parse (java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  /**
   * Parses an element of this type from the given URL.
   */
  public static DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS parse (java.net.URL url) {
    return (DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, new Object[] {url});
  }

  /**
   * Parses an element of this type from the given URL using the given options.
   */
  public static DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS parse (java.net.URL url, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {url, options});
  }
}
