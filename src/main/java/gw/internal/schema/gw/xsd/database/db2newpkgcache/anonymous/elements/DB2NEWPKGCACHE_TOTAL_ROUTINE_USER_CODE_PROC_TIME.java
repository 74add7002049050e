/*
 * Models the XML element TOTAL_ROUTINE_USER_CODE_PROC_TIME, whose content is a schema long, as an
 * XmlElement subclass whose behaviour is looked up at run time. Two lazily resolved types are
 * fetched from the TypeSystem on first use and shared by every instance: the element's own type
 * and the simple Long type of its content. The constructors hand both types to XmlElement. The
 * value accessors go through the element type's "$Value" property, and every parse overload finds
 * a matching static "parse" method on that type and invokes it.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME extends XmlElement
    implements IXmlGeneratedClass {

  /**
   * Supplies the element name that the public constructors pass to XmlElement, built with an empty
   * namespace URI and an empty prefix.
   */
  public static final QName $QNAME = new QName("", "TOTAL_ROUTINE_USER_CODE_PROC_TIME", "");
  /**
   * Resolved once, under the TypeSystem global lock, on the first get() call, and reused
   * afterwards; the constructors, value accessors and parse overloads all depend on this name
   * resolving.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME");
    }
  };
  /**
   * Uses the same lazy pattern for the content type; the public constructors pass it to XmlElement
   * as the expected class of the type instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private final static long FINGERPRINT = 5855801708258795276L;

  /**
   * Delegates to the next constructor with a newly created simple Long as the content instance.
   */
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Calling TYPE.get() and TYPEINSTANCETYPE.get() here triggers the first lookup of both types if
   * no earlier call has done so.
   */
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass pass its own name, element type and content type instead of the constants
   * above.
   */
  protected DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME(QName qname, IType gosuClass, IType typeInstanceClass, AnyType typeInstance) {
    super(qname, gosuClass, typeInstanceClass, typeInstance);
  }

  /**
   * Narrows the stored instance to the simple Long; if another AnyType was stored through the
   * protected constructor, this cast throws ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  /**
   * Fetches the "$Value" property from the element type's info on every call and reads it through
   * that property's accessor, then casts the result to java.lang.Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this)  ;
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads, so a value set here is what
   * getValue returns.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param)   ;
  }

  /**
   * Looks up the static "parse" method whose single parameter type is byte[], then invokes its
   * call handler with a null receiver; the lookup is repeated on every call and the result is cast
   * to this class.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME parse(final byte[] byteArray) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  /**
   * Each overload that takes XmlParseOptions selects the two-parameter "parse" whose second
   * parameter type is XmlParseOptions and passes the options as the second argument.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME parse(final byte[] byteArray, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  /**
   * Works the same way, keyed on java.io.File as the parameter type.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME parse(final java.io.File file) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME parse(final java.io.File file, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  /**
   * Keyed on java.io.InputStream; the stream object is passed through unchanged in the argument
   * array.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME parse(final java.io.InputStream inputStream) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, new Object[] {inputStream});
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME parse(final java.io.InputStream inputStream, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }

  /**
   * Keyed on java.io.Reader, for character input instead of bytes.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME parse(final java.io.Reader reader) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, new Object[] {reader});
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME parse(final java.io.Reader reader, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  /**
   * Keyed on String; the string is passed as the sole argument to the resolved method.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME parse(final String xmlString) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[] {xmlString});
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME parse(final String xmlString, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  /**
   * Keyed on java.net.URL as the last input kind.
   */
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME parse(final java.net.URL url) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, new Object[] {url});
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME parse(final java.net.URL url, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {url, options});
  }

}
