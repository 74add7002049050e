/*
 * Represents one XML element whose content is a simple-typed value, tying a fixed qualified name
 * to a type that the type system resolves by name. Two lazily resolved type handles are static and
 * shared by every instance: one for the element, one for its content. Constructors hand both
 * handles and a content instance to XmlElement, while the value accessors and parse overloads look
 * up a property or method on the element type at each call and invoke it reflectively.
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

public class Db2ActivityDetails_DatatagnotinscThresholdValue extends XmlElement implements IXmlGeneratedClass
{

  /**
   * Holds a namespace, a local name and an empty prefix; both public constructors pass this name
   * to XmlElement.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "datatagnotinsc_threshold_value", "");

  /**
   * Resolved by full name on the first get() while holding the type system's global lock, then
   * cached. The string names a package other than this class's, so the lookup depends only on that
   * string.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_DatatagnotinscThresholdValue" );
    }
  };

  /**
   * Same lock-guarded lazy lookup, for the content type that XmlElement receives alongside each
   * content instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.QueryDataTagListType" );
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;

  /**
   * Starts with a fresh content instance instead of null, so getTypeInstance returns that object
   * until it is replaced.
   */
  public Db2ActivityDetails_DatatagnotinscThresholdValue() {
    this(new QueryDataTagListType());
  }

  /**
   * The first construction anywhere triggers both lazy lookups; later ones reuse the cached
   * handles.
   */
  public Db2ActivityDetails_DatatagnotinscThresholdValue(QueryDataTagListType typeInstanceParam) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstanceParam);
  }

  /**
   * Accepts any AnyType as content; one that is not a QueryDataTagListType makes the cast in
   * getTypeInstance throw ClassCastException.
   */
  protected Db2ActivityDetails_DatatagnotinscThresholdValue(QName name, IType type, IType typeInstanceType, AnyType typeInstanceParam) {
    super(name, type, typeInstanceType, typeInstanceParam);
  }
  /**
   * Narrows the inherited return type by cast; the public constructors and this class's setter
   * store only QueryDataTagListType, which keeps that cast valid.
   */
  @Override
  public QueryDataTagListType getTypeInstance() {
    return (QueryDataTagListType) super.getTypeInstance();
  }

  public void setTypeInstance(QueryDataTagListType param) {
    super.setTypeInstance(param);
  }

  //----------------------------------------------------------------------------------------------------------------------
  // Wrapper Methods
  //----------------------------------------------------------------------------------------------------------------------

  // Value access and parsing are delegated to the runtime type through its type info.
  public String getValue() {
    // Resolves the "$Value" property on every call, reads it with this element as target and casts
    // to String, so a non-String result throws ClassCastException.
    return ((String) TYPE.get().getTypeInfo().
  getProperty("$Value").getAccessor().getValue(this));
  }

  public void setValue(String param) {
    // Writing through the same accessor leaves any conversion or checking of the string to the
    // runtime type.
    TYPE.get().getTypeInfo().
    getProperty("$Value").getAccessor().setValue(this, param);
  }

  public static Db2ActivityDetails_DatatagnotinscThresholdValue parse(byte readByte[]){
    // Finds parse by name and exact parameter types, calls it with a null receiver because it is
    // static, and casts the result to this class; the Object cast keeps the array one argument.
    return (Db2ActivityDetails_DatatagnotinscThresholdValue) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, (Object) readByte);
  }

  public static Db2ActivityDetails_DatatagnotinscThresholdValue parse(byte readByte[], XmlParseOptions parseOptions){
    // The two-type signature selects the runtime overload that takes options, which are forwarded
    // as given.
    return (Db2ActivityDetails_DatatagnotinscThresholdValue) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, readByte, parseOptions);
  }

  public static Db2ActivityDetails_DatatagnotinscThresholdValue parse(File readFile){
    return (Db2ActivityDetails_DatatagnotinscThresholdValue) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, readFile);
  }

  public static Db2ActivityDetails_DatatagnotinscThresholdValue parse(File readFile, XmlParseOptions parseOptions){
    return (Db2ActivityDetails_DatatagnotinscThresholdValue) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, readFile, parseOptions);
  }

  public static Db2ActivityDetails_DatatagnotinscThresholdValue parse(InputStream readInputStream){
    return (Db2ActivityDetails_DatatagnotinscThresholdValue) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, readInputStream);
  }

  public static Db2ActivityDetails_DatatagnotinscThresholdValue parse(InputStream readInputStream, XmlParseOptions parseOptions){
    return (Db2ActivityDetails_DatatagnotinscThresholdValue) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, readInputStream, parseOptions);
  }

  public static Db2ActivityDetails_DatatagnotinscThresholdValue parse(Reader readReader){
    return (Db2ActivityDetails_DatatagnotinscThresholdValue) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, readReader);
  }

  public static Db2ActivityDetails_DatatagnotinscThresholdValue parse(Reader readReader, XmlParseOptions parseOptions){
    return (Db2ActivityDetails_DatatagnotinscThresholdValue) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, readReader, parseOptions);
  }

  public static Db2ActivityDetails_DatatagnotinscThresholdValue parse(String readString){
    return (Db2ActivityDetails_DatatagnotinscThresholdValue) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, readString);
  }

  public static Db2ActivityDetails_DatatagnotinscThresholdValue parse(String readString, XmlParseOptions parseOptions){
    return (Db2ActivityDetails_DatatagnotinscThresholdValue) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(java.lang.String.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, readString, parseOptions);
  }

  public static Db2ActivityDetails_DatatagnotinscThresholdValue parse(URL readURL){
    // URL is the sixth source kind; like the others it has a plain form and one taking
    // XmlParseOptions, both dispatched the same way.
    return (Db2ActivityDetails_DatatagnotinscThresholdValue) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, readURL);
  }

  public static Db2ActivityDetails_DatatagnotinscThresholdValue parse(URL readURL, XmlParseOptions parseOptions){
    return (Db2ActivityDetails_DatatagnotinscThresholdValue) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, readURL, parseOptions);
  }
}
