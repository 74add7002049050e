/*
 * Models the unqualified LOG_DISK_WAITS_TOTAL XML element, whose content is declared as the schema
 * long simple type, as a subclass of XmlElement. Its constructors pass the base class the element
 * name plus two type-system types, and both are resolved lazily the first time an instance is
 * built. Reading or writing the value, and every parse overload, work the same way: they look up a
 * property or static method by name on TYPE's type info, call its accessor or call handler, and
 * cast the result. The parse overloads differ only in the input source and in whether
 * XmlParseOptions are passed along.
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

public class DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Both the namespace URI and the prefix are empty, so this name matches only an unqualified
   * LOG_DISK_WAITS_TOTAL tag; the public constructors pass it to the base element.
   */
  public static final QName $QNAME = new QName("", "LOG_DISK_WAITS_TOTAL", "");

  /**
   * Resolves this element's type by its full name on the first get(), holding the type system's
   * global lock, and keeps it after that. The constructors, the value accessors and every parse
   * overload all go through it, so the name string must match a type the type system can find.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL");
    }
  };

  /**
   * Lazily resolves the schema long simple type, which the base class receives as the type the
   * element's content is declared to have.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };

  private final static long FINGERPRINT = 5855801708258795276L;

  /**
   * Builds the element around a newly created long type instance, so an instance made this way has
   * a content object from the start.
   */
  public DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, types and content instance of any AnyType, bypassing the
   * fixed QName and the long-typed content used by the public constructors.
   */
  protected DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the stored instance with a cast, which throws ClassCastException if the base class
   * holds content of some other non-null type.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  /**
   * Here Long is java.lang.Long, not the schema type. The value is read by looking up the $Value
   * property on TYPE's type info on each call and casting whatever its accessor returns.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor that getValue reads, so both directions share one
   * path.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Finds the parse method whose only parameter type is byte[] on TYPE's type info, calls its
   * handler with a null receiver and casts the result. The lookup is repeated on every call.
   */
  public static DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL parse(byte[] byteArray) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  /**
   * Uses the same lookup with the signature byte[] plus XmlParseOptions, so the options travel as
   * the second argument.
   */
  public static DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL parse(byte[] byteArray, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  /**
   * The input is matched by the File type rather than by a path string, so it reaches a different
   * parse method than the String overload.
   */
  public static DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL parse(File file) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL parse(File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  public static DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL parse(InputStream inputStream) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[] {inputStream});
  }

  public static DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL parse(InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }

  public static DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL parse(Reader reader) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[] {reader});
  }

  public static DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL parse(Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  public static DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL parse(String xmlString) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[] {xmlString});
  }

  public static DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL parse(String xmlString, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  public static DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL parse(URL url) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[] {url});
  }

  public static DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL parse(URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {url, options});
  }
}
