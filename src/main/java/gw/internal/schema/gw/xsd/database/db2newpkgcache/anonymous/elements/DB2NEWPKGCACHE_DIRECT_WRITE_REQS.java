/*
 * Represents one unqualified XML element, DIRECT_WRITE_REQS, whose content is a long, as an
 * XmlElement whose behavior comes from a type looked up at run time. The lazily resolved TYPE
 * drives everything. The constructors pass the element name, TYPE and the Long content type to
 * XmlElement. getValue and setValue go through the "$Value" property accessor of TYPE. Each parse
 * overload finds the matching static parse method on TYPE and invokes it. Both lazy type fields
 * are static, so all instances share them, and each is resolved once on first use.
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

public class DB2NEWPKGCACHE_DIRECT_WRITE_REQS extends XmlElement implements IXmlGeneratedClass {
  /**
   * The namespace URI and prefix are empty, so the name is the bare local name DIRECT_WRITE_REQS.
   */
  public static final QName $QNAME = new QName( "", "DIRECT_WRITE_REQS", "" );
  /**
   * The type is resolved by full name on the first get(), under the type system's global lock, and
   * is reused afterwards. Every constructor, value accessor and parse overload calls TYPE.get(),
   * so whichever runs first triggers the lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_WRITE_REQS"); } };
  /**
   * This is the simple type of the element's content, handed to XmlElement next to TYPE. It is
   * resolved lazily under the same lock.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long"); } };
  private final static long FINGERPRINT = 5855801708258795276L;

  public DB2NEWPKGCACHE_DIRECT_WRITE_REQS() {
    // Starts the element with a new Long type instance, so the content object has the expected
    // simple type from the outset.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_DIRECT_WRITE_REQS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInst) {
    // Any lazy type not yet resolved is resolved here, so construction depends on the type system
    // being able to supply both names.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInst);
  }

  /**
   * Lets a subclass supply its own name, types and content. Here typeInst only has to be an
   * AnyType, not the Long type that the public constructors require.
   */
  protected DB2NEWPKGCACHE_DIRECT_WRITE_REQS(QName qname, IType type, IType typeInstType, AnyType typeInst) {
    super(qname, type, typeInstType, typeInst);
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance(){
    // Narrows the stored instance by a cast. If a content object of another type came in through
    // the protected constructor, this throws ClassCastException.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Accepts only the Long simple type, which keeps the cast in getTypeInstance valid.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInst){
    super.setTypeInstance(typeInst);
  }

  public java.lang.Long getValue() {
    // Looks up the "$Value" property on the type info on every call and reads it through its
    // accessor. The result is cast to the boxed java.lang.Long.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long value) {
    // Writes through the same "$Value" accessor that getValue reads, so a value set here is what
    // getValue returns.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_REQS parse(byte[] byteArray) {
    // Finds the static parse method by its parameter types, here a single byte array. It invokes
    // that method with a null receiver, because the target is static, and casts the result to this
    // class.
    return (DB2NEWPKGCACHE_DIRECT_WRITE_REQS) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_REQS parse(byte[] byteArray, XmlParseOptions parseOptions) {
    // The overloads that take XmlParseOptions look up the two-parameter parse method and pass the
    // options as the second argument.
    return (DB2NEWPKGCACHE_DIRECT_WRITE_REQS) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, parseOptions);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_REQS parse(File xmlFile) {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_REQS) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class)).getCallHandler().handleCall(null, xmlFile);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_REQS parse(File xmlFile, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_REQS) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlFile, parseOptions);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_REQS parse(InputStream xmlStream) {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_REQS) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, xmlStream);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_REQS parse(InputStream xmlStream, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_REQS) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlStream, parseOptions);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_REQS parse(Reader xmlReader) {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_REQS) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, xmlReader);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_REQS parse(Reader xmlReader, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_REQS) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlReader, parseOptions);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_REQS parse(String xmlString) {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_REQS) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_REQS parse(String xmlString, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_REQS) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, parseOptions);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_REQS parse(URL xmlUrl) {
    // As in every overload, the parse method is looked up again on each call; only the type behind
    // TYPE is cached.
    return (DB2NEWPKGCACHE_DIRECT_WRITE_REQS) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(URL.class)).getCallHandler().handleCall(null, xmlUrl);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_REQS parse(URL xmlUrl, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_REQS) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlUrl, parseOptions);
  }

}
