/*
 * Represents the PREP_TIME XML element, whose content is a schema Long, as a Java class layered on
 * the generic XmlElement. The element type and the Long content type are resolved lazily by full
 * name and supplied to the base when an instance is built. The value getter and setter and all
 * parse overloads delegate reflectively to a property or method found on the element type's info,
 * then cast the result to Long or to this class.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

public class DB2NEWPKGCACHE_PREP_TIME extends XmlElement implements IXmlGeneratedClass {

  /**
   * The QName uses an empty namespace URI and an empty prefix with local name PREP_TIME; the
   * public constructor passes it to the base.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("", "PREP_TIME", "");

  
  /**
   * Resolves this element's type by full name when get() is first called, with init serialized on
   * the type system's global lock. Everything below except the protected constructor reads it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREP_TIME");
    }
  };
  /**
   * The Long content type is resolved the same lazy way and used only as the schema-defined
   * instance type given by the public constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Builds the element around a newly created Long type instance via the typed constructor.
   */
  public DB2NEWPKGCACHE_PREP_TIME() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * The first construction through here forces both lazy lookups by calling get() on each holder.
   */
  public DB2NEWPKGCACHE_PREP_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass pass its own QName, element type, content type and instance instead of this
   * class's fixed ones.
   */
  protected DB2NEWPKGCACHE_PREP_TIME(javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * The cast narrows the base result to Long. It throws ClassCastException if the base holds an
   * instance of another class.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Takes only a Long instance, keeping the getter's cast valid for values set here.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  /**
   * Gets the Long through the resolved type's $Value property accessor, which is looked up anew on
   * each call, and casts it to java.lang.Long.
   */
  public java.lang.Long getValue() {
    return ((java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
  }

  /**
   * Stores the value through that same $Value accessor; this class holds no value field of its
   * own.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Resolves parse on the element type by exact parameter types, invokes its call handler with
   * null as the receiver, as for a static method, and casts the result to this class.
   */
  public static DB2NEWPKGCACHE_PREP_TIME parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREP_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  public static DB2NEWPKGCACHE_PREP_TIME parse(byte[] byteArray, XmlParseOptions options) {
    // The options overload extends both the signature and the argument array with XmlParseOptions.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREP_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  public static DB2NEWPKGCACHE_PREP_TIME parse(java.io.File file) {
    // Repeats the lookup on every call; no resolved method is kept between parses.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREP_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static DB2NEWPKGCACHE_PREP_TIME parse(java.io.File file, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREP_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  public static DB2NEWPKGCACHE_PREP_TIME parse(java.io.InputStream inputStream) {
    // An InputStream is routed to the parse method with that single parameter type.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREP_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, new Object[] {inputStream});
  }

  public static DB2NEWPKGCACHE_PREP_TIME parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREP_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }

  public static DB2NEWPKGCACHE_PREP_TIME parse(java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREP_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, new Object[] {reader});
  }

  public static DB2NEWPKGCACHE_PREP_TIME parse(java.io.Reader reader, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREP_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  public static DB2NEWPKGCACHE_PREP_TIME parse(java.lang.String xmlString) {
    // The string is forwarded as XML text.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREP_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, new Object[] {xmlString});
  }

  public static DB2NEWPKGCACHE_PREP_TIME parse(java.lang.String xmlString, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREP_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  public static DB2NEWPKGCACHE_PREP_TIME parse(java.net.URL url) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREP_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, new Object[] {url});
  }

  public static DB2NEWPKGCACHE_PREP_TIME parse(java.net.URL url, XmlParseOptions options) {
    // Forwards the URL and the options in the order the looked-up signature declares them.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREP_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {url, options});
  }
}
