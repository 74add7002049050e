/*
 * Represents one XML element, named by $QNAME, as a Java object whose content is a
 * ThresholdYesNoType with a Short value. The element's runtime type is looked up by full name and
 * cached. Reading and writing the value, and every parse entry point, go through that type's
 * reflective property and method handlers. Constructors resolve both cached types, so the named
 * types must be loadable before the first instance or parse call.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * The prefix is empty, so the element is matched only by this namespace URI and local name.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_db_threshold_violated", "" );
  /**
   * Computed once, on the first get(), under the type system's global lock, then reused by every
   * constructor, accessor and parse call below.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated");
    }
  };
  /**
   * This names the simple type the content has to conform to. It is passed to XmlElement as the
   * schema-defined content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099l;
  
  /**
   * Builds an element around a new, empty ThresholdYesNoType, so content exists even before a
   * value is assigned.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated()
  {
    this(new ThresholdYesNoType());
  }
  /**
   * Resolving TYPE and TYPEINSTANCETYPE here means a missing type name fails at construction, not
   * later on value access.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated(ThresholdYesNoType typeInstance)
  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  /**
   * Lets a subclass reuse the XmlElement setup with a different name, type pair and any AnyType
   * content.
   */
  protected Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  /**
   * Narrows the inherited result to ThresholdYesNoType. This holds as long as the content was set
   * through this class's constructors or its typed setter.
   */
  @Override
  public ThresholdYesNoType getTypeInstance() {
    return (ThresholdYesNoType) super.getTypeInstance();
  }
  public void setTypeInstance(ThresholdYesNoType param) {
    super.setTypeInstance(param);
  }
  
  /**
   * The "$Value" property is fetched from the type info on every call and read through its
   * accessor. The result is cast to Short, so the type system must report this element's value as
   * a Short.
   */
  public java.lang.Short getValue() {
    return (java.lang.Short)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  /**
   * Uses the same "$Value" accessor as getValue, so a value written here is what the next getValue
   * returns.
   */
  public void setValue(java.lang.Short param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  /**
   * The parse overloads locate the type's "parse" method by their own parameter types and invoke
   * its call handler with no receiver. They return the handler's result cast to this class.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated parse(byte[] byteArray) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{(Object)byteArray});
  }
  
  /**
   * Adds XmlParseOptions to the lookup signature and passes the options to the handler together
   * with the bytes.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{(Object)byteArray, (Object)options});
  }
  
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated parse(File file) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{(Object)file});
  }
  
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated parse(File file, gw.xml.XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{(Object)file, (Object)options});
  }
  
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated parse(InputStream inputStream) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{(Object)inputStream});
  }
  
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated parse(InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{(Object)inputStream, (Object)options});
  }
  
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated parse(Reader reader) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{(Object)reader});
  }
  
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated parse(Reader reader, gw.xml.XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{(Object)reader, (Object)options});
  }
  
  /**
   * The argument here is XML content to parse directly, not a file name or URL.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated parse(String xmlString) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{(Object)xmlString});
  }
  
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{(Object)xmlString, (Object)options});
  }
  
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated parse(URL url) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{(Object)url});
  }
  
  /**
   * Like every overload above, this one resolves the target method again on each call before
   * invoking it.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated parse(URL url, gw.xml.XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{(Object)url, (Object)options});
  }
  
}
