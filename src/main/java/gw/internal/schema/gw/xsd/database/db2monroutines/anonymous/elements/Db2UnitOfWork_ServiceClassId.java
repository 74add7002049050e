/*
 * Binds one XML element, the one named by $QNAME with local name service_class_id, to the Gosu
 * type system, with Integer simple content held in a DbObjectIdType instance. Two lazily resolved
 * types, the element type and its content type, are looked up by full name on first use and then
 * shared by every instance and static call. Constructors hand the name, both types and the content
 * object to XmlElement. Value access and all twelve parse overloads go through the element type's
 * type info rather than Java logic here, so they only work once that type is registered.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.lang.reflect.TypeSystem;

@SuppressWarnings("all")
public class Db2UnitOfWork_ServiceClassId extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Qualified name given to XmlElement by the public constructors: the namespace URI, the local
   * name service_class_id and an empty prefix.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "service_class_id", "");
  /**
   * Resolved on the first get(), under the type system's global lock so concurrent first callers
   * do not both run the lookup; later get() calls return the cached IType. The public typed
   * constructor, getValue, setValue and each parse call all read it.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId");
    }
  };
  /**
   * Content type of the element, the DbObjectIdType simple type, resolved lazily in the same way;
   * only the public typed constructor reads it, passing it to XmlElement as the schema-defined
   * type of the held instance.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectIdType");
    }
  };
  private final static long FINGERPRINT = (long)-439312705767404099L;
  
  /**
   * Delegates to the typed constructor with a new DbObjectIdType, so a caller gets a complete
   * element without building the content object first.
   */
  public Db2UnitOfWork_ServiceClassId() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType());
  }
  
  /**
   * Calling this forces both lazy lookups, so the first construction in a process pays for
   * resolving both full names.
   */
  public Db2UnitOfWork_ServiceClassId(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Lets a subclass supply its own name, types and any AnyType content, bypassing both lazy
   * fields. If that content is not a DbObjectIdType, getTypeInstance below throws
   * ClassCastException.
   */
  protected Db2UnitOfWork_ServiceClassId(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * Narrows the inherited accessor with a checked cast; the returned object is whatever XmlElement
   * holds, and no copy is made here.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType getTypeInstance() {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType)super.getTypeInstance());
  }
  
  /**
   * Only restricts the parameter type; storage and any side effects belong to XmlElement.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType param) {
    super.setTypeInstance(param);
  }
  
  /**
   * Reads the simple content through the type system: each call looks up the $Value property on
   * TYPE's type info, asks its accessor for this element's value, and casts the result to Integer.
   * Nothing is cached here, so every read repeats the property lookup.
   */
  public java.lang.Integer getValue() {
    return ((java.lang.Integer)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
  }
  
  /**
   * Writes through the same $Value accessor; how the Integer, including null, is converted and
   * checked is left to that accessor.
   */
  public void setValue(java.lang.Integer param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  /**
   * The static parsers have no parsing code of their own. Each one finds the type-info method
   * named parse whose parameter types match exactly, invokes its call handler with a null receiver
   * because the call is static, and casts the returned element. Example: parse(bytes) looks up
   * parse(byte[]) and runs handleCall(null, bytes).
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId parse(byte[] byteArray) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray));
  }
  
  /**
   * Same path with the two-argument signature; the XmlParseOptions object is passed straight
   * through, so the types given to getMethod must stay in step with the arguments given to
   * handleCall.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options));
  }
  
  /**
   * The lookup is keyed on java.io.File, so a path passed as a String would select the String
   * overload instead.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId parse(java.io.File file) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file));
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, file, options));
  }
  
  /**
   * The InputStream is handed on unchanged, and this method does not close it itself.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId parse(java.io.InputStream inputStream) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream));
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options));
  }
  
  /**
   * A Reader supplies already decoded characters, unlike the byte[], File, InputStream and URL
   * sources.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId parse(java.io.Reader reader) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader));
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options));
  }
  
  /**
   * A null argument still selects this overload at compile time and reaches the handler as null.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId parse(java.lang.String xmlString) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, xmlString));
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId parse(java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options));
  }
  
  /**
   * The URL object is passed to the handler unchanged; opening and reading it happen there.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId parse(java.net.URL url) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url));
  }
  
  /**
   * As with every overload, the cast on the result throws ClassCastException if the handler
   * returns an object of another class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url, options));
  }
  
}
