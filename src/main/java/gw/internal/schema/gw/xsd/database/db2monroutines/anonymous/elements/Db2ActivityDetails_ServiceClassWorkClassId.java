/*
 * Typed wrapper for the XML element service_class_work_class_id, carrying DbObjectIdType content
 * whose value is surfaced as an Integer. On construction, XmlElement receives the element's
 * qualified name and two types fetched lazily from the type system by full name: the element type
 * TYPE and the content type TYPEINSTANCETYPE. Reading and writing the value and parsing from any
 * source are all delegated at run time. The class looks up the $Value property or a static parse
 * method on TYPE's type info, calls it reflectively and casts the result. Nothing here caches
 * those lookups, so each call repeats them.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlParseOptions;

public class Db2ActivityDetails_ServiceClassWorkClassId extends gw.xml.XmlElement implements IXmlGeneratedClass {
  /**
   * Qualified name of this element, combining the namespace URI with the local part
   * service_class_work_class_id. It is used by both public constructors.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "service_class_work_class_id", "");
  /**
   * Lazily resolved IType of this element. init() performs the full-name lookup on the first
   * get(), under the type system's global lock. The value accessors and all parse methods depend
   * on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {protected IType init() {return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId");}
  };
  
  /**
   * Content type of the element, DbObjectIdType, resolved lazily just like TYPE. The superclass
   * receives it as the schema-defined type that the content instance is expected to have.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {protected IType init() {return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectIdType");}
  };
  private static final long FINGERPRINT = -439312705767404099L;
  /**
   * Supplies a freshly constructed DbObjectIdType as content and delegates, so the typed
   * constructor is the single point that binds name and types.
   */
  public Db2ActivityDetails_ServiceClassWorkClassId() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType());
  }
  
  /**
   * Both lazy types are fetched here before the superclass constructor runs. As a result, building
   * an instance requires the type system to resolve both names.
   */
  public Db2ActivityDetails_ServiceClassWorkClassId(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Protected constructor for subclasses, accepting any name, types and AnyType content. Content
   * that is not a DbObjectIdType would make the narrowing cast in getTypeInstance throw
   * ClassCastException.
   */
  protected Db2ActivityDetails_ServiceClassWorkClassId(javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * Casts the superclass content to DbObjectIdType; null content is returned as null.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType)super.getTypeInstance();
  }
  
  /**
   * Restricts the setter's parameter to DbObjectIdType so the getter's cast holds for content set
   * here; storage is handled by XmlElement.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Fetches the $Value property from TYPE's type info, reads it for this instance through the
   * accessor and casts the result to Integer. Null passes through the cast, and a non-Integer
   * result throws ClassCastException.
   */
  public java.lang.Integer getValue() {
    return (java.lang.Integer) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Assigns through the same $Value accessor that getValue uses. Validation or conversion of the
   * argument, including null, is up to that accessor.
   */
  public void setValue(java.lang.Integer value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }
  
  /**
   * Matches a static parse method taking only a byte array on TYPE's type info, invokes its
   * handler with a null receiver because the call is static, and casts the result to this class.
   * Each following overload differs only in the parameter types it looks up and the arguments it
   * forwards.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Byte array with XmlParseOptions; the lookup needs both parameter types in this order, and the
   * arguments follow the same order.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  /**
   * File source, forwarded to the parse method resolved for a single File parameter.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId parse(java.io.File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }
  /**
   * File source with XmlParseOptions.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  /**
   * InputStream source; the stream is handed over as is, and this class does not close it.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId parse(java.io.InputStream is) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, is);
  }
  /**
   * InputStream source with XmlParseOptions.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId parse(java.io.InputStream is, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, is, options);
  }
  /**
   * Reader source, dispatched like the other single-argument forms.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId parse(java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }
  /**
   * Reader source with XmlParseOptions.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  /**
   * String source, passed as the sole argument of the resolved method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId parse(java.lang.String content) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, content);
  }
  /**
   * String source with XmlParseOptions.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId parse(java.lang.String content, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.lang.String.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, content, options);
  }
  /**
   * URL source; opening the URL, if it is opened, happens in the resolved method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId parse(java.net.URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }
  /**
   * URL source with XmlParseOptions. As everywhere here, a returned object of another type makes
   * the cast throw ClassCastException.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }

  
}
