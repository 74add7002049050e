/*
 * Models an XML element named LOCK_ESCALS_LOCKLIST, with no namespace, whose content is a schema
 * long value held in a wrapped type-instance object. Constructors pass the element name, the
 * lazily resolved element type and the content type to XmlElement. Value access and all ten parse
 * overloads are forwarded by reflection to the type in TYPE, through its "$Value" property and its
 * "parse" methods. The two lazy types share the type system's global lock and resolve on first
 * use, so the first construction or call pays the lookup cost.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Both the namespace URI and the prefix are empty strings, so the name is unqualified.
   */
  public static final QName $QNAME = new QName( "", "LOCK_ESCALS_LOCKLIST", "" );
  /**
   * Lazily resolves the element's type by full name under the global lock. All reflective members
   * below go through it, so a lookup failure surfaces only when something first needs it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST" ); }};
  /**
   * Content type passed to the superclass as the schema-defined instance type. It is resolved
   * lazily under the same lock as TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" ); }};
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Delegates with a new Long type instance that has no value set, so the element starts empty
   * until setValue or setTypeInstance is called.
   */
  public DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // Calling get() on both lazy vars here means the first instance created forces both type
    // lookups.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses that need a different name, types, or any AnyType content than the fixed
   * LOCK_ESCALS_LOCKLIST values.
   */
  protected DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // Narrowing cast. It fails with ClassCastException if a subclass stored a non-Long instance
    // through the protected constructor.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  public java.lang.Long getValue() {
    // The "$Value" property is fetched from the type info on every call, not cached, and its
    // accessor result is cast to java.lang.Long.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long param) {
    // Uses the same "$Value" accessor as getValue, so a value set here is what getValue later
    // reads.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST parse(byte[] byteArray) {
    // Every parse overload resolves the type's "parse" method by these exact parameter types,
    // invokes it with a null receiver since it is static, and casts the returned element to this
    // class.
    return (DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST parse(byte[] byteArray, XmlParseOptions options) {
    // Same lookup, but with XmlParseOptions as a second parameter type, so the options reach the
    // underlying parse call.
    return (DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST parse(File file) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST parse(File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST parse(InputStream inputStream) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST parse(InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST parse(Reader reader) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST parse(Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST parse(String xmlString) {
    // Parses the argument as XML text; it is not treated as a file name or URL.
    return (DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST parse(String xmlString, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST parse(URL url) {
    // The URL overloads hand the URL itself to the resolved parse method, which does the reading.
    return (DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST parse(URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }

}
