/*
 * Wraps one XML element, named by $QNAME, as a Java object whose content is a ThresholdYesNoType,
 * and exposes that content as a Short. It has the same layout as the element class above; only the
 * content type and the value type differ. The first read of TYPE or TYPEINSTANCETYPE resolves each
 * type by name through the TypeSystem, and the public constructors read both. Value access and the
 * parse overloads call into TYPE's type info at run time and cast the untyped results back.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

@SuppressWarnings("all")
public class Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated extends XmlElement implements IXmlGeneratedClass {
  /**
   * The element this class binds to; the empty third argument leaves the QName without a prefix.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_work_action_set_threshold_violated", "" );
  /**
   * Lazily resolved under the type system's global lock on the first get() and reused afterwards.
   * Every constructor that passes it, the value accessors and all parse overloads depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // The literal must name this element's registered type exactly, since the lookup is by
      // string.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated" );
    }
  };
  /**
   * The schema-defined content type handed to XmlElement by the public constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Default constructor.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated() {
    // Gives a new element a newly created ThresholdYesNoType as its content.
    this(new ThresholdYesNoType());
  }
  
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated(ThresholdYesNoType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Accepts any AnyType content for subclasses; content that is not a ThresholdYesNoType makes
   * getTypeInstance below throw ClassCastException.
   */
  protected Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  @Override
  public ThresholdYesNoType getTypeInstance() {
    // The downcast holds for content set through the public constructors or the typed setter.
    return (ThresholdYesNoType) super.getTypeInstance();
  }
  
  /**
   * Restricts what this overload stores to ThresholdYesNoType, keeping the downcast above valid
   * for callers that use it.
   */
  public void setTypeInstance(ThresholdYesNoType typeInstance) {
    super.setTypeInstance( typeInstance );
  }
  
  public Short getValue() {
    // Fetches the content through the reflective $Value property on TYPE; the Short cast passes a
    // null result through as null.
    return (Short) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  public void setValue(Short value) {
    // Stores via the same $Value accessor, which decides how the Short becomes the element's
    // content.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }
  
  /**
   * Parse the specified XML byte array.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated parse(byte[] byteArray) {
    // Every parse overload resolves the static parse method on TYPE's type info by exact parameter
    // types, on each call. It then calls it with a null receiver, since no instance exists yet,
    // and casts the result to this class.
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  
  /**
   * Parse the specified XML byte array.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated parse(byte[] byteArray, XmlParseOptions options) {
    // Selects the two-parameter signature so the given options reach the type-system parse method.
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  
  /**
   * Parse the specified XML file.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated parse(java.io.File file) {
    // Follows the byte array path, keyed on the File parameter type.
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class)).getCallHandler().handleCall(null, file);
  }
  
  /**
   * Parse the specified XML file.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated parse(java.io.File file, XmlParseOptions options) {
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  
  /**
   * Parse the XML content of the specified InputStream.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated parse(java.io.InputStream in) {
    // Keyed on InputStream; the stream goes to the type-system method unchanged.
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class)).getCallHandler().handleCall(null, in);
  }
  
  /**
   * Parse the XML content of the specified InputStream.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated parse(java.io.InputStream in, XmlParseOptions options) {
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, in, options);
  }
  
  /**
   * Parse the XML content of the specified Reader.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated parse(java.io.Reader reader) {
    // Keyed on Reader, for input the caller has already decoded into characters.
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }
  
  /**
   * Parse the XML content of the specified Reader.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated parse(java.io.Reader reader, XmlParseOptions options) {
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  
  /**
   * Parse the specified XML string.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated parse(String xmlString) {
    // Treats the String as the XML document text itself, not as a location.
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class)).getCallHandler().handleCall(null, xmlString);
  }
  
  /**
   * Parse the specified XML string.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated parse(String xmlString, XmlParseOptions options) {
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  
  /**
   * Parse the entity located via the given URL.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated parse(java.net.URL url) {
    // Keyed on URL; retrieving the entity is up to the type-system method.
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class)).getCallHandler().handleCall(null, url);
  }
  
  /**
   * Parse the entity located via the given URL.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated parse(java.net.URL url, XmlParseOptions options) {
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
