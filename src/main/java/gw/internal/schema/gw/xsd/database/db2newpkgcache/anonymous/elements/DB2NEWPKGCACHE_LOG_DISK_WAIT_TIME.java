/*
 * Models the unqualified LOG_DISK_WAIT_TIME XML element, whose content is declared as the schema
 * long simple type, as a subclass of XmlElement. Both of its type descriptors are resolved lazily
 * on first use, and the public constructors need both to build the base element. Value access and
 * every parse overload are forwarded to TYPE's type info: a property or static method is looked up
 * by name and signature, invoked through its accessor or call handler, and the result is cast
 * back. The parse overloads vary only by input source and by whether XmlParseOptions are supplied.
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

public class DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME extends XmlElement implements IXmlGeneratedClass
{
  /**
   * The empty namespace URI and the empty prefix mean only an unqualified LOG_DISK_WAIT_TIME tag
   * carries this name, which the public constructors hand to the base element.
   */
  public static final QName $QNAME = new QName("", "LOG_DISK_WAIT_TIME", "");

  /**
   * Looks up this element's type by its full name once, on the first get(), under the type
   * system's global lock, and caches it after that. The constructors, value access and parsing all
   * depend on it, so the name string must match a type the type system can find.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME");
    }
  };

  /**
   * Holds the lazily resolved schema long simple type, passed to the base class as the declared
   * type of the element's content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };

  private final static long FINGERPRINT = 5855801708258795276L;

  /**
   * Delegates to the typed constructor with a freshly created long type instance, so the element
   * never starts without content here.
   */
  public DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Opens construction to subclasses, which may choose any name, types and AnyType content instead
   * of the fixed QName and long content.
   */
  protected DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * The cast to the long type instance throws ClassCastException if the content held by the base
   * class is a non-null object of a different type.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  /**
   * The return type is java.lang.Long, distinct from the schema Long type instance. Each call
   * fetches the $Value property from TYPE's type info and casts its accessor's result.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Uses the same $Value property accessor as getValue, so reads and writes go through one path.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Looks up the parse method taking exactly byte[] on TYPE's type info, invokes its call handler
   * with a null receiver, and casts the returned object. No lookup result is kept between calls.
   */
  public static DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME parse(byte[] byteArray) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  /**
   * The signature here adds XmlParseOptions after byte[], so the chosen method receives the
   * options as its second argument.
   */
  public static DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME parse(byte[] byteArray, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  /**
   * The overload is chosen by the File type, not by a path string, so a File reaches a different
   * parse method than the String overload.
   */
  public static DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME parse(File file) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME parse(File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  public static DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME parse(InputStream inputStream) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[] {inputStream});
  }

  public static DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME parse(InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }

  public static DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME parse(Reader reader) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[] {reader});
  }

  public static DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME parse(Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  public static DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME parse(String xmlString) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[] {xmlString});
  }

  public static DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME parse(String xmlString, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  public static DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME parse(URL url) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[] {url});
  }

  public static DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME parse(URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {url, options});
  }
}
