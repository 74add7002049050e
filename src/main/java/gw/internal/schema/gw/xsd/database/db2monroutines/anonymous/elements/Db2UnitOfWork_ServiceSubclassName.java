/*
 * Binds the XML element named by $QNAME, local name service_subclass_name, to the Gosu type
 * system, with String content held in a DbObjectNameType instance.
 * Db2UnitOfWork_ServiceSuperclassName uses the same content type. The element type and the content
 * type are looked up lazily by full name and then shared by all instances and static calls. Typed
 * accessors narrow what XmlElement stores, while value access and the twelve parse overloads are
 * dispatched reflectively through the element type's type info. This means a rename on the Gosu
 * side breaks them at run time, not at compile time.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.lang.reflect.TypeSystem;

@SuppressWarnings("all")
public class Db2UnitOfWork_ServiceSubclassName extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Name passed to XmlElement by the public constructors; the prefix is empty, and the local name
   * is service_subclass_name.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "service_subclass_name", "");
  /**
   * First get() performs the full-name lookup while holding the type system's global lock; every
   * later get() reuses the stored IType. Reading it is the entry point for the constructors, value
   * accessors and parsers.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName");
    }
  };
  /**
   * Content type DbObjectNameType, looked up on demand; read only by the public typed constructor
   * to tell XmlElement what type the held instance is declared as.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectNameType");
    }
  };
  private final static long FINGERPRINT = (long)-439312705767404099L;
  
  /**
   * Creates a new DbObjectNameType and hands it to the typed constructor, so the element always
   * starts with a content object.
   */
  public Db2UnitOfWork_ServiceSubclassName() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType());
  }
  
  /**
   * Forces both lazy lookups before XmlElement is built; the first instance created triggers them.
   */
  public Db2UnitOfWork_ServiceSubclassName(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Subclass hook that accepts any AnyType content and any name and types. Content that is not a
   * DbObjectNameType later makes getTypeInstance throw ClassCastException.
   */
  protected Db2UnitOfWork_ServiceSubclassName(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * Casts what XmlElement holds to DbObjectNameType; the caller gets that same object, so changes
   * to it affect this element.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType getTypeInstance() {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType)super.getTypeInstance());
  }
  
  /**
   * Accepts only DbObjectNameType; XmlElement does the actual replacement.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType param) {
    super.setTypeInstance(param);
  }
  
  /**
   * Each call resolves the $Value property on TYPE's type info afresh and reads it via the
   * property's accessor, then casts to String. A non-String result would throw ClassCastException
   * here.
   */
  public java.lang.String getValue() {
    return ((java.lang.String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
  }
  
  /**
   * Stores through the same $Value accessor; handling of null or invalid names is up to that
   * accessor.
   */
  public void setValue(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  /**
   * Finds the parse(byte[]) method on the element type's type info and calls its handler with a
   * null receiver, as for a static method. The returned object is cast to this class, so the
   * handler decides what a parse produces.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName parse(byte[] byteArray) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray));
  }
  
  /**
   * The options variant differs only in the extra XmlParseOptions type in the lookup and the extra
   * argument to handleCall; the two lists must match.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options));
  }
  
  /**
   * Selected by the java.io.File parameter type; the file is passed to the handler as given.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName parse(java.io.File file) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file));
  }
  
  /**
   * File plus options, looked up by both parameter types in that order.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, file, options));
  }
  
  /**
   * The stream goes to the handler unchanged; this method does not close it.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName parse(java.io.InputStream inputStream) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream));
  }
  
  /**
   * Stream plus options; the options object reaches the handler unmodified.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options));
  }
  
  /**
   * Reader input is characters rather than bytes, so no character decoding is involved at this
   * entry point.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName parse(java.io.Reader reader) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader));
  }
  
  /**
   * Reader plus options, dispatched the same way as the other two-argument forms.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options));
  }
  
  /**
   * Chosen by the java.lang.String parameter type; a null argument is forwarded as null.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName parse(java.lang.String xmlString) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, xmlString));
  }
  
  /**
   * String plus options; like every overload, it repeats the getMethod lookup on each call.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName parse(java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options));
  }
  
  /**
   * The URL is forwarded unchanged to the handler, which does any opening and reading.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName parse(java.net.URL url) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url));
  }
  
  /**
   * URL plus options; the cast on the result throws ClassCastException if the handler returns
   * another class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return ((gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url, options));
  }
  
}
