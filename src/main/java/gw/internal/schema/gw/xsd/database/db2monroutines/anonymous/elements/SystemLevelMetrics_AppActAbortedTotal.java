/*
 * Models one XML element whose content is a MetricValueType object holding a Long value, and
 * passes most of the work to the Gosu type system. Two lazily resolved type handles are shared by
 * every instance and every static call: TYPE for the element and TYPEINSTANCETYPE for its content.
 * The constructors pass the qualified name, both types and the content object up to XmlElement.
 * getValue and setValue go through the "$Value" property found in TYPE's type info. Each static
 * parse overload looks up the Gosu parse method whose parameter types match its own, calls it, and
 * casts the result back to this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.xml.XmlElement;

/**
 * The app_act_aborted_total element of the DB2 monitor schema.
 */
public class SystemLevelMetrics_AppActAbortedTotal extends XmlElement implements IXmlGeneratedClass {

  /**
   * Qualified name of the element
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "app_act_aborted_total", "" );

  /**
   * Handle for this element's Gosu type, looked up by full name the first time get() is called and
   * reused after that. The type-system global lock is handed to the holder to guard that first
   * lookup. The constructors, both value accessors and every parse overload start from TYPE.get().
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    // Runs when the lazy holder first needs a value; its result is what later TYPE.get() calls
    // return.
    protected gw.lang.reflect.IType init() {
      // The name is the Gosu-side type name, without the gw.internal.schema prefix of this Java
      // package. Construction, value access and parsing all depend on this lookup.
      return (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal");
    }
  };

  /**
   * Type of the element instance
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    // Same lazy pattern as TYPE, but it resolves the simple type that the element's content is
    // declared to have. The public constructor passes it to XmlElement as the schema-defined
    // instance type.
    protected gw.lang.reflect.IType init() {
      return (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Construct a SystemLevelMetrics_AppActAbortedTotal object using the class of its generated Gosu type instance.
   */
  public SystemLevelMetrics_AppActAbortedTotal() {
    // Builds a new MetricValueType content object and delegates to the typed constructor, so
    // callers need not supply content themselves.
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }

  /**
   * Construct a SystemLevelMetrics_AppActAbortedTotal object using a generated Gosu type instance.
   */
  public SystemLevelMetrics_AppActAbortedTotal(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    // Calling get() on both holders here means the first construction triggers both type lookups
    // before XmlElement receives the name, types and content.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Unlike the public constructors, this one takes any qualified name, element type, declared
   * instance type and any AnyType content. getTypeInstance's cast still expects that content to be
   * a MetricValueType.
   */
  protected SystemLevelMetrics_AppActAbortedTotal(javax.xml.namespace.QName qname, gw.lang.reflect.IType elementType, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, elementType, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Gets the generated instance object from XmlElement. For example, if this is for
   * FIRST_NAME it might be a StringType; whereas if it is for PERSON, it might be a
   * PersonType object.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    // Narrows the superclass result by a cast. Content of another AnyType subtype, which the
    // protected constructor allows, makes the cast throw ClassCastException. A null result passes
    // through as null.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType)super.getTypeInstance();
  }

  /**
   * Sets a new generated instance object inside XmlElement. This can be an entirely
   * new instance, or the result of a call to getTypeInstance().getXXX().copy().
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    // Only narrows the parameter type; storage and any checks belong to XmlElement.
    super.setTypeInstance(param);
  }

  /**
   * Gets the value of the element
   */
  public java.lang.Long getValue() {
    // Looks up the "$Value" property through TYPE's type info on every call rather than caching
    // it. It then reads the value for this element through the property accessor and casts it to
    // Long, so a null from the accessor comes back as null.
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Sets the value of the element
   */
  public void setValue(java.lang.Long param) {
    // Writes through the same "$Value" property accessor that getValue reads from.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Every parse overload follows one pattern. It looks up the Gosu "parse" method whose parameter
   * list is the listed ITypes, calls it with a null receiver as a static call, and casts the
   * returned object to this class. For example, this overload asks for a method taking one
   * parameter of the type system's byte[] type and passes the array as the single argument.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal parse(byte[] byteArray) {
    // The IType array picks the overload, so its entries must line up with the Object array of
    // arguments in count and order.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * Same as the one-argument byte form, with the options type and the options object added as the
   * second parameter and the second argument.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  /**
   * Maps java.io.File through TypeSystem.get to select the file-reading Gosu overload.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal parse(java.io.File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  /**
   * File form with parse options added as the second parameter and argument.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  /**
   * Selects the InputStream overload; the stream object is passed on as given.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal parse(java.io.InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  /**
   * InputStream form with options as the second parameter type and the second argument.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  /**
   * Character-based source: selects the Reader overload.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal parse(java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  /**
   * Reader form with options forwarded as the second argument.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * The String here is the XML text to parse, and it is matched against a Gosu parse method taking
   * java.lang.String.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal parse(java.lang.String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  /**
   * String form with the options type appended to the signature and options appended to the
   * arguments.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal parse(java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  /**
   * Selects the java.net.URL overload; fetching the content is left to the Gosu method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal parse(java.net.URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * URL form with options; the last of the paired overloads, each of which adds XmlParseOptions
   * after the source.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
