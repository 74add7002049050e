/*
 * Wraps the TOTAL_SECTION_TIME XML element, whose content is a schema long, as a typed Java
 * object. The element's runtime type and its content type are looked up lazily by full name
 * through the type system. The real work is then handed to that type's reflective type info: the
 * value is read and written through its "$Value" property accessor, and each parse overload looks
 * up the matching static "parse" method by parameter types and invokes it. The constructors pass
 * the element name, element type, content type and content instance to XmlElement, which holds
 * that state.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.xml.XmlElement;

/**
 * XML element TOTAL_SECTION_TIME holding an xs:long value.
 */
@SuppressWarnings("all")
public class DB2NEWPKGCACHE_TOTAL_SECTION_TIME extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Element name with an empty namespace URI and an empty prefix, so the element is unqualified;
   * the public constructors pass this name to XmlElement.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "TOTAL_SECTION_TIME", "" );
  /**
   * Resolved on the first get() while holding the type system's global lock, then reused; every
   * reflective call below goes through this type, so all of them depend on a type with this full
   * name being registered.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock()) {@Override protected gw.lang.reflect.IType init(){return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SECTION_TIME" );}};
  /**
   * Content type, resolved in the same lazy way, and handed to XmlElement next to the content
   * instance so that both describe the schema long type.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock()) {@Override protected gw.lang.reflect.IType init(){return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );}};
  private static final long FINGERPRINT = 5855801708258795276L;
  /**
   * Delegates to the one-argument constructor with a newly created long content instance.
   */
  public DB2NEWPKGCACHE_TOTAL_SECTION_TIME() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }
  /**
   * The first construction forces both lazy type lookups, taking the global lock if they are not
   * yet resolved.
   */
  public DB2NEWPKGCACHE_TOTAL_SECTION_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  /**
   * Lets a subclass supply its own name, types and any AnyType content; if that content is not a
   * long, getTypeInstance will fail with a ClassCastException.
   */
  protected  DB2NEWPKGCACHE_TOTAL_SECTION_TIME(javax.xml.namespace.QName name, gw.lang.reflect.IType type, gw.lang.reflect.IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(name, type, typeInstanceType, typeInstance);
  }
  /**
   * Narrows the inherited result by a cast rather than by a stored typed field.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }
  /**
   * Typed overload that only accepts long content; it forwards to XmlElement without any extra
   * checks.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance(typeInstance);
  }
  /**
   * Each call fetches the "$Value" property again from the type info, with nothing cached here,
   * and casts the accessor's result to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) (TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
  }
  /**
   * Writes through the same reflective "$Value" accessor that getValue reads.
   */
  public void setValue(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }
  /**
   * Finds the static parse method taking byte[] on the resolved type and calls it with a null
   * receiver, since it is static, then casts the result to this class.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_TIME parse(byte[] argXmlBytes) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{argXmlBytes});
  }
  /**
   * The method is chosen by the two-entry parameter type array, and that order must match the
   * argument array order, with the options second.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_TIME parse(byte[] argXmlBytes, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{argXmlBytes, options});
  }
  /**
   * Same lookup and call pattern as the other overloads, keyed on java.io.File.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_TIME parse(java.io.File argXmlFile) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{argXmlFile});
  }
  public static DB2NEWPKGCACHE_TOTAL_SECTION_TIME parse(java.io.File argXmlFile, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{argXmlFile, options});
  }
  public static DB2NEWPKGCACHE_TOTAL_SECTION_TIME parse(java.io.InputStream argXmlInputStream) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{argXmlInputStream});
  }
  public static DB2NEWPKGCACHE_TOTAL_SECTION_TIME parse(java.io.InputStream argXmlInputStream, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{argXmlInputStream, options});
  }
  /**
   * Character-based source, so no byte decoding is chosen at this level.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_TIME parse(java.io.Reader argXmlReader) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{argXmlReader});
  }
  public static DB2NEWPKGCACHE_TOTAL_SECTION_TIME parse(java.io.Reader argXmlReader, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{argXmlReader, options});
  }
  /**
   * The string holds the XML text itself, not a path or URL.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_TIME parse(java.lang.String argXmlString) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{argXmlString});
  }
  public static DB2NEWPKGCACHE_TOTAL_SECTION_TIME parse(java.lang.String argXmlString, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{argXmlString, options});
  }
  /**
   * Same pattern keyed on java.net.URL; how the content is fetched is left to the reflective parse
   * method.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_TIME parse(java.net.URL argXmlURL) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{argXmlURL});
  }
  public static DB2NEWPKGCACHE_TOTAL_SECTION_TIME parse(java.net.URL argXmlURL, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{argXmlURL, options});
  }
}
