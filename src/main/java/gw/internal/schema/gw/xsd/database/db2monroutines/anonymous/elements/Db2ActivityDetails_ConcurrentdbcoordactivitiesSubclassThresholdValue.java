/*
 * Represents one XML element, concurrentdbcoordactivities_subclass_threshold_value in the DB2
 * monitoring namespace, as a Java object whose content is a ThresholdValueType holding a Long.
 * Every value accessor and static parse entry point goes through the Gosu type held in TYPE.
 * Values are read and written through that type's "$Value" property, and parsing is handed to the
 * type's own parse methods. The public constructors resolve both lazy types, so the first
 * construction or parse triggers the type system lookups under its global lock.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

/**
 * Gosu class implementation for Element concurrentdbcoordactivities_subclass_threshold_value in gw.xsd.database.db2monroutines
 */
public class Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * The public constructor passes this qualified name to the XmlElement superclass; the empty
   * third argument sets no namespace prefix.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_subclass_threshold_value", "");
  
  /**
   * Holds the Gosu type for this element. init runs on the first get() under the type system's
   * global lock, and its result is reused, so later calls below skip the lookup by full name.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected gw.lang.reflect.IType init() {
      // The lookup is by string, so renaming the Gosu type without changing this literal breaks
      // every method that calls TYPE.get().
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue" );
    }
  };
  /**
   * Holds the schema simple type of the element's content. The public constructor passes it to the
   * superclass alongside TYPE as the schema-defined type-instance type.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected gw.lang.reflect.IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ThresholdValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  
  /**
   * Builds an element with fresh ThresholdValueType content by delegating to the typed
   * constructor, so default construction never leaves the content null.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdValueType() );
  }
  
  
  /**
   * Resolves both lazy types here, so the first construction pays for the type-system lookups. The
   * given typeInstance is passed through unchanged.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
    
  }
  
/**
 * Lets subclasses supply their own name, types and any AnyType content. Content that is not a
 * ThresholdValueType makes the narrowed getTypeInstance below throw ClassCastException.
 */
protected Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue( javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
        super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  
  /**
   * Narrows the superclass result by cast without converting it. This works only while the stored
   * content is a ThresholdValueType.
   */
  @Override()
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdValueType getTypeInstance() {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdValueType ) super.getTypeInstance();
  }

  /**
   * Accepts only ThresholdValueType, which keeps the public setter consistent with the cast in
   * getTypeInstance.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdValueType param ) {
        super.setTypeInstance(param);
  }
  
  
  /**
   * Looks up the "$Value" property on TYPE's type info on every call and reads it through its
   * accessor. The Object the accessor returns is cast to Long, so any other runtime type would
   * fail here with ClassCastException.
   */
  public java.lang.Long getValue() {
    return ( java.lang.Long ) ( ( IType ) TYPE.get() ).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  /**
   * Writes through the same "$Value" accessor that getValue reads, so a value set here is the one
   * read back there.
   */
  public void setValue( java.lang.Long param ) {
    ( ( IType ) TYPE.get() ).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
  
  /**
   * Finds the static parse(byte[]) method on the Gosu type by its parameter types and invokes it
   * with a null receiver, because a static call takes no instance. The returned object is cast to
   * this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue parse( byte[] byteArray ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }
  
  /**
   * Differs from the one-argument form only in matching the two-parameter signature and forwarding
   * options as the second argument.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue parse( byte[] byteArray, gw.xml.XmlParseOptions options ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }
  
  /**
   * Uses the same dispatch as the byte array form; java.io.File selects the overload on the Gosu
   * type.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue parse( java.io.File file ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, file );
  }
  
  /**
   * Passes the file and options together to the two-parameter overload.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue parse( java.io.File file, gw.xml.XmlParseOptions options ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }
  
  /**
   * Uses java.io.InputStream as the lookup key, so the stream is handed as-is to the Gosu parse
   * method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue parse( java.io.InputStream inputStream ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }
  
  /**
   * Forwards the stream and options in that order, matching the two parameter types given to
   * getMethod.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }
  
  /**
   * Selects the overload that reads characters rather than bytes, keyed on java.io.Reader.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue parse( java.io.Reader reader ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader );
  }
  
  /**
   * Reader plus options: the argument order must match the parameter types passed to getMethod, or
   * the call handler receives mismatched arguments.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }
  
  /**
   * Treats xmlString as the XML text itself, keyed on java.lang.String.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue parse( java.lang.String xmlString ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall( null, xmlString );
  }
  
  /**
   * String plus options, dispatched the same way as the other two-argument forms.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue parse( java.lang.String xmlString, gw.xml.XmlParseOptions options ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }
  
  /**
   * Selects the overload keyed on java.net.URL and returns the parsed element cast to this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue parse( java.net.URL url ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url );
  }
  
  /**
   * URL plus options: like every parse here, the result is cast to this class after handleCall
   * returns.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
  
}
