/*
 * Wraps one XML element, whose name and namespace are fixed in $QNAME, as a typed Java object
 * whose content is a ThresholdValueType instance holding a Long value. Most of the work is
 * delegated to the runtime type system. The type is found by full name and cached in TYPE. Value
 * access and every parse overload go through that type's reflective property and method info
 * rather than through Java code in this class. TYPE is resolved on first use, so constructing or
 * parsing needs the named type to be loadable at that point.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * The empty third argument gives the element no namespace prefix, so only the URI and local name
   * identify it.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_db_threshold_value", "" );
  /**
   * Resolved once, on the first get(), while holding the type system's global lock, and then
   * cached. If no type by this name is loadable, the first constructor call or static call here is
   * where that shows up.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue");
    }
  };
  /**
   * This is the schema type that the element's content must have. The public constructor hands it
   * to XmlElement alongside the element's own type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.ThresholdValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099l;
  
  /**
   * Starts with a fresh, empty ThresholdValueType, so the element exists before any value is set.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue()
  {
    this(new ThresholdValueType());
  }
  /**
   * Calls get() on both lazy types, so this is where they are first resolved if nothing else has
   * used them yet.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue(ThresholdValueType typeInstance)
  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  /**
   * Lets a subclass give its own name and types and any AnyType content, skipping the fixed $QNAME
   * and lazy types used above.
   */
  protected Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  /**
   * The cast relies on the content being a ThresholdValueType, which both public constructors and
   * the narrowed setter below provide.
   */
  @Override
  public ThresholdValueType getTypeInstance() {
    return (ThresholdValueType) super.getTypeInstance();
  }
  public void setTypeInstance(ThresholdValueType param) {
    super.setTypeInstance(param);
  }
  
  /**
   * The "$Value" property is looked up again on the type info on every call, and its accessor
   * reads the value reflectively. The result is cast to Long, so the type system must report this
   * element's value as a Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  /**
   * Writes through the same reflective "$Value" accessor that getValue reads, so the two always
   * see the same storage.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  /**
   * Each parse overload finds the "parse" method on the runtime type by its exact parameter types.
   * It calls it with a null receiver, as a static call, and casts what comes back to this class.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue parse(byte[] byteArray) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{(Object)byteArray});
  }
  
  /**
   * The two-argument overloads add XmlParseOptions to the lookup signature. They pass the options
   * object on unchanged along with the source.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{(Object)byteArray, (Object)options});
  }
  
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue parse(File file) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{(Object)file});
  }
  
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue parse(File file, gw.xml.XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{(Object)file, (Object)options});
  }
  
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue parse(InputStream inputStream) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{(Object)inputStream});
  }
  
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue parse(InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{(Object)inputStream, (Object)options});
  }
  
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue parse(Reader reader) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{(Object)reader});
  }
  
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue parse(Reader reader, gw.xml.XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{(Object)reader, (Object)options});
  }
  
  /**
   * The String overload treats its argument as the XML text itself, not as a path or address.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue parse(String xmlString) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{(Object)xmlString});
  }
  
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{(Object)xmlString, (Object)options});
  }
  
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue parse(URL url) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{(Object)url});
  }
  
  /**
   * The method lookup is repeated on every call, as in the other overloads; none of them cache the
   * result of getMethod.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue parse(URL url, gw.xml.XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{(Object)url, (Object)options});
  }
  
}
