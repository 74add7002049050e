/*
 * Represents an unqualified XML element named POOL_WRITE_TIME whose content is an XML Schema long.
 * Its element type and content type are found by full name through lazy holders guarded by the
 * TypeSystem global lock. Constructors bind the element name and both types into XmlElement. Value
 * reads and writes, and all parse overloads, are carried out by reflective calls on the resolved
 * element type. Nothing in the class caches property or method lookups, so each call repeats them.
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

public class DB2NEWPKGCACHE_POOL_WRITE_TIME extends XmlElement implements IXmlGeneratedClass {

  /**
   * The empty namespace URI and prefix make this a local, unqualified name. The public constructor
   * uses it as the element name.
   */
  public static final QName $QNAME = new QName("", "POOL_WRITE_TIME", "");
  /**
   * The type is looked up only on the first get(), and the result is kept for later calls. The
   * constructors, accessors and parse methods all depend on it resolving.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_WRITE_TIME");}
  };
  /**
   * This lazily resolved type is the simple long type that describes the element's content. It is
   * handed to the superclass together with the content instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(
      gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");}
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Starts the element with a new long type instance by delegating to the one-argument
   * constructor.
   */
  public DB2NEWPKGCACHE_POOL_WRITE_TIME() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }
  /**
   * Fixes the element's name and types from the static holders, so the first construction performs
   * both type lookups.
   */
  public DB2NEWPKGCACHE_POOL_WRITE_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  /**
   * Lets a subclass override the name, element type, content type and content chosen by the public
   * constructors.
   */
  protected DB2NEWPKGCACHE_POOL_WRITE_TIME(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the superclass result to the long simple type that the public constructors place there.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * On each call, fetches the "$Value" property from the resolved type's info and reads it from
   * this element through that property's accessor. The result is returned as a Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Sets the content through the same "$Value" accessor, leaving the conversion into the type
   * instance to the type info.
   */
  public void setValue(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Looks up the static parse method on the resolved type that takes a byte[] and calls it with no
   * receiver. The result is cast to this class. The overloads below differ only in their argument
   * types.
   */
  public static DB2NEWPKGCACHE_POOL_WRITE_TIME parse(byte[] byteArray) {
    return (DB2NEWPKGCACHE_POOL_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static DB2NEWPKGCACHE_POOL_WRITE_TIME parse(byte[] byteArray, XmlParseOptions options) {
    // The extra options argument routes the call to the two-parameter parse method.
    return (DB2NEWPKGCACHE_POOL_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static DB2NEWPKGCACHE_POOL_WRITE_TIME parse(java.io.File file) {
    return (DB2NEWPKGCACHE_POOL_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static DB2NEWPKGCACHE_POOL_WRITE_TIME parse(java.io.File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static DB2NEWPKGCACHE_POOL_WRITE_TIME parse(java.io.InputStream inputStream) {
    return (DB2NEWPKGCACHE_POOL_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static DB2NEWPKGCACHE_POOL_WRITE_TIME parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static DB2NEWPKGCACHE_POOL_WRITE_TIME parse(java.io.Reader reader) {
    return (DB2NEWPKGCACHE_POOL_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static DB2NEWPKGCACHE_POOL_WRITE_TIME parse(java.io.Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static DB2NEWPKGCACHE_POOL_WRITE_TIME parse(String xmlString) {
    return (DB2NEWPKGCACHE_POOL_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static DB2NEWPKGCACHE_POOL_WRITE_TIME parse(String xmlString, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static DB2NEWPKGCACHE_POOL_WRITE_TIME parse(java.net.URL url) {
    return (DB2NEWPKGCACHE_POOL_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static DB2NEWPKGCACHE_POOL_WRITE_TIME parse(java.net.URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
