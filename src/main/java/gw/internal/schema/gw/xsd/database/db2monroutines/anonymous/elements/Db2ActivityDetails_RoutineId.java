/*
 * Binds the routine_id element to a Java class whose content object is an IncrementingIdType with
 * an Integer value. Constructors give XmlElement the element name, the resolved Gosu element type,
 * the content type and the content object. getValue, setValue and the parse overloads resolve
 * members of the element's Gosu type by name at call time and invoke them reflectively. No state
 * is stored per instance in this class itself, so all behaviour beyond these lookups lives in
 * XmlElement and the Gosu type.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType;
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
 * Binds "db2monroutines.xsd:routine_id"
 */
public class Db2ActivityDetails_RoutineId extends XmlElement implements IXmlGeneratedClass {
  
  /**
   * Passed by the public constructors as the element's name. It shares its namespace URI with the
   * other element classes here and differs only in the local part.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon","routine_id", "");
  
  /**
   * The statically defined Gosu type corresponding to this element in the schema.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    // Deferred until the first TYPE.get(), which every constructor, accessor and parse method
    // reaches. The resolved type is then reused by later get() calls.
    protected IType init(){
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_RoutineId" ) ;
    }
  } ;
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init(){
      // Names IncrementingIdType, the same class the no-argument constructor instantiates and the
      // typed constructor accepts. This keeps the declared content type and the actual content
      // object in step.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.IncrementingIdType" ) ;
    }
  } ;
  private static final long FINGERPRINT = -439312705767404099L;
  /**
   * Only places that know what they're doing should call this constructor. Don't call it.
   */
  public Db2ActivityDetails_RoutineId() {
    // Supplies a new IncrementingIdType, so an element made this way starts with a content object
    // of the expected class.
    this (new IncrementingIdType()) ;
  }
  /**
   * Only places that know what they're doing should call this constructor. Don't call it.
   */
  public Db2ActivityDetails_RoutineId(IncrementingIdType typeInstance) {
    // Forces both lazy types on first construction and passes them with $QNAME. The caller's
    // content object is handed to XmlElement as given.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  /**
   * For USE only by generated subclasses.
   */
  protected Db2ActivityDetails_RoutineId(QName qname, IType type, IType typeInstanceType, AnyType typeInstance) {
    // For subclasses that supply their own name and types. Because the parameter is the wider
    // AnyType, the cast in getTypeInstance relies on the subclass passing an IncrementingIdType.
    super(qname, type, typeInstanceType, typeInstance);
  }
  
  /**
   * The schema-defined type instance that represents the schema content of this element.
   */
  @Override
  public IncrementingIdType getTypeInstance() {
    // Overrides only to narrow the return type, by casting the content object XmlElement holds.
    return (IncrementingIdType) super.getTypeInstance() ;
  }
  
  /**
   * The schema-defined type instance that represents the schema content of this element.
   */
  public void setTypeInstance(IncrementingIdType param) {
    super.setTypeInstance(param) ;
  }
  
  /**
   * The value of this element.
   */
  public Integer getValue() {
    // Repeats the "$Value" property lookup on the Gosu type info at every call and casts the
    // accessor's result to Integer, the boxed Java form of this element's value.
    return (Integer) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * The value of this element.
   */
  public void setValue(Integer param) {
    // Passes the boxed Integer unchanged to the same reflective accessor, leaving any conversion
    // into the content object to it.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  /**
   * Locates the static Gosu "parse" method by the parameter list built from byte[] via
   * TypeSystem.get. It calls that method with a null receiver and no extra arguments beyond the
   * array, then casts the returned element to this class.
   */
  public static Db2ActivityDetails_RoutineId parse(byte[] byteArray) {
    return (Db2ActivityDetails_RoutineId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  
  /**
   * The options overloads add XmlParseOptions to both the parameter-type list and the argument
   * array. The two arrays must stay in the same order for the lookup and call to line up.
   */
  public static Db2ActivityDetails_RoutineId parse(byte[] byteArray, XmlParseOptions options) {
    return (Db2ActivityDetails_RoutineId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }
  
  public static Db2ActivityDetails_RoutineId parse(File file) {
    return (Db2ActivityDetails_RoutineId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }
  
  public static Db2ActivityDetails_RoutineId parse(File file, XmlParseOptions options) {
    return (Db2ActivityDetails_RoutineId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }
  
  public static Db2ActivityDetails_RoutineId parse(InputStream inputStream) {
    return (Db2ActivityDetails_RoutineId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }
  
  public static Db2ActivityDetails_RoutineId parse(InputStream inputStream, XmlParseOptions options) {
    return (Db2ActivityDetails_RoutineId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }
  
  public static Db2ActivityDetails_RoutineId parse(Reader reader) {
    return (Db2ActivityDetails_RoutineId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }
  
  public static Db2ActivityDetails_RoutineId parse(Reader reader, XmlParseOptions options) {
    return (Db2ActivityDetails_RoutineId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }
  
  /**
   * Same dispatch pattern with String as the parameter type. Only the declared parameter types
   * decide which Gosu overload is chosen.
   */
  public static Db2ActivityDetails_RoutineId parse(String xmlString) {
    return (Db2ActivityDetails_RoutineId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }
  
  public static Db2ActivityDetails_RoutineId parse(String xmlString, XmlParseOptions options) {
    return (Db2ActivityDetails_RoutineId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }
  
  public static Db2ActivityDetails_RoutineId parse(URL url) {
    return (Db2ActivityDetails_RoutineId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }
  
  public static Db2ActivityDetails_RoutineId parse(URL url, XmlParseOptions options) {
    // Like the other eleven overloads, this one re-resolves the type info method on every call
    // rather than keeping a reference.
    return (Db2ActivityDetails_RoutineId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
  
}
