/*
 * Models the XML element TOTAL_ROUTINE_USER_CODE_TIME, whose content is a schema long, as an
 * XmlElement whose operations are resolved through the TypeSystem at run time. Two lazily
 * looked-up types, one for the element and one for its simple Long content, are shared by all
 * instances and passed to XmlElement by the constructors. Value reads and writes go through the
 * element type's "$Value" property accessor. Each parse overload dispatches to the static "parse"
 * method on the element type whose parameter types match its own.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME extends XmlElement
    implements IXmlGeneratedClass {

  /**
   * Holds the element name used by the public constructors, with empty namespace URI and prefix.
   */
  public static final QName $QNAME = new QName("", "TOTAL_ROUTINE_USER_CODE_TIME", "");
  /**
   * Looked up once under the TypeSystem global lock when get() is first called; every constructor,
   * accessor and parse call in this class goes through this lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME");
    }
  };
  /**
   * Holds the content type in the same lazy way; it is only read by the public constructor below.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private final static long FINGERPRINT = 5855801708258795276L;

  /**
   * Chains to the typed constructor with a newly created simple Long as content.
   */
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * The first construction forces resolution of both lazy types if nothing has resolved them yet.
   */
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclasses use this to supply a different name, element type or content type, bypassing the
   * static constants.
   */
  protected DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME(QName qname, IType gosuClass, IType typeInstanceClass, AnyType typeInstance) {
    super(qname, gosuClass, typeInstanceClass, typeInstance);
  }

  /**
   * Casts the instance held by XmlElement to the simple Long, which throws ClassCastException if a
   * different AnyType was stored through the protected constructor.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  /**
   * Resolves the "$Value" property afresh on each call, reads it via its accessor, and casts the
   * result to java.lang.Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this)  ;
  }

  /**
   * Uses the same "$Value" accessor as getValue, so the two methods read and write the same value.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param)   ;
  }

  /**
   * Finds the "parse" method that takes one byte[] on the element type, calls it through its call
   * handler with a null receiver as a static call, and casts the returned object to this class.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME parse(final byte[] byteArray) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  /**
   * Overloads with XmlParseOptions match the two-parameter "parse" method and forward the options
   * as the second argument.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME parse(final byte[] byteArray, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  /**
   * Same dispatch, matching a java.io.File parameter.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME parse(final java.io.File file) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME parse(final java.io.File file, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  /**
   * Same dispatch, matching a java.io.InputStream parameter.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME parse(final java.io.InputStream inputStream) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, new Object[] {inputStream});
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME parse(final java.io.InputStream inputStream, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }

  /**
   * Same dispatch, matching a java.io.Reader parameter.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME parse(final java.io.Reader reader) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, new Object[] {reader});
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME parse(final java.io.Reader reader, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  /**
   * Same dispatch, matching a String parameter.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME parse(final String xmlString) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[] {xmlString});
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME parse(final String xmlString, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  /**
   * Same dispatch, matching a java.net.URL parameter; the method lookup is repeated on every call
   * here too.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME parse(final java.net.URL url) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, new Object[] {url});
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME parse(final java.net.URL url, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {url, options});
  }

}
