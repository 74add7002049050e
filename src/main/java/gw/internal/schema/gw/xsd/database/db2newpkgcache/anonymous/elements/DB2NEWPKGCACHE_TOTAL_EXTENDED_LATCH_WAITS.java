/*
 * Models one XML element whose local name is TOTAL_EXTENDED_LATCH_WAITS, with no namespace, and
 * whose content is the schema's Long simple type. Construction hands the element name, this
 * element's resolved type and the Long content type to XmlElement. Value access and all parse
 * overloads work reflectively: each looks up a property or method on the type resolved through
 * TYPE and invokes it. So TYPE must resolve before any of them can work.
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

@SuppressWarnings("all")
public class DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI and prefix are both empty, so the element name is unqualified; the public
   * constructors pass this name to the superclass.
   */
  public final static QName $QNAME = new QName("","TOTAL_EXTENDED_LATCH_WAITS","");
  /**
   * Resolved by full type name on the first get(), under the type system's global lock. Every
   * value accessor and parse method below goes through this type's type info.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS");
    }
  };
  
  /**
   * Declared content type of the element, handed to the superclass as the schema-defined type
   * instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  
  private static final long FINGERPRINT = 5855801708258795276L;
  
  /**
   * Starts from a fresh, empty Long instance, so the element has no value until setValue or
   * setTypeInstance is called.
   */
  public DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }
  
  public DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Lets a subclass supply its own name and types. It accepts any AnyType, so a non-Long instance
   * passed here would make the cast in getTypeInstance fail with a ClassCastException.
   */
  protected DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS(QName qName, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qName, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * Narrows the stored instance to the Long schema type that the public constructors install.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }
  
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance(typeInstance);
  }
  
  /**
   * Looks up the "$Value" property through the type info on every call and casts the result to
   * java.lang.Long.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same "$Value" property accessor that getValue reads.
   */
  public void setValue(Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }
  
  /**
   * Each parse overload finds the type's "parse" method by its exact parameter types. It calls the
   * method with a null receiver because the method is static, then casts the returned element to
   * this class.
   */
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS parse(byte[] byteArray) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null,new Object[] {byteArray});
  }
  
  /**
   * Same lookup, with the XmlParseOptions type added to the parameter signature so that the
   * options overload is chosen.
   */
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS parse(byte[] byteArray, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[] {byteArray, parseOptions});
  }
  
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS parse(File file) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(File.class)}).getCallHandler().handleCall(null,new Object[] {file});
  }
  
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS parse(File file, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[] {file, parseOptions});
  }
  
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS parse(InputStream is) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null,new Object[] {is});
  }
  
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS parse(InputStream is, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[] {is, parseOptions});
  }
  
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS parse(Reader reader) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null,new Object[] {reader});
  }
  
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS parse(Reader reader, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[] {reader, parseOptions});
  }
  
  /**
   * Takes the XML document text itself, not a path or location.
   */
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS parse(String xml) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(String.class)}).getCallHandler().handleCall(null,new Object[] {xml});
  }
  
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS parse(String xml, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[] {xml, parseOptions});
  }
  
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS parse(URL url) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(URL.class)}).getCallHandler().handleCall(null,new Object[] {url});
  }
  
  /**
   * Last overload: fetches the document from the URL and applies the given parse options.
   */
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS parse(URL url, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[] {url, parseOptions});
  }
  
}
