/*
 * Models an XML element named LOCK_ESCALS_GLOBAL, with no namespace, whose content is a schema
 * long value held in a wrapped type-instance object. Construction hands the element name, the
 * element's own type and the content type to XmlElement. Every other operation works by reflection
 * on the type held in TYPE. getValue and setValue go through its "$Value" property accessor, and
 * each static parse overload looks up a matching "parse" method on it and calls that. Both types
 * are looked up lazily under the type system's global lock, so the lookups run on first use rather
 * than when the class loads.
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

public class DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Empty namespace URI and empty prefix, so this element name is unqualified.
   */
  public static final QName $QNAME = new QName( "", "LOCK_ESCALS_GLOBAL", "" );
  /**
   * Resolved through the type system on the first get(), under the global lock. Every constructor
   * and reflective call below depends on it, so a failed lookup shows up at first use rather than
   * at class load.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL" ); }};
  /**
   * Type of the content instance, given to the superclass as the schema-defined instance type. It
   * resolves lazily in the same way as TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" ); }};
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Starts from a new Long type instance with nothing set yet, so getValue before any setValue
   * returns whatever that instance holds.
   */
  public DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // Forces both lazy types, so building the first instance is what triggers both type-system
    // lookups.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, types and any AnyType content instead of the fixed ones
   * above.
   */
  protected DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // The cast narrows the stored instance to Long. If a non-Long instance came in through the
    // protected constructor, this throws ClassCastException.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  public java.lang.Long getValue() {
    // Looks up the "$Value" property anew on each call, then casts what its accessor returns to
    // java.lang.Long.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long param) {
    // Writes through the same "$Value" accessor that getValue reads, so the two always act on one
    // property.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL parse(byte[] byteArray) {
    // Each parse overload follows this pattern: find the type's "parse" method whose parameter
    // types match this overload, call its handler with a null receiver because the method is
    // static, and cast the result to this class.
    return (DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL parse(byte[] byteArray, XmlParseOptions options) {
    // Identical lookup with XmlParseOptions as the second parameter type, so the options object is
    // passed on as the second argument.
    return (DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL parse(File file) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL parse(File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL parse(InputStream inputStream) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL parse(InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL parse(Reader reader) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL parse(Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL parse(String xmlString) {
    // The String is the XML text itself, not a path or URL; use the File or URL overloads for
    // those.
    return (DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL parse(String xmlString, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL parse(URL url) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  public static DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL parse(URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }

}
