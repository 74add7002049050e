/*
 * Models one XML element, named by $QNAME, whose content is a DbObjectIdType simple-type instance
 * carrying an Integer value. The constructors hand the element name and two lazily resolved
 * type-system types to XmlElement. Value access and every parse overload go through reflective
 * lookups on TYPE's type info instead of direct calls. TYPE must therefore resolve to a type that
 * exposes a $Value property and matching static parse methods.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType;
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
public class Db2ActivityDetails_DatabaseWorkClassId extends XmlElement implements IXmlGeneratedClass {
  /**
   * Built from a namespace URI, a local part and an empty prefix; both public constructors use
   * this name.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "database_work_class_id", "");
    
  /**
   * The first get() resolves the type by its full name, using the type system's global lock. The
   * public constructor, getValue, setValue and every parse overload read it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
  @Override
  protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_DatabaseWorkClassId");
  }
};
  
  /**
   * Schema type of the element's content, resolved the same way and passed to XmlElement as the
   * schema-defined type-instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
  @Override
  protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectIdType");
  }
};

  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Builds a new DbObjectIdType and delegates below, so an element made this way starts with a
   * type instance.
   */
  public Db2ActivityDetails_DatabaseWorkClassId() {
    this(new DbObjectIdType());
  }
  
  /**
   * Reading TYPE and TYPEINSTANCETYPE here triggers their lazy resolution on first construction.
   */
  public Db2ActivityDetails_DatabaseWorkClassId(DbObjectIdType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Lets subclasses supply their own name and types. Any AnyType is accepted, but getTypeInstance
   * casts to DbObjectIdType, so that getter only works if a DbObjectIdType was passed.
   */
  protected Db2ActivityDetails_DatabaseWorkClassId(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * Narrows the base-class result by cast; a stored instance of another type raises
   * ClassCastException.
   */
  public DbObjectIdType getTypeInstance() {
    return (DbObjectIdType) super.getTypeInstance();
  }
  public void setTypeInstance(DbObjectIdType param) {
    super.setTypeInstance(param);
  }
  /**
   * Fetches the $Value property from TYPE's type info on every call and casts the accessor's
   * result to Integer.
   */
  public Integer getValue() {
    return (Integer) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  public void setValue(Integer param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,param);
  }
  /**
   * Finds the static parse method by its parameter types and invokes it with a null receiver,
   * since a static call needs no instance. The returned object is cast back to this class.
   */
  public static Db2ActivityDetails_DatabaseWorkClassId parse(byte[] byteArray) {
    return (Db2ActivityDetails_DatabaseWorkClassId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  /**
   * Same path, but the lookup signature adds XmlParseOptions and the options are forwarded as the
   * second argument.
   */
  public static Db2ActivityDetails_DatabaseWorkClassId parse(byte[] byteArray, XmlParseOptions options) {
    return (Db2ActivityDetails_DatabaseWorkClassId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  public static Db2ActivityDetails_DatabaseWorkClassId parse(File file) {
    return (Db2ActivityDetails_DatabaseWorkClassId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }
  public static Db2ActivityDetails_DatabaseWorkClassId parse(File file, XmlParseOptions options) {
    return (Db2ActivityDetails_DatabaseWorkClassId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  public static Db2ActivityDetails_DatabaseWorkClassId parse(InputStream inputStream) {
    return (Db2ActivityDetails_DatabaseWorkClassId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  public static Db2ActivityDetails_DatabaseWorkClassId parse(InputStream inputStream, XmlParseOptions options) {
    return (Db2ActivityDetails_DatabaseWorkClassId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }
  public static Db2ActivityDetails_DatabaseWorkClassId parse(Reader reader) {
    return (Db2ActivityDetails_DatabaseWorkClassId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }
  public static Db2ActivityDetails_DatabaseWorkClassId parse(Reader reader, XmlParseOptions options) {
    return (Db2ActivityDetails_DatabaseWorkClassId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  /**
   * The string is the XML text itself and is passed unchanged to the resolved method.
   */
  public static Db2ActivityDetails_DatabaseWorkClassId parse(String xmlString) {
    return (Db2ActivityDetails_DatabaseWorkClassId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  public static Db2ActivityDetails_DatabaseWorkClassId parse(String xmlString, XmlParseOptions options) {
    return (Db2ActivityDetails_DatabaseWorkClassId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  public static Db2ActivityDetails_DatabaseWorkClassId parse(URL url) {
    return (Db2ActivityDetails_DatabaseWorkClassId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }
  /**
   * As with every overload, a result of another class fails the cast with ClassCastException.
   */
  public static Db2ActivityDetails_DatabaseWorkClassId parse(URL url, XmlParseOptions options) {
    return (Db2ActivityDetails_DatabaseWorkClassId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
