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
 * Element wrapper whose schema type is resolved at run time by full name, so it only works once
 * that type is loaded into the type system.
 */
public class DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME extends XmlElement implements IXmlGeneratedClass {

  /**
   * Empty namespace URI and prefix: a parsed element matches this wrapper by local name only, with
   * no namespace.
   */
  final public static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("", "FCM_MESSAGE_RECV_WAIT_TIME", "");
  
  /**
   * Resolved lazily under the global type-system lock, so loading this class never forces the
   * schema type to load, and concurrent first calls resolve it only once.
   */
  final public static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      // If this full name stops matching the schema type, every constructor, getValue, setValue
      // and parse call fails when this runs.
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME");
    }
  };
  
  /**
   * The content type is the schema simple Long, which the single-argument constructor passes on as
   * the instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  
  /**
   * This value is identical in the sibling element classes of this package, so it is shared and
   * does not tell one element from another.
   */
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
  * Creates a DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME with a new Long type instance.
  */
  public DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME() {
    // Supplies an empty Long instance, so a new element starts with no value until setValue is
    // called.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // Forces both lazy types to resolve, so the first construction takes the global type-system
    // lock.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    
  }

  /**
   * Open to subclasses that give their own name and types; the cast in getTypeInstance fails for
   * any instance that is not the schema Long.
   */
  protected DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME(javax.xml.namespace.QName elementName, IType schemaDefinedType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(elementName, schemaDefinedType, schemaDefinedTypeInstanceType, typeInstance);
    
  }
  
  /**
   * Returns the specific instance type for this element.
   *
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // The cast holds only while the instance set by the constructors or setTypeInstance is the
    // schema Long.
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
    // Writes through the reflective "$Value" property instead of a field, so renaming that
    // property breaks this only at run time.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  /**
   * Returns this element's value type representation.
   *
   */
  public Long getValue() {
    // The cast assumes the "$Value" property yields a java.lang.Long.
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME from the provided Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME parse(byte[] byteArray) {
    // Every parse overload finds the matching "parse" by its exact argument types and calls it
    // with a null receiver as a static method; the result is cast, so input whose root is another
    // element fails with a ClassCastException.
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME from the provided Xml.
   * 
   * @param options The given XmlParseOptions to use when parsing the Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME parse(byte[] byteArray, XmlParseOptions options) {
    // The options object is passed on unchanged to the type's own parse.
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME from the provided Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME parse(File file) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME from the provided Xml.
   * 
   * @param options The given XmlParseOptions to use when parsing the Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME parse(File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME from the provided Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME parse(InputStream inputStream) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME from the provided Xml.
   * 
   * @param options The given XmlParseOptions to use when parsing the Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME parse(InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME from the provided Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME parse(Reader reader) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME from the provided Xml.
   * 
   * @param options The given XmlParseOptions to use when parsing the Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME parse(Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME from the provided Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME parse(String xmlString) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME from the provided Xml.
   * 
   * @param options The given XmlParseOptions to use when parsing the Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME parse(String xmlString, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME from the provided Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME parse(URL url) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }
  

  /**
   * Parses and returns a DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME from the provided Xml.
   * 
   * @param options The given XmlParseOptions to use when parsing the Xml.
   */    
  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME parse(URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
  
}
