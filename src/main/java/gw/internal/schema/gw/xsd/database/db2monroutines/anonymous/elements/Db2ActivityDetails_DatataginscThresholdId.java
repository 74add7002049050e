/*
 * Represents one XML element, named by $QNAME, whose content is a DbObjectIdType instance holding
 * an Integer value. Creating an element passes the fixed name, the element type and the content
 * type to XmlElement. Both content types are fetched lazily from the type system. Reading or
 * writing the value and parsing from any source all go through reflective lookups on TYPE's type
 * info. Those lookups need that type to define a $Value property and static parse methods with the
 * matching parameter lists.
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
public class Db2ActivityDetails_DatataginscThresholdId extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI, local part and empty prefix; the two public constructors always use this name.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "datataginsc_threshold_id", "");
    
  /**
   * Looked up by full name under the type system's global lock when get() is first called. Value
   * access, parsing and the public constructor all depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
  @Override
  protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_DatataginscThresholdId");
  }
};
  
  /**
   * Content type handed to XmlElement alongside TYPE; it is resolved lazily in the same way.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
  @Override
  protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectIdType");
  }
};

  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Supplies a newly built DbObjectIdType, so the element never starts without content to hold a
   * value.
   */
  public Db2ActivityDetails_DatataginscThresholdId() {
    this(new DbObjectIdType());
  }
  
  /**
   * Binds the given instance to this element's fixed name and types, forcing both lazy lookups the
   * first time any element is built.
   */
  public Db2ActivityDetails_DatataginscThresholdId(DbObjectIdType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Subclasses may pass their own name and types here. The parameter is typed AnyType, yet
   * getTypeInstance casts to DbObjectIdType, so a subclass should pass one.
   */
  protected Db2ActivityDetails_DatataginscThresholdId(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * The cast throws ClassCastException if the stored instance is not a DbObjectIdType.
   */
  public DbObjectIdType getTypeInstance() {
    return (DbObjectIdType) super.getTypeInstance();
  }
  public void setTypeInstance(DbObjectIdType param) {
    super.setTypeInstance(param);
  }
  /**
   * The $Value property is found on TYPE's type info each time; its accessor's result is cast to
   * Integer.
   */
  public Integer getValue() {
    return (Integer) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  /**
   * Writes through the same reflective $Value accessor, which handles placing the Integer into the
   * element's content.
   */
  public void setValue(Integer param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,param);
  }
  /**
   * Resolves parse(byte[]) by signature and invokes it statically with a null receiver, then casts
   * the result to this class.
   */
  public static Db2ActivityDetails_DatataginscThresholdId parse(byte[] byteArray) {
    return (Db2ActivityDetails_DatataginscThresholdId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  public static Db2ActivityDetails_DatataginscThresholdId parse(byte[] byteArray, XmlParseOptions options) {
    return (Db2ActivityDetails_DatataginscThresholdId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  /**
   * File input uses the identical lookup-and-invoke pattern; only the parameter type used for the
   * lookup differs.
   */
  public static Db2ActivityDetails_DatataginscThresholdId parse(File file) {
    return (Db2ActivityDetails_DatataginscThresholdId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }
  public static Db2ActivityDetails_DatataginscThresholdId parse(File file, XmlParseOptions options) {
    return (Db2ActivityDetails_DatataginscThresholdId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  public static Db2ActivityDetails_DatataginscThresholdId parse(InputStream inputStream) {
    return (Db2ActivityDetails_DatataginscThresholdId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  /**
   * Two-argument lookup; options travel as the second argument of handleCall.
   */
  public static Db2ActivityDetails_DatataginscThresholdId parse(InputStream inputStream, XmlParseOptions options) {
    return (Db2ActivityDetails_DatataginscThresholdId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }
  public static Db2ActivityDetails_DatataginscThresholdId parse(Reader reader) {
    return (Db2ActivityDetails_DatataginscThresholdId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }
  public static Db2ActivityDetails_DatataginscThresholdId parse(Reader reader, XmlParseOptions options) {
    return (Db2ActivityDetails_DatataginscThresholdId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  public static Db2ActivityDetails_DatataginscThresholdId parse(String xmlString) {
    return (Db2ActivityDetails_DatataginscThresholdId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  public static Db2ActivityDetails_DatataginscThresholdId parse(String xmlString, XmlParseOptions options) {
    return (Db2ActivityDetails_DatataginscThresholdId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  /**
   * The method lookup is repeated on every call, not cached.
   */
  public static Db2ActivityDetails_DatataginscThresholdId parse(URL url) {
    return (Db2ActivityDetails_DatataginscThresholdId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }
  public static Db2ActivityDetails_DatataginscThresholdId parse(URL url, XmlParseOptions options) {
    return (Db2ActivityDetails_DatataginscThresholdId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
