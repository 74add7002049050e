/*
 * Wraps the PREFETCH_WAITS XML element, whose content is a schema Long, as a typed Java class over
 * the generic XmlElement base. The element's own type and its content type are both looked up by
 * full name from the type system, lazily, and handed to the base constructor. Value access and
 * every parse overload hold no logic of their own: each fetches a property or method from the
 * resolved type's info, delegates to it, and casts the result back to Long or to this class.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

public class DB2NEWPKGCACHE_PREFETCH_WAITS extends XmlElement implements IXmlGeneratedClass {

  /**
   * The QName has an empty namespace URI and an empty prefix, so the element is in no namespace;
   * the public constructor passes this name to the base class.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("", "PREFETCH_WAITS", "");

  
  /**
   * The element type is resolved by full name on the first get(), under the type system's global
   * lock passed to the constructor. The public constructor, both value accessors and every parse
   * overload read it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS");
    }
  };
  /**
   * The content type, the schema's simple Long, is resolved the same lazy way. Only the public
   * constructor reads it, passing it to the base as the schema-defined instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Chains to the constructor below with a newly created Long type instance.
   */
  public DB2NEWPKGCACHE_PREFETCH_WAITS() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * The first construction through here triggers both lazy type lookups.
   */
  public DB2NEWPKGCACHE_PREFETCH_WAITS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets subclasses supply their own name, element type, declared content type and instance
   * instead of the fixed QName and the lazily resolved types.
   */
  protected DB2NEWPKGCACHE_PREFETCH_WAITS(javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the base result with a cast. If the base holds an instance of another class, this
   * throws ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Accepts only a Long instance, so values set through this class keep the cast in
   * getTypeInstance valid.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  /**
   * Reads the simple value through the resolved type's $Value property rather than from a field.
   * The property and its accessor are looked up again on every call, and the result is cast to
   * java.lang.Long.
   */
  public java.lang.Long getValue() {
    return ((java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
  }

  /**
   * Writes through the same $Value accessor, so any conversion of the Long happens there and not
   * in this class.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Looks up the type's parse method that matches these exact parameter types, invokes its call
   * handler with a null receiver as for a static method, and casts the result to this class.
   */
  public static DB2NEWPKGCACHE_PREFETCH_WAITS parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  /**
   * Same lookup, with XmlParseOptions added as the second parameter type and argument.
   */
  public static DB2NEWPKGCACHE_PREFETCH_WAITS parse(byte[] byteArray, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  /**
   * The File overload resolves its own parse signature. No method handle is cached between calls.
   */
  public static DB2NEWPKGCACHE_PREFETCH_WAITS parse(java.io.File file) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static DB2NEWPKGCACHE_PREFETCH_WAITS parse(java.io.File file, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  /**
   * An InputStream source goes through the matching parse method in the same way.
   */
  public static DB2NEWPKGCACHE_PREFETCH_WAITS parse(java.io.InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, new Object[] {inputStream});
  }

  public static DB2NEWPKGCACHE_PREFETCH_WAITS parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }

  public static DB2NEWPKGCACHE_PREFETCH_WAITS parse(java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, new Object[] {reader});
  }

  public static DB2NEWPKGCACHE_PREFETCH_WAITS parse(java.io.Reader reader, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  /**
   * The string is passed to the parse method as XML text to parse.
   */
  public static DB2NEWPKGCACHE_PREFETCH_WAITS parse(java.lang.String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, new Object[] {xmlString});
  }

  public static DB2NEWPKGCACHE_PREFETCH_WAITS parse(java.lang.String xmlString, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  public static DB2NEWPKGCACHE_PREFETCH_WAITS parse(java.net.URL url) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, new Object[] {url});
  }

  public static DB2NEWPKGCACHE_PREFETCH_WAITS parse(java.net.URL url, XmlParseOptions options) {
    // The URL and the options are both forwarded unchanged in the argument array.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {url, options});
  }
}
