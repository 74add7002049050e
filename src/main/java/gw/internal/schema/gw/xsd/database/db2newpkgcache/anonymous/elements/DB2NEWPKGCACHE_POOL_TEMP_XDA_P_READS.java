/*
 * Represents an XML element named POOL_TEMP_XDA_P_READS, with no namespace, whose content is an
 * XML Schema long. Most of the real work is handed to a type resolved at run time through the
 * TypeSystem. Both the element type and the long content type are looked up lazily by full name
 * under the type system's global lock. Nothing is resolved until the first constructor, accessor
 * or parse call. Value access and parsing go through that type's reflective property and method
 * info, repeating the lookup on each call.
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

public class DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS extends XmlElement implements IXmlGeneratedClass {

  /**
   * Both the namespace URI and the prefix are empty, so the element is unqualified; the public
   * constructor passes this to XmlElement as the element's name.
   */
  public static final QName $QNAME = new QName("", "POOL_TEMP_XDA_P_READS", "");
  /**
   * The type is resolved on the first get() and then reused. Every accessor and parse overload
   * reaches the element's type info through it, so a failed lookup shows up at the first such
   * call.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS");}
  };
  /**
   * This is the schema-defined type of the element's content, which the superclass receives
   * alongside the content instance itself.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(
      gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");}
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Builds an element holding a fresh long type instance, the same as passing new Long() to the
   * next constructor.
   */
  public DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }
  /**
   * Supplies the fixed element name and both lazily resolved types, so the first construction
   * triggers both lookups.
   */
  public DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  /**
   * Lets a subclass supply its own name, types and content in place of the fixed values used by
   * the public constructors.
   */
  protected DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the superclass result to the long simple type, which is the type the public
   * constructors store.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Looks up the "$Value" property on the resolved type's info on every call and reads it
   * reflectively from this element, then casts the result to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same reflective "$Value" accessor, so the type info decides how the long is
   * stored.
   */
  public void setValue(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Finds the static parse method on the resolved type whose parameter list is byte[]. It invokes
   * that method with a null receiver because the method is static and casts the result to this
   * class. Every other overload follows the same path with its own parameter types.
   */
  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS parse(byte[] byteArray) {
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * Adding the options argument selects the two-parameter parse method on the resolved type.
   */
  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS parse(byte[] byteArray, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS parse(java.io.File file) {
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS parse(java.io.File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS parse(java.io.InputStream inputStream) {
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS parse(java.io.Reader reader) {
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS parse(java.io.Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS parse(String xmlString) {
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS parse(String xmlString, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS parse(java.net.URL url) {
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS parse(java.net.URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
