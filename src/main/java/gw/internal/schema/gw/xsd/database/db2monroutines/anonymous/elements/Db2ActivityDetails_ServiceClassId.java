/*
 * Wraps one XML element named service_class_id whose content is a DbObjectIdType instance and
 * whose simple value is exposed as an Integer. Each constructor binds the element to its qualified
 * name and to two types that the type system resolves lazily by full name: TYPE for the element
 * and TYPEINSTANCETYPE for its content. The value accessors and all twelve static parse overloads
 * hold no logic of their own. Each one looks up a property or method on TYPE's type information at
 * call time, invokes it reflectively and casts what comes back. TYPE therefore has to resolve
 * before any of these members can run.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlParseOptions;

public class Db2ActivityDetails_ServiceClassId extends gw.xml.XmlElement implements IXmlGeneratedClass {
  /**
   * Qualified name that every public constructor hands to XmlElement, built from the namespace URI
   * and the local part service_class_id. Only the protected constructor can bind a different name.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "service_class_id", "");
  /**
   * Element type looked up by full name inside init(), which runs when get() is first called and
   * is guarded by the type system's global lock, not a per-class lock. The accessors and parse
   * methods all start from this value.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {protected IType init() {return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId");}
  };
  
  /**
   * Type of the element's content, resolved in the same lazy way as TYPE. It is passed to
   * XmlElement as the schema-defined type of the instance, matching the DbObjectIdType that the
   * typed constructor accepts.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {protected IType init() {return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectIdType");}
  };
  private static final long FINGERPRINT = -439312705767404099L;
  /**
   * Gives the element a freshly constructed DbObjectIdType as content and delegates to the typed
   * constructor, so both public paths register the same name and types.
   */
  public Db2ActivityDetails_ServiceClassId() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType());
  }
  
  /**
   * Calling this forces both TYPE and TYPEINSTANCETYPE to resolve, because get() is invoked on
   * each before the superclass constructor receives them.
   */
  public Db2ActivityDetails_ServiceClassId(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Lets a subclass bind another name, element type and content type, and accepts any AnyType as
   * content. If that content is not a DbObjectIdType, the cast in getTypeInstance throws
   * ClassCastException.
   */
  protected Db2ActivityDetails_ServiceClassId(javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * Narrows the superclass result with a cast; a null content instance passes through the cast as
   * null.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType)super.getTypeInstance();
  }
  
  /**
   * Only narrows the parameter type, so callers of this class can store nothing but DbObjectIdType
   * content through it; the storing itself is done by XmlElement.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Finds the $Value property on TYPE's type info on every call, with no caching here, and reads
   * it for this element through its accessor. The result is cast to Integer, so null comes back as
   * null and any other type raises ClassCastException.
   */
  public java.lang.Integer getValue() {
    return (java.lang.Integer) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same $Value accessor that getValue reads, so the two work on one property.
   * A null argument is handed to the accessor as is, and its handling is decided there.
   */
  public void setValue(java.lang.Integer value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }
  
  /**
   * Resolves a static parse method that takes a byte array on TYPE's type info, calls its handler
   * with null as the target because the method is static, and casts the returned object to this
   * class. Every overload below follows the same three steps and differs only in the parameter
   * types used for the lookup and the arguments forwarded.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Same lookup with XmlParseOptions as the second parameter type; the options object is forwarded
   * unchanged to the handler.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  /**
   * File variant; the method is chosen by matching the exact parameter list, here a single File.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId parse(java.io.File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }
  /**
   * File plus XmlParseOptions; the lookup lists both types in that order, so the two arguments are
   * forwarded in the same order.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  /**
   * InputStream variant; this class neither opens nor closes the stream, it only forwards it.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId parse(java.io.InputStream is) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, is);
  }
  /**
   * InputStream with parse options, forwarded as a pair to the resolved method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId parse(java.io.InputStream is, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, is, options);
  }
  /**
   * Reader variant, dispatched the same way as the byte array form.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId parse(java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }
  /**
   * Reader with parse options, again matched by both parameter types.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  /**
   * String variant; the string is forwarded as the single argument to the resolved method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId parse(java.lang.String content) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, content);
  }
  /**
   * String with parse options, forwarded after the string.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId parse(java.lang.String content, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.lang.String.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, content, options);
  }
  /**
   * URL variant; any retrieval of the document happens in the resolved method, not in this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId parse(java.net.URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }
  /**
   * URL with parse options. As with every overload here, the cast to this class throws
   * ClassCastException if the resolved method returns another type.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId.TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }

  
}
