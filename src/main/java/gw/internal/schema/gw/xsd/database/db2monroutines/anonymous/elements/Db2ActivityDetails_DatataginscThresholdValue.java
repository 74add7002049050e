/*
 * Models one XML element, named by $QNAME, whose content is a QueryDataTagListType instance and
 * whose value is read and written as a String. The constructors pass the fixed name, the element
 * type and the content type to XmlElement. The element type and content type are resolved lazily
 * from the type system. getValue, setValue and every parse overload act through reflection on
 * TYPE's type info. That type must expose a $Value property and static parse methods for each
 * parameter list used here.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.QueryDataTagListType;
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
public class Db2ActivityDetails_DatataginscThresholdValue extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI, local part and empty prefix; both public constructors use this name.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "datataginsc_threshold_value", "");
    
  /**
   * Resolved by full name on first get(), under the type system's global lock. The public
   * constructor, value access and parsing read it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
  @Override
  protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_DatataginscThresholdValue");
  }
};
  
  /**
   * Content type given to XmlElement as the schema-defined type-instance type. Here it is
   * QueryDataTagListType rather than an id type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
  @Override
  protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.QueryDataTagListType");
  }
};

  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Starts from a newly built QueryDataTagListType so the element always has a content instance.
   */
  public Db2ActivityDetails_DatataginscThresholdValue() {
    this(new QueryDataTagListType());
  }
  
  /**
   * Reading TYPE and TYPEINSTANCETYPE here performs their lazy lookup on first construction.
   */
  public Db2ActivityDetails_DatataginscThresholdValue(QueryDataTagListType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Subclass hook that takes any AnyType. getTypeInstance still casts to QueryDataTagListType, so
   * only that type, or a subclass of it, keeps the getter working.
   */
  protected Db2ActivityDetails_DatataginscThresholdValue(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * A stored instance of a different type makes this cast throw ClassCastException.
   */
  public QueryDataTagListType getTypeInstance() {
    return (QueryDataTagListType) super.getTypeInstance();
  }
  public void setTypeInstance(QueryDataTagListType param) {
    super.setTypeInstance(param);
  }
  /**
   * Looks up $Value reflectively on each call and casts the result to String, matching the
   * list-typed content's string form.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  /**
   * Sets the value through the same reflective accessor, which is responsible for turning the
   * String into element content.
   */
  public void setValue(String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,param);
  }
  /**
   * Resolves the static parse(byte[]) method by signature and calls it with a null receiver, then
   * casts to this class.
   */
  public static Db2ActivityDetails_DatataginscThresholdValue parse(byte[] byteArray) {
    return (Db2ActivityDetails_DatataginscThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  public static Db2ActivityDetails_DatataginscThresholdValue parse(byte[] byteArray, XmlParseOptions options) {
    return (Db2ActivityDetails_DatataginscThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  public static Db2ActivityDetails_DatataginscThresholdValue parse(File file) {
    return (Db2ActivityDetails_DatataginscThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }
  /**
   * The lookup signature includes XmlParseOptions, and the options are passed through as the
   * second argument.
   */
  public static Db2ActivityDetails_DatataginscThresholdValue parse(File file, XmlParseOptions options) {
    return (Db2ActivityDetails_DatataginscThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  public static Db2ActivityDetails_DatataginscThresholdValue parse(InputStream inputStream) {
    return (Db2ActivityDetails_DatataginscThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  public static Db2ActivityDetails_DatataginscThresholdValue parse(InputStream inputStream, XmlParseOptions options) {
    return (Db2ActivityDetails_DatataginscThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }
  public static Db2ActivityDetails_DatataginscThresholdValue parse(Reader reader) {
    return (Db2ActivityDetails_DatataginscThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }
  public static Db2ActivityDetails_DatataginscThresholdValue parse(Reader reader, XmlParseOptions options) {
    return (Db2ActivityDetails_DatataginscThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  /**
   * The argument is XML text, not a file path or URL.
   */
  public static Db2ActivityDetails_DatataginscThresholdValue parse(String xmlString) {
    return (Db2ActivityDetails_DatataginscThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  public static Db2ActivityDetails_DatataginscThresholdValue parse(String xmlString, XmlParseOptions options) {
    return (Db2ActivityDetails_DatataginscThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  public static Db2ActivityDetails_DatataginscThresholdValue parse(URL url) {
    return (Db2ActivityDetails_DatataginscThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }
  /**
   * Like every overload, a result of any other class fails the cast with ClassCastException.
   */
  public static Db2ActivityDetails_DatataginscThresholdValue parse(URL url, XmlParseOptions options) {
    return (Db2ActivityDetails_DatataginscThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
