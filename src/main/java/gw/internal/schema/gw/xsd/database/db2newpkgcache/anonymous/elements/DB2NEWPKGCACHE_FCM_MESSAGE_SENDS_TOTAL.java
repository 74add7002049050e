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

/**
 * Element wrapper for FCM_MESSAGE_SENDS_TOTAL; its schema type is resolved at run time by full
 * name, so it only works once that type is loaded.
 */
public class DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL extends XmlElement implements IXmlGeneratedClass {

  /**
   * No namespace and no prefix, so the element is identified by its local name alone.
   */
  final public static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("", "FCM_MESSAGE_SENDS_TOTAL", "");
  
  /**
   * Resolved once on first use under the global type-system lock, so class loading does not
   * require the schema type to be present.
   */
  final public static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      // This string must match the schema type's full name exactly, or every member that calls
      // TYPE.get() fails.
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL");
    }
  };
  
  /**
   * The content is the schema simple Long; it is passed on as the instance type by the
   * single-argument constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  
  /**
   * Same value as in the sibling element classes, so it cannot be used to tell the element types
   * apart.
   */
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
  * Creates a DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL with a new Long type instance.
  */
  public DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL() {
    // Starts from an empty Long instance; the element has no value until setValue is called.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // First construction resolves both lazy types and takes the global type-system lock.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    
  }

  /**
   * Lets subclasses pass a different name and types; getTypeInstance still casts the instance to
   * the schema Long.
   */
  protected DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL(javax.xml.namespace.QName elementName, IType schemaDefinedType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(elementName, schemaDefinedType, schemaDefinedTypeInstanceType, typeInstance);
    
  }
  
  /**
   * Returns the specific instance type for this element.
   *
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // Holds only while the stored instance is the schema Long.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }
  
  /**
   * Sets this element's specific instance type.
   *
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }
  
  /**
   * Sets this element's value type representation.
   *
   */
  public void setValue(Long param) {
    // Goes through the reflective "$Value" property, so a rename of that property surfaces only at
    // run time.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  /**
   * Returns this element's value type representation.
   *
   */
  public Long getValue() {
    // Assumes the "$Value" property returns a java.lang.Long.
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL from the provided Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL parse(byte[] byteArray) {
    // The parse overloads look up "parse" by exact argument types and invoke it statically with a
    // null receiver; a root element of another type makes the cast throw.
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL from the provided Xml.
   * 
   * @param options The given XmlParseOptions to use when parsing the Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL parse(byte[] byteArray, XmlParseOptions options) {
    // Options are handed through untouched to the type's parse method.
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL from the provided Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL parse(File file) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL from the provided Xml.
   * 
   * @param options The given XmlParseOptions to use when parsing the Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL parse(File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL from the provided Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL parse(InputStream inputStream) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL from the provided Xml.
   * 
   * @param options The given XmlParseOptions to use when parsing the Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL parse(InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL from the provided Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL parse(Reader reader) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL from the provided Xml.
   * 
   * @param options The given XmlParseOptions to use when parsing the Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL parse(Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL from the provided Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL parse(String xmlString) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL from the provided Xml.
   * 
   * @param options The given XmlParseOptions to use when parsing the Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL parse(String xmlString, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL from the provided Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL parse(URL url) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL from the provided Xml.
   * 
   * @param options The given XmlParseOptions to use when parsing the Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL parse(URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
  
}
