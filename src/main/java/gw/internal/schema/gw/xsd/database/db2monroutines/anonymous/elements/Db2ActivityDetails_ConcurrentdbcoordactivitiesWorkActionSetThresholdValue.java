/*
 * Wraps one XML element, whose name and namespace are held in $QNAME, as a Java object whose
 * content is a ThresholdValueType. The element's own type and its content type are looked up by
 * name in the TypeSystem the first time TYPE or TYPEINSTANCETYPE is read, and the public
 * constructors read both. Reading or writing the value and every parse overload go through TYPE's
 * type info. They find a property or method by name and signature at run time, then cast the
 * untyped result back to a Java type, so no parsing or conversion logic lives in this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

@SuppressWarnings("all")
public class Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue extends XmlElement implements IXmlGeneratedClass {
  /**
   * The element name this class binds to; the third argument is an empty prefix, so the QName
   * carries no prefix of its own.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_work_action_set_threshold_value", "" );
  /**
   * Resolved on first get() under the type system's global lock, so concurrent first callers share
   * one lookup. The public constructors, getValue, setValue and every parse overload depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // Found by string name only, so renaming the element type means changing this literal as
      // well.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue" );
    }
  };
  /**
   * Passed to XmlElement as the schema-defined type of the content; only the public constructor
   * reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ThresholdValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Default constructor.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue() {
    // Starts the element with a newly created ThresholdValueType as its content.
    this(new ThresholdValueType());
  }
  
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue(ThresholdValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * A subclass may pass its own name, types and any AnyType content; if that content is not a
   * ThresholdValueType, getTypeInstance below throws ClassCastException.
   */
  protected Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  @Override
  public ThresholdValueType getTypeInstance() {
    // Narrows the stored content; the cast holds whenever the content came from the public
    // constructors or the typed setter below.
    return (ThresholdValueType) super.getTypeInstance();
  }
  
  /**
   * The narrowed parameter type means callers going through this overload can only store a
   * ThresholdValueType.
   */
  public void setTypeInstance(ThresholdValueType typeInstance) {
    super.setTypeInstance( typeInstance );
  }
  
  public Long getValue() {
    // Reads the element's content through the reflective $Value property of TYPE instead of a
    // field; if the accessor returns null, the cast yields null.
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  public void setValue(Long value) {
    // Writes through the same $Value accessor, so the accessor, not this class, decides how the
    // Long is stored in the element.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }
  
  /**
   * Parse the specified XML byte array.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue parse(byte[] byteArray) {
    // Looks up the static parse method on TYPE's type info by its exact parameter types on every
    // call. It invokes the method with a null receiver because it is static, and casts the
    // returned element to this class.
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  
  /**
   * Parse the specified XML byte array.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue parse(byte[] byteArray, XmlParseOptions options) {
    // Resolves the two-parameter signature so the caller's options reach the same type-system
    // parse method.
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  
  /**
   * Parse the specified XML file.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue parse(java.io.File file) {
    // Same lookup-and-cast path as the byte array overload, matched on the File parameter type.
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class)).getCallHandler().handleCall(null, file);
  }
  
  /**
   * Parse the specified XML file.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue parse(java.io.File file, XmlParseOptions options) {
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  
  /**
   * Parse the XML content of the specified InputStream.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue parse(java.io.InputStream in) {
    // Matched on InputStream; the stream is handed on as is to the type-system method.
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class)).getCallHandler().handleCall(null, in);
  }
  
  /**
   * Parse the XML content of the specified InputStream.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue parse(java.io.InputStream in, XmlParseOptions options) {
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, in, options);
  }
  
  /**
   * Parse the XML content of the specified Reader.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue parse(java.io.Reader reader) {
    // Matched on Reader, for character input whose decoding the caller has already chosen.
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }
  
  /**
   * Parse the XML content of the specified Reader.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue parse(java.io.Reader reader, XmlParseOptions options) {
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  
  /**
   * Parse the specified XML string.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue parse(String xmlString) {
    // The String is the XML text itself, not a path or location.
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class)).getCallHandler().handleCall(null, xmlString);
  }
  
  /**
   * Parse the specified XML string.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue parse(String xmlString, XmlParseOptions options) {
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  
  /**
   * Parse the entity located via the given URL.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue parse(java.net.URL url) {
    // Matched on URL; fetching the entity is left to the type-system method.
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class)).getCallHandler().handleCall(null, url);
  }
  
  /**
   * Parse the entity located via the given URL.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue parse(java.net.URL url, XmlParseOptions options) {
    return    (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
