package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;

/**
 * XML element WLM_QUEUE_ASSIGNMENTS_TOTAL holding a long value.
 */
public class DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL extends XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Qualified name of the element.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("", "WLM_QUEUE_ASSIGNMENTS_TOTAL", "");

  /**
   * Lazily resolved type of this element.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    // As with the other element class, this name must match the registered full name; it is
    // resolved once, on the first TYPE.get().
    @Override
    protected gw.lang.reflect.IType init() {
      // Resolving the wrong name here would make every constructor, accessor and parse call in
      // this class act on a different type.
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL");
    }
  };

  /**
   * The same Long simple type backs this element, so getTypeInstance, getValue and setValue all
   * deal in longs.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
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
  public DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL () {
    // Each default element gets its own fresh Long type instance, so no state is shared between
    // default-constructed elements.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Creates the element around the given type instance.
   */
  public DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // The first construction triggers both lazy type lookups under the global type-system lock;
    // later constructions reuse the cached types.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Creates the element with an explicit name, type and type instance.
   */
  protected DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL (javax.xml.namespace.QName elementName, gw.lang.reflect.IType elementType, gw.lang.reflect.IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    // A subclass may pass any AnyType instance here, but getTypeInstance assumes a Long and throws
    // ClassCastException otherwise.
    super(elementName, elementType, typeInstanceType, typeInstance);
  }

  /**
   * The type instance that is a child of this XSD element.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance () {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Set the value of the type instance that is a child of this XSD element
   */
  public void setTypeInstance (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  public java.lang.Long getValue () {
    // The value goes through the type system's "$Value" property accessor, not a field; it may be
    // null when the element carries no value.
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue (java.lang.Long param) {
    // Writing through the same "$Value" accessor keeps setValue symmetric with getValue.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Parses an element of this type from the given bytes.
   */
  public static DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL parse (byte[] byteArray) {
    // Each parse overload selects the "parse" method whose parameter types exactly match this
    // overload, invokes it statically with a null receiver, and casts the result to this class.
    return (DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  /**
   * Parses an element of this type from the given bytes using the given options.
   */
  public static DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL parse (byte[] byteArray, gw.xml.XmlParseOptions options) {
    // The parameter type list and the argument array must stay in the same order, byte array first
    // and options second, or the lookup and the call will disagree.
    return (DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  /**
   * Parses an element of this type from the given file.
   */
  public static DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL parse (java.io.File file) {
    return (DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, new Object[] {file});
  }

  /**
   * Parses an element of this type from the given file using the given options.
   */
  public static DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL parse (java.io.File file, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.File.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  /**
   * Parses an element of this type from the given input stream.
   */
  public static DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL parse (java.io.InputStream inputStream) {
    return (DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, new Object[] {inputStream});
  }

  /**
   * Parses an element of this type from the given input stream using the given options.
   */
  public static DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL parse (java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }

  /**
   * Parses an element of this type from the given reader.
   */
  public static DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL parse (java.io.Reader reader) {
    return (DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, new Object[] {reader});
  }

  /**
   * Parses an element of this type from the given reader using the given options.
   */
  public static DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL parse (java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  /**
   * Parses an element of this type from the given XML string.
   */
  public static DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL parse (java.lang.String xmlString) {
    return (DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, new Object[] {xmlString});
  }

  /**
   * Parses an element of this type from the given XML string using the given options.
   */
  public static DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL parse (java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  /**
   * Parses an element of this type from the given URL.
   */
  public static DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL parse (java.net.URL url) {
    return (DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, new Object[] {url});
  }

  /**
   * Parses an element of this type from the given URL using the given options.
   */
  public static DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL parse (java.net.URL url, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {url, options});
  }
}
