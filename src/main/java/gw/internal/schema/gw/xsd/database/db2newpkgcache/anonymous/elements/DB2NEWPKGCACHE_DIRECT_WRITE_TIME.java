/*
 * Represents one unqualified XML element, DIRECT_WRITE_TIME, whose content is a long, as an
 * XmlElement backed by a type found at run time. Everything routes through the lazily resolved
 * TYPE. The constructors hand XmlElement the element name, TYPE and the Long content type.
 * getValue and setValue use the "$Value" property accessor of TYPE. Each parse overload locates
 * the static parse method with matching parameters on TYPE and calls it. The two lazy type fields
 * are static and shared by all instances, and each is resolved a single time under the type
 * system's global lock.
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

public class DB2NEWPKGCACHE_DIRECT_WRITE_TIME extends XmlElement implements IXmlGeneratedClass {
  /**
   * With an empty namespace URI and empty prefix, the element is matched by its local name
   * DIRECT_WRITE_TIME alone.
   */
  public static final QName $QNAME = new QName( "", "DIRECT_WRITE_TIME", "" );
  /**
   * The type is found by full name on the first get() and kept from then on. Each constructor,
   * value accessor and parse overload reads it through get(), so the first of them pays for the
   * lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_WRITE_TIME"); } };
  /**
   * This is the simple type of the element's content, which XmlElement receives beside TYPE. It is
   * resolved lazily in the same way.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long"); } };
  private final static long FINGERPRINT = 5855801708258795276L;

  public DB2NEWPKGCACHE_DIRECT_WRITE_TIME() {
    // Delegates with a fresh Long type instance, so a new element always holds content of the
    // expected simple type.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_DIRECT_WRITE_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInst) {
    // Resolves any lazy type that is still pending, so construction depends on the type system
    // finding both full names.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInst);
  }

  /**
   * For subclasses that need a different name, type or content object. Only an AnyType is demanded
   * here, a looser requirement than in the public constructors.
   */
  protected DB2NEWPKGCACHE_DIRECT_WRITE_TIME(QName qname, IType type, IType typeInstType, AnyType typeInst) {
    super(qname, type, typeInstType, typeInst);
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance(){
    // Casts whatever the superclass holds. A content object of another type, passed through the
    // protected constructor, makes this throw ClassCastException.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInst){
    // Narrowing the parameter to the Long type keeps the cast in getTypeInstance from failing for
    // instances set this way.
    super.setTypeInstance(typeInst);
  }

  public java.lang.Long getValue() {
    // Resolves the "$Value" property afresh on every call and reads it via its accessor. The
    // result is cast to the boxed java.lang.Long.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long value) {
    // Uses the same "$Value" accessor that getValue reads, so the two stay consistent.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_TIME parse(byte[] byteArray) {
    // Resolves the static parse method that takes a byte array by its parameter types. It calls
    // that method with a null receiver, since the method is static, and casts the result to this
    // class.
    return (DB2NEWPKGCACHE_DIRECT_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_TIME parse(byte[] byteArray, XmlParseOptions parseOptions) {
    // Each variant with XmlParseOptions looks up the two-parameter parse method and passes the
    // options as the second argument.
    return (DB2NEWPKGCACHE_DIRECT_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, parseOptions);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_TIME parse(File xmlFile) {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class)).getCallHandler().handleCall(null, xmlFile);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_TIME parse(File xmlFile, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlFile, parseOptions);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_TIME parse(InputStream xmlStream) {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, xmlStream);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_TIME parse(InputStream xmlStream, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlStream, parseOptions);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_TIME parse(Reader xmlReader) {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, xmlReader);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_TIME parse(Reader xmlReader, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlReader, parseOptions);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_TIME parse(String xmlString) {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_TIME parse(String xmlString, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, parseOptions);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_TIME parse(URL xmlUrl) {
    // Like the other overloads, this one repeats the method lookup on every call; only the type
    // behind TYPE is cached.
    return (DB2NEWPKGCACHE_DIRECT_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(URL.class)).getCallHandler().handleCall(null, xmlUrl);
  }

  public static DB2NEWPKGCACHE_DIRECT_WRITE_TIME parse(URL xmlUrl, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_TIME) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlUrl, parseOptions);
  }

}
