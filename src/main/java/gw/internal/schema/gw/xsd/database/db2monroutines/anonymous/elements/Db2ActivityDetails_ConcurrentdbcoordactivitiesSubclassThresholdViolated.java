/*
 * Represents one XML element, concurrentdbcoordactivities_subclass_threshold_violated in the DB2
 * monitoring namespace, as a Java object whose content is a ThresholdYesNoType holding a Short.
 * Construction passes the name and two lazily resolved Gosu types to XmlElement. getValue and
 * setValue reach the content through the "$Value" property of the type in TYPE. Each static parse
 * overload looks up the matching parse method on that same type and casts its result back to this
 * class. The public constructors resolve both lazy types, so the first construction or parse
 * resolves them under the type system's global lock.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

/**
 * Gosu class implementation for Element concurrentdbcoordactivities_subclass_threshold_violated in gw.xsd.database.db2monroutines
 */
public class Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * The public constructor hands this name to XmlElement; the local part here differs from the
   * threshold value element only in its final word.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_subclass_threshold_violated", "");
  
  /**
   * Caches the Gosu type for this element. The first get() runs init under the global type-system
   * lock, and later calls reuse that result in the constructor, the value accessors and every
   * parse overload.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected gw.lang.reflect.IType init() {
      // The full type name is matched as a string, so it must be kept in step with the Gosu type
      // it names.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated" );
    }
  };
  /**
   * Caches the schema simple type ThresholdYesNoType. The public constructor passes it to
   * XmlElement as the schema-defined type-instance type.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected gw.lang.reflect.IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  
  /**
   * Supplies a new ThresholdYesNoType as content and delegates to the typed constructor, so a
   * default-built element already has a type instance.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType() );
  }
  
  
  /**
   * Calls both lazy getters before reaching XmlElement, so both Gosu types must resolve for
   * construction to succeed.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
    
  }
  
/**
 * Open to subclasses with any name, types and AnyType content. Content other than a
 * ThresholdYesNoType makes the narrowed getTypeInstance throw ClassCastException.
 */
protected Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated( javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
        super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  
  /**
   * Returns the superclass content cast to ThresholdYesNoType. No conversion takes place, so the
   * stored content must already be that type.
   */
  @Override()
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType getTypeInstance() {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType ) super.getTypeInstance();
  }

  /**
   * Narrows the accepted parameter to ThresholdYesNoType, which keeps the cast in getTypeInstance
   * valid for content set through this method.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType param ) {
        super.setTypeInstance(param);
  }
  
  
  /**
   * Resolves the "$Value" property from TYPE's type info on each call and casts the accessor's
   * result to Short. A value of another runtime type would fail here with ClassCastException.
   */
  public java.lang.Short getValue() {
    return ( java.lang.Short ) ( ( IType ) TYPE.get() ).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  /**
   * Uses the same "$Value" accessor as getValue, so the two stay symmetric.
   */
  public void setValue( java.lang.Short param ) {
    ( ( IType ) TYPE.get() ).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
  
  /**
   * Looks up the static parse(byte[]) method on the Gosu type and calls it through its call
   * handler with a null receiver, because the method is static. The result is cast to this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated parse( byte[] byteArray ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }
  
  /**
   * Adds options as a second argument; getMethod must be given both parameter types for the lookup
   * to match.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated parse( byte[] byteArray, gw.xml.XmlParseOptions options ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }
  
  /**
   * Keyed on java.io.File, otherwise identical in dispatch to the byte array form.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated parse( java.io.File file ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, file );
  }
  
  /**
   * Passes the file and then the options, the order declared in the getMethod lookup.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated parse( java.io.File file, gw.xml.XmlParseOptions options ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }
  
  /**
   * Selects the overload keyed on java.io.InputStream and passes the stream straight through.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated parse( java.io.InputStream inputStream ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }
  
  /**
   * Stream plus options, forwarded in the order of the parameter types in the lookup.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }
  
  /**
   * Keyed on java.io.Reader, for character input instead of bytes.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated parse( java.io.Reader reader ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader );
  }
  
  /**
   * Reader plus options, using the same two-parameter dispatch as the other option-taking forms.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }
  
  /**
   * Treats xmlString as XML text rather than a location, keyed on java.lang.String.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated parse( java.lang.String xmlString ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall( null, xmlString );
  }
  
  /**
   * String plus options: the cast after handleCall assumes the Gosu parse returns an instance of
   * this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated parse( java.lang.String xmlString, gw.xml.XmlParseOptions options ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }
  
  /**
   * Keyed on java.net.URL, resolving the overload on the Gosu type before invoking it statically.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated parse( java.net.URL url ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url );
  }
  
  /**
   * URL plus options: as with every parse here, a fresh getMethod lookup runs on each call rather
   * than being cached.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated ) ( ( IType ) TYPE.get() ).getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
  
}
