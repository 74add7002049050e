/*
 * Wraps the TOTAL_SORTS XML element, a schema long, as a typed Java element. Types are found
 * lazily by full name through the type system, and both value access and parsing are routed
 * through the reflective type info of that runtime type rather than through code in this class.
 * XmlElement keeps the name, the types and the content instance that the constructors supply.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.xml.XmlElement;

/**
 * XML element TOTAL_SORTS holding an xs:long value.
 */
@SuppressWarnings("all")
public class DB2NEWPKGCACHE_TOTAL_SORTS extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Unqualified element name, with an empty namespace URI and an empty prefix, that the public
   * constructors pass to XmlElement.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "TOTAL_SORTS", "" );
  /**
   * Lazily resolved under the type system's global lock on the first get() and then reused; the
   * value accessors and every parse overload depend on this lookup succeeding.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock()) {@Override protected gw.lang.reflect.IType init(){return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SORTS" );}};
  /**
   * Schema long content type, resolved the same lazy way and paired with the content instance in
   * the constructor.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock()) {@Override protected gw.lang.reflect.IType init(){return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );}};
  private static final long FINGERPRINT = 5855801708258795276L;
  /**
   * Chains to the typed constructor with a newly created long content instance.
   */
  public DB2NEWPKGCACHE_TOTAL_SORTS() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }
  /**
   * Triggers both lazy lookups on the first construction.
   */
  public DB2NEWPKGCACHE_TOTAL_SORTS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  /**
   * Accepts any AnyType content; content that is not a long makes the narrowing getter throw a
   * ClassCastException.
   */
  protected  DB2NEWPKGCACHE_TOTAL_SORTS(javax.xml.namespace.QName name, gw.lang.reflect.IType type, gw.lang.reflect.IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(name, type, typeInstanceType, typeInstance);
  }
  /**
   * Casts the inherited content to the long type on every call.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }
  /**
   * Restricts the setter's argument to long content and defers storage to XmlElement.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance(typeInstance);
  }
  /**
   * Looks up the "$Value" property anew on each call and casts the reflective result to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) (TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
  }
  /**
   * Counterpart to getValue, using the same property accessor.
   */
  public void setValue(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }
  /**
   * Resolves the static parse method for a byte[] argument by its parameter type list, invokes it
   * with a null receiver and casts the returned element to this class.
   */
  public static DB2NEWPKGCACHE_TOTAL_SORTS parse(byte[] argXmlBytes) {
    return (DB2NEWPKGCACHE_TOTAL_SORTS) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{argXmlBytes});
  }
  /**
   * The options are forwarded unchanged as the second argument, matching the second entry of the
   * parameter type array.
   */
  public static DB2NEWPKGCACHE_TOTAL_SORTS parse(byte[] argXmlBytes, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_SORTS) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{argXmlBytes, options});
  }
  public static DB2NEWPKGCACHE_TOTAL_SORTS parse(java.io.File argXmlFile) {
    return (DB2NEWPKGCACHE_TOTAL_SORTS) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{argXmlFile});
  }
  public static DB2NEWPKGCACHE_TOTAL_SORTS parse(java.io.File argXmlFile, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_SORTS) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{argXmlFile, options});
  }
  /**
   * Stream-based source; this class neither opens nor closes the stream.
   */
  public static DB2NEWPKGCACHE_TOTAL_SORTS parse(java.io.InputStream argXmlInputStream) {
    return (DB2NEWPKGCACHE_TOTAL_SORTS) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{argXmlInputStream});
  }
  public static DB2NEWPKGCACHE_TOTAL_SORTS parse(java.io.InputStream argXmlInputStream, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_SORTS) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{argXmlInputStream, options});
  }
  public static DB2NEWPKGCACHE_TOTAL_SORTS parse(java.io.Reader argXmlReader) {
    return (DB2NEWPKGCACHE_TOTAL_SORTS) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{argXmlReader});
  }
  public static DB2NEWPKGCACHE_TOTAL_SORTS parse(java.io.Reader argXmlReader, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_SORTS) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{argXmlReader, options});
  }
  /**
   * The argument is the XML markup itself.
   */
  public static DB2NEWPKGCACHE_TOTAL_SORTS parse(java.lang.String argXmlString) {
    return (DB2NEWPKGCACHE_TOTAL_SORTS) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{argXmlString});
  }
  public static DB2NEWPKGCACHE_TOTAL_SORTS parse(java.lang.String argXmlString, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_SORTS) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{argXmlString, options});
  }
  /**
   * Same reflective dispatch, keyed on java.net.URL.
   */
  public static DB2NEWPKGCACHE_TOTAL_SORTS parse(java.net.URL argXmlURL) {
    return (DB2NEWPKGCACHE_TOTAL_SORTS) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{argXmlURL});
  }
  /**
   * Last overload; its parameter types must line up with the argument order, just as in the
   * others.
   */
  public static DB2NEWPKGCACHE_TOTAL_SORTS parse(java.net.URL argXmlURL, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_SORTS) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{argXmlURL, options});
  }
}
